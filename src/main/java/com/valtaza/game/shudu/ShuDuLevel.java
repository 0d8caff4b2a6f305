package com.valtaza.game.shudu;

import androidx.annotation.Keep;

/**
 * Sudoku levels in the order they are listed; the play screen keeps 6, 5, 4 or 3 given digits a
 * row for them.
 */
@Keep
public enum ShuDuLevel {
    EASY("简单"),
    MIDDLE("中等"),
    DIFFICULTY("困难"),
    EXPERT("专家");

    private final String name;

    ShuDuLevel(String name) {
        this.name = name;
    }

    /**
     * Returns the display label, not the constant name that name() gives.
     */
    public String getName() {
        return name;
    }
}
