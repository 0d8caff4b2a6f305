package com.valtaza.game.fdw;

import androidx.annotation.Keep;

/**
 * One pass of the find-the-different-word game: the character that fills the grid, the
 * different one and how many times it is hidden.
 */
@Keep
public class FindDiffDataBean {
    public String rightText;
    public String errText;
    public int errTextCount;

    public FindDiffDataBean(String rightText, String errText, int errTextCount) {
        this.rightText = rightText;
        this.errText = errText;
        this.errTextCount = errTextCount;
    }
}
