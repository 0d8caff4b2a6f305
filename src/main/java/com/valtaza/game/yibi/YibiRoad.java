package com.valtaza.game.yibi;

import java.util.ArrayList;
import java.util.List;

/**
 * One one-stroke level: a rows x columns grid whose open cells, by position (row * columns +
 * column), are listed in path order; the first is the start cell.
 */
public class YibiRoad {
    private final int rows;
    private final int columns;
    private final List<Integer> roadList = new ArrayList<>();

    /**
     * Positions are copied in the order given and are not checked against the grid. In a 3 x 4
     * grid, row 1, column 2 is 1 * 4 + 2 = 6. An empty road gives a level with no start cell.
     */
    public YibiRoad(int rows, int columns, int[] road) {
        this.rows = rows;
        this.columns = columns;
        for (int position : road) {
            roadList.add(position);
        }
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Returns the list itself, so a caller that changes it changes this level.
     */
    public List<Integer> getRoadList() {
        return roadList;
    }
}
