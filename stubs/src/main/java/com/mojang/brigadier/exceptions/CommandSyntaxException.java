// Part of the stand-in of Brigadier (see README): a command that could not be parsed or run, with where it failed.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.input = input;
        this.cursor = cursor;
    }

    /** The typed command. */
    public String getInput() {
        return input;
    }

    public int getCursor() {
        return cursor;
    }
}
