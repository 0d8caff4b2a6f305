/*
 * Appends a new FindDiffDataBean built from the three given values to the caller's list.
 */
package com.valtaza.game.fdw;

import java.util.List;

public final class FindDiffDataUtil
{

    public static void addDiffBean(String commonWord,String diffWord, int diffCount, List<FindDiffDataBean> list)
    {
        list.add(new FindDiffDataBean(commonWord,diffWord,diffCount));
    }

}
