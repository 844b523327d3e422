// Part of the stand-in of Brigadier (see README): a node of the command tree, a literal word or a typed argument.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class CommandNode<S> {
    private final String name;
    /** Null for a literal. */
    private final ArgumentType<?> type;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;
    private final Predicate<S> requirement;

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.requirement = requirement;
    }

    public Command<S> getCommand() {
        return command;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    /** Adds a child; a child of the same name is merged into the one already there. */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> old = children.get(node.name);
        if (old == null) {
            children.put(node.name, node);
            return;
        }
        if (node.command != null) {
            old.command = node.command;
        }
        for (CommandNode<S> child : node.children.values()) {
            old.addChild(child);
        }
    }

    /** The children worth trying at the reader: the literal named by the next word, else the arguments. */
    public List<CommandNode<S>> relevant(StringReader reader) {
        String word = reader.copy().readWord();
        CommandNode<S> literal = children.get(word);
        if (literal != null && literal.type == null) {
            return List.of(literal);
        }
        List<CommandNode<S>> arguments = new ArrayList<>();
        for (CommandNode<S> child : children.values()) {
            if (child.type != null) {
                arguments.add(child);
            }
        }
        return arguments;
    }

    /** Reads this node's word or argument and records an argument's value. */
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (type == null) {
            if (!reader.readWord().equals(name)) {
                throw new CommandSyntaxException("Incorrect argument for command", reader.getString(), start);
            }
            return;
        }
        arguments.put(name, type.parse(reader));
    }
}
