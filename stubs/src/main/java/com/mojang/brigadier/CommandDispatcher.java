// Part of the stand-in of Brigadier (see README): the command tree; registers commands and parses and runs typed ones.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private static final String UNKNOWN_COMMAND = "Unknown or incomplete command, see below for error";
    private static final String UNKNOWN_ARGUMENT = "Incorrect argument for command";

    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

    /** Adds the command; one whose name is already there is merged into it. */
    public void register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
    }

    /** Parses the command (without its slash) as far as the source may use it, then runs the node reached. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Parse<S> parse = parse(root, new StringReader(input), source, new LinkedHashMap<>());
        if (parse.reader.canRead()) {
            if (parse.error != null) {
                throw parse.error;
            }
            throw new CommandSyntaxException(parse.node == root ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT, input, parse.reader.getCursor());
        }
        if (parse.node.getCommand() == null) {
            throw new CommandSyntaxException(UNKNOWN_COMMAND, input, parse.reader.getCursor());
        }
        // Redirects and forks are not followed here, unlike Brigadier's execute.
        return parse.node.getCommand().run(new CommandContext<>(source, parse.arguments));
    }

    /** Follows the usable children; a path that reads the whole input wins, else the first that got furthest. */
    private Parse<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
        Parse<S> best = new Parse<>(node, reader, arguments, null);
        CommandSyntaxException error = null;
        for (CommandNode<S> child : node.relevant(reader)) {
            if (!child.canUse(source)) {
                continue;
            }
            StringReader r = reader.copy();
            Map<String, Object> args = new LinkedHashMap<>(arguments);
            try {
                child.parse(r, args);
                if (r.canRead() && r.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", r.getString(), r.getCursor());
                }
            } catch (CommandSyntaxException e) {
                error = error == null ? e : error;
                continue;
            }
            Parse<S> found;
            if (r.canRead(2)) {
                r.skip();
                found = parse(child, r, source, args);
            } else {
                found = new Parse<>(child, r, args, null);
            }
            if (!found.reader.canRead()) {
                return found;
            }
            if (best.node == node || found.reader.getCursor() > best.reader.getCursor()) {
                best = found;
            }
        }
        return best.node == node ? new Parse<>(node, reader, arguments, error) : best;
    }

    private record Parse<S>(CommandNode<S> node, StringReader reader, Map<String, Object> arguments, CommandSyntaxException error) {
    }
}
