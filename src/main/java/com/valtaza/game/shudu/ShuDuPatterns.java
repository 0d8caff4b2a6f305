/*
 * Holds ten fixed 9x9 grids as static data with no logic; each outer array is nine rows, and each
 * row is nine one-letter strings. In all ten grids, row 0 and column 0 each use the nine letters a
 * to i once. A one-to-one swap of letters, such as a to 1 and b to 2, keeps that property and
 * gives another grid of the same shape. The fields are final but Java arrays are not, so any write
 * into a row changes that grid for every later reader.
 */
package com.valtaza.game.shudu;

/**
 * Solved Sudoku grids written in the letters a to i; ShuDuPlayFragment maps each letter to a
 * digit of a shuffled order.
 */
public final class ShuDuPatterns {
    /**
     * Worked check: row 0 reads b i d a f h c e g, column 0 reads b h c g f d i a e, and the
     * top-left box reads b i d, h a f, c e g; each holds all nine letters once.
     */
    public static final String[][] PATTERN_1 = {
            {"b", "i", "d", "a", "f", "h", "c", "e", "g"},
            {"h", "a", "f", "g", "c", "e", "b", "i", "d"},
            {"c", "e", "g", "i", "d", "b", "f", "h", "a"},
            {"g", "c", "e", "b", "i", "d", "a", "f", "h"},
            {"f", "h", "a", "e", "g", "c", "d", "b", "i"},
            {"d", "b", "i", "h", "a", "f", "g", "c", "e"},
            {"i", "d", "b", "f", "h", "a", "e", "g", "c"},
            {"a", "f", "h", "c", "e", "g", "i", "d", "b"},
            {"e", "g", "c", "d", "b", "i", "h", "a", "f"},
    };

    /**
     * Row 0 (e f h b c g a d i) and column 0 (e b i c f d g a h) each hold every letter once, as
     * does the top-left box e f h, b c g, i d a.
     */
    public static final String[][] PATTERN_2 = {
            {"e", "f", "h", "b", "c", "g", "a", "d", "i"},
            {"b", "c", "g", "i", "d", "a", "e", "h", "f"},
            {"i", "d", "a", "f", "h", "e", "b", "g", "c"},
            {"c", "g", "b", "d", "a", "i", "f", "e", "h"},
            {"f", "h", "e", "c", "g", "b", "i", "a", "d"},
            {"d", "a", "i", "h", "e", "f", "c", "b", "g"},
            {"g", "b", "c", "a", "i", "d", "h", "f", "e"},
            {"a", "i", "d", "e", "f", "h", "g", "c", "b"},
            {"h", "e", "f", "g", "b", "c", "d", "i", "a"},
    };

    /**
     * Row 0 reads d b a i h g f c e and column 0 reads d h c f g a e b i; each covers a to i once.
     */
    public static final String[][] PATTERN_3 = {
            {"d", "b", "a", "i", "h", "g", "f", "c", "e"},
            {"h", "i", "g", "e", "c", "f", "b", "a", "d"},
            {"c", "e", "f", "d", "a", "b", "i", "g", "h"},
            {"f", "c", "e", "a", "b", "d", "h", "i", "g"},
            {"g", "h", "i", "c", "f", "e", "d", "b", "a"},
            {"a", "d", "b", "h", "g", "i", "e", "f", "c"},
            {"e", "f", "c", "b", "d", "a", "g", "h", "i"},
            {"b", "a", "d", "g", "i", "h", "c", "e", "f"},
            {"i", "g", "h", "f", "e", "c", "a", "d", "b"},
    };

    /**
     * Row 0 is g f a h e b i c d and column 0 is g i b h d f e a c, each using the nine letters
     * once.
     */
    public static final String[][] PATTERN_4 = {
            {"g", "f", "a", "h", "e", "b", "i", "c", "d"},
            {"i", "d", "c", "f", "a", "g", "b", "e", "h"},
            {"b", "h", "e", "d", "c", "i", "g", "a", "f"},
            {"h", "e", "i", "c", "g", "d", "f", "b", "a"},
            {"d", "c", "g", "a", "b", "f", "h", "i", "e"},
            {"f", "a", "b", "e", "i", "h", "d", "g", "c"},
            {"e", "i", "d", "g", "f", "c", "a", "h", "b"},
            {"a", "b", "h", "i", "d", "e", "c", "f", "g"},
            {"c", "g", "f", "b", "h", "a", "e", "d", "i"},
    };

    /**
     * Row 0 (d f c b h i e a g) and column 0 (d a h i e c f g b) each contain a to i exactly once.
     */
    public static final String[][] PATTERN_5 = {
            {"d", "f", "c", "b", "h", "i", "e", "a", "g"},
            {"a", "g", "e", "f", "d", "c", "i", "h", "b"},
            {"h", "b", "i", "g", "a", "e", "c", "d", "f"},
            {"i", "d", "f", "h", "e", "b", "g", "c", "a"},
            {"e", "h", "b", "a", "c", "g", "f", "i", "d"},
            {"c", "a", "g", "d", "i", "f", "b", "e", "h"},
            {"f", "c", "a", "i", "b", "d", "h", "g", "e"},
            {"g", "e", "h", "c", "f", "a", "d", "b", "i"},
            {"b", "i", "d", "e", "g", "h", "a", "f", "c"},
    };

    /**
     * Row 0 is b a d e i c g h f and column 0 is b e h a g c f d i; neither repeats a letter.
     */
    public static final String[][] PATTERN_6 = {
            {"b", "a", "d", "e", "i", "c", "g", "h", "f"},
            {"e", "c", "i", "h", "f", "g", "a", "b", "d"},
            {"h", "g", "f", "b", "d", "a", "c", "e", "i"},
            {"a", "i", "b", "c", "e", "f", "d", "g", "h"},
            {"g", "d", "h", "a", "b", "i", "f", "c", "e"},
            {"c", "f", "e", "g", "h", "d", "i", "a", "b"},
            {"f", "h", "c", "d", "g", "b", "e", "i", "a"},
            {"d", "b", "g", "i", "a", "e", "h", "f", "c"},
            {"i", "e", "a", "f", "c", "h", "b", "d", "g"},
    };

    /**
     * Row 0 (i g e f h d b a c) and column 0 (i c d h a g f b e) each use all nine letters once.
     */
    public static final String[][] PATTERN_7 = {
            {"i", "g", "e", "f", "h", "d", "b", "a", "c"},
            {"c", "a", "b", "i", "e", "g", "d", "f", "h"},
            {"d", "h", "f", "b", "a", "c", "i", "e", "g"},
            {"h", "f", "d", "c", "b", "a", "g", "i", "e"},
            {"a", "b", "c", "g", "i", "e", "h", "d", "f"},
            {"g", "e", "i", "d", "f", "h", "c", "b", "a"},
            {"f", "d", "h", "a", "c", "b", "e", "g", "i"},
            {"b", "c", "a", "e", "g", "i", "f", "h", "d"},
            {"e", "i", "g", "h", "d", "f", "a", "c", "b"},
    };

    /**
     * Row 0 reads a d c b g e f h i and column 0 reads a i g f b d h e c, each a full set of a to
     * i.
     */
    public static final String[][] PATTERN_8 = {
            {"a", "d", "c", "b", "g", "e", "f", "h", "i"},
            {"i", "f", "h", "d", "a", "c", "b", "e", "g"},
            {"g", "b", "e", "f", "i", "h", "d", "c", "a"},
            {"f", "e", "g", "h", "d", "i", "c", "a", "b"},
            {"b", "c", "a", "e", "f", "g", "h", "i", "d"},
            {"d", "h", "i", "c", "b", "a", "e", "g", "f"},
            {"h", "g", "f", "i", "c", "d", "a", "b", "e"},
            {"e", "a", "b", "g", "h", "f", "i", "d", "c"},
            {"c", "i", "d", "a", "e", "b", "g", "f", "h"},
    };

    /**
     * Row 0 (h a d e i b g f c) and column 0 (h i g f e a d c b) each hold the nine letters
     * without a repeat.
     */
    public static final String[][] PATTERN_9 = {
            {"h", "a", "d", "e", "i", "b", "g", "f", "c"},
            {"i", "e", "b", "f", "g", "c", "h", "a", "d"},
            {"g", "f", "c", "a", "h", "d", "i", "e", "b"},
            {"f", "c", "h", "d", "a", "i", "e", "b", "g"},
            {"e", "b", "g", "c", "f", "h", "a", "d", "i"},
            {"a", "d", "i", "b", "e", "g", "f", "c", "h"},
            {"d", "i", "e", "g", "b", "f", "c", "h", "a"},
            {"c", "h", "a", "i", "d", "e", "b", "g", "f"},
            {"b", "g", "f", "h", "c", "a", "d", "i", "e"},
    };

    /**
     * Row 0 is a h c d f b i g e and column 0 is a b g i c f h d e; each holds every letter once.
     */
    public static final String[][] PATTERN_10 = {
            {"a", "h", "c", "d", "f", "b", "i", "g", "e"},
            {"b", "d", "f", "e", "i", "g", "a", "h", "c"},
            {"g", "e", "i", "c", "a", "h", "b", "d", "f"},
            {"i", "g", "e", "h", "c", "a", "f", "b", "d"},
            {"c", "a", "h", "b", "d", "f", "e", "i", "g"},
            {"f", "b", "d", "g", "e", "i", "c", "a", "h"},
            {"h", "c", "a", "f", "b", "d", "g", "e", "i"},
            {"d", "f", "b", "i", "g", "e", "h", "c", "a"},
            {"e", "i", "g", "a", "h", "c", "d", "f", "b"},
    };
}
