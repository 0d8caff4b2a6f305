package com.valtaza.game;

/**
 * The game module's R, holding only its styleable arrays (the app's ids live in
 * valsarex.hezi.shengl.R).
 */
public final class R {
    /**
     * Attribute id arrays for custom views; each array's first id matches the constant in its name,
     * and indices into an array must follow its order.
     */
    public static final class styleable {
        public static final int[] ATTRS_7F0400AD = {2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754};
        public static final int[] ATTRS_7F04000A = {2130968586, 2130968587, 2130968588, 2130968589, 2130968590};
        public static final int[] ATTRS_7F040193 = {2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985,
                2130968986, 2130968987, 2130968988, 2130968989};
        public static final int[] ATTRS_7F0401C2 = {2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032};
        public static final int[] ATTRS_7F0403E5 = {2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578};
        public static final int[] ATTRS_7F04051C = {2130969884, 2130969885, 2130969886, 2130969887, 2130969888};
        // The arrays each view reads, named for that view.
        public static final int[] CrazyBombView = ATTRS_7F0400AD;
        public static final int[] DiceContainer = ATTRS_7F04000A;
        public static final int[] FindDiffWordView = ATTRS_7F040193;
        public static final int[] FingerTurnView = ATTRS_7F0401C2;
        public static final int[] ShuDuView = ATTRS_7F0403E5;
        public static final int[] TurnTableView = ATTRS_7F04051C;
    }
}
