// Part of the stand-in of Brigadier (see README): builds a literal word node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.function.Predicate;

public final class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    protected CommandNode<S> createNode(Command<S> command, Predicate<S> requirement) {
        // Gives a plain CommandNode with a null type, not Brigadier's LiteralCommandNode.
        return new CommandNode<>(literal, null, command, requirement);
    }
}
