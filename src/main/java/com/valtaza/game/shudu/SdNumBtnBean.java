package com.valtaza.game.shudu;

import androidx.annotation.Keep;

/**
 * One button of the Sudoku pad: a digit, or the complete, next or clear action.
 */
@Keep
public class SdNumBtnBean {
    public Type type;
    public String name;

    public SdNumBtnBean(Type type, String name) {
        this.type = type;
        this.name = name;
    }

    @Keep
    public enum Type {
        NUM,
        COMPLETE,
        NEXT,
        CLEAR
    }
}
