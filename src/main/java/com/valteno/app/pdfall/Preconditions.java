package com.valteno.app.pdfall;

public final class  Preconditions {
    /**
     * Ensures the truth of an expression.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression) {
        // Throws with no message, so a failure does not show which check it was.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
