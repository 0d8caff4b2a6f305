/*
 * Builds the fixed one-stroke level table once and returns that same list on every later call.
 * getRoadValuesList creates it lazily under the class lock, and getIndexOf searches that same
 * list. Three groups hold 6, 8 and 10 roads. Each road gives the grid's two sizes and then the
 * cell indices in walking order. All callers share the mutable lists, so a change made by one
 * caller is seen by every later one.
 */
package com.valtaza.game.yibi;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-stroke levels, in groups: each group is one page of the level screen. Every road walks
 * from its first cell to orthogonal neighbours only and visits no cell twice.
 */
public class YibiRoadProvider {

    /**
     * Null until the first call to getRoadValuesList; after that it is the one table handed to
     * every caller.
     */
    private static List<List<YibiRoad>> sRoadValuesList;

    /**
     * Synchronized so that two threads calling at once cannot both see null and build separate
     * tables. Only the first call pays for createRoadValuesList.
     */
    public static synchronized List<List<YibiRoad>> getRoadValuesList() {
        if (sRoadValuesList == null) {
            sRoadValuesList = createRoadValuesList();
        }
        return sRoadValuesList;
    }

    /**
     * Position of the group in getRoadValuesList, or -1 when the list is none of them.
     */
    public static int getIndexOf(List<YibiRoad> list) {
        // ArrayList.indexOf compares with equals, so a group taken from getRoadValuesList maps
        // back to its position 0, 1 or 2.
        return getRoadValuesList().indexOf(list);
    }

    /**
     * Indices step by 1 along a row and by the second constructor argument between rows. On the
     * 3-by-4 road below, 7 to 3 and 0 to 4 are vertical steps of 4, while on the 4-by-3 road 4 to
     * 1 is a step of 3. A road need not cover the grid: the first 3-by-3 road lists 8 of the 9
     * cells and leaves out 6.
     */
    private static List<List<YibiRoad>> createRoadValuesList() {
        List<List<YibiRoad>> list = new ArrayList<>();
        List<YibiRoad> group1 = new ArrayList<>();
        group1.add(new YibiRoad(3, 3, new int[]{1, 2, 5, 8, 7, 4, 3, 0}));
        group1.add(new YibiRoad(3, 3, new int[]{3, 6, 7, 8, 5, 2, 1, 0}));
        group1.add(new YibiRoad(3, 4, new int[]{6, 7, 3, 2, 1, 0, 4, 8, 9, 5}));
        group1.add(new YibiRoad(4, 3, new int[]{4, 1, 2, 5, 8, 11, 10, 7, 6, 9}));
        group1.add(new YibiRoad(4, 4, new int[]{5, 1, 0, 4, 8, 12, 13, 14, 15, 11, 10, 9}));
        group1.add(new YibiRoad(4, 4, new int[]{10, 14, 13, 12, 8, 9, 5, 4, 0, 1, 2, 3, 7, 6}));
        // The order in which groups are added is the order getIndexOf reports, so reordering the
        // groups renumbers the pages.
        list.add(group1);
        List<YibiRoad> group2 = new ArrayList<>();
        group2.add(new YibiRoad(4, 4, new int[]{5, 4, 8, 12, 13, 9, 10, 14, 15, 11, 7, 6, 2, 3}));
        group2.add(new YibiRoad(4, 4, new int[]{5, 1, 2, 3, 7, 6, 10, 11, 15, 14, 13, 12, 8, 9}));
        group2.add(new YibiRoad(4, 5, new int[]{6, 5, 0, 1, 2, 3, 4, 9, 8, 7, 12, 17, 18, 13, 14, 19}));
        group2.add(new YibiRoad(5, 4, new int[]{6, 2, 3, 7, 11, 10, 9, 8, 12, 16, 17, 13, 14, 15, 19, 18}));
        group2.add(new YibiRoad(4, 5, new int[]{11, 10, 5, 0, 1, 6, 7, 2, 3, 4, 9, 8, 13, 12, 17, 16, 15}));
        group2.add(new YibiRoad(5, 5, new int[]{7, 2, 1, 0, 5, 6, 11, 10, 15, 20, 21, 16, 17, 22, 23, 24, 19, 18, 13, 12}));
        group2.add(new YibiRoad(5, 5, new int[]{7, 2, 1, 0, 5, 6, 11, 10, 15, 20, 21, 16, 17, 12, 13, 14, 9, 8, 3, 4}));
        group2.add(new YibiRoad(5, 5, new int[]{1, 0, 5, 10, 15, 20, 21, 22, 23, 24, 19, 14, 9, 4, 3, 2, 7, 8, 13, 18, 17, 16, 11, 6}));
        list.add(group2);
        List<YibiRoad> group3 = new ArrayList<>();
        group3.add(new YibiRoad(5, 5, new int[]{23, 24, 19, 14, 9, 4, 3, 8, 13, 18, 17, 22, 21, 20, 15, 16, 11, 12, 7, 2, 1, 0, 5, 10}));
        group3.add(new YibiRoad(5, 5, new int[]{15, 20, 21, 22, 23, 24, 19, 18, 17, 16, 11, 10, 5, 0, 1, 6, 7, 12, 13, 14, 9, 8, 3, 2}));
        group3.add(new YibiRoad(5, 5, new int[]{19, 24, 23, 18, 13, 14, 9, 4, 3, 8, 7, 2, 1, 0, 5, 6, 11, 10, 15, 20, 21, 22, 17, 12}));
        // From here the grids are 6 by 5, so indices run from 0 to 29 and a vertical step is 5.
        group3.add(new YibiRoad(6, 5, new int[]{15, 20, 25, 26, 21, 16, 11, 10, 5, 0, 1, 6, 7, 2, 3, 4, 9, 8, 13, 12, 17, 18, 19, 14}));
        group3.add(new YibiRoad(6, 5, new int[]{10, 5, 0, 1, 6, 11, 16, 15, 20, 25, 26, 21, 22, 27, 28, 29, 24, 23, 18, 17, 12, 13, 14, 19}));
        group3.add(new YibiRoad(6, 5, new int[]{28, 29, 24, 19, 14, 9, 4, 3, 8, 13, 18, 23, 22, 27, 26, 25, 20, 21, 16, 17, 12, 11, 10, 15}));
        group3.add(new YibiRoad(6, 5, new int[]{13, 14, 9, 4, 3, 8, 7, 2, 1, 0, 5, 6, 11, 10, 15, 20, 25, 26, 27, 28, 29, 24, 19, 18, 23, 22, 17, 12}));
        group3.add(new YibiRoad(6, 5, new int[]{21, 20, 25, 26, 27, 22, 17, 16, 15, 10, 11, 12, 7, 2, 3, 4, 9, 8, 13, 14, 19, 18, 23, 24, 29, 28}));
        group3.add(new YibiRoad(6, 5, new int[]{21, 20, 15, 10, 5, 0, 1, 2, 3, 4, 9, 8, 7, 6, 11, 16, 17, 12, 13, 14, 19, 18, 23, 22, 27, 26, 25}));
        group3.add(new YibiRoad(6, 5, new int[]{21, 26, 25, 20, 15, 16, 17, 22, 27, 28, 29, 24, 19, 14, 9, 4, 3, 2, 1, 0, 5, 10, 11, 6, 7, 12, 13, 8}));
        list.add(group3);
        return list;
    }
}
