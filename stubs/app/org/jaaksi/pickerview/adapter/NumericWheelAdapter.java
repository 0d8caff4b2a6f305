// Stand-in for PickerView's numeric adapter (org.jaaksi.pickerview, not served): the whole numbers from min to max.
package org.jaaksi.pickerview.adapter;

public class NumericWheelAdapter {

    private final int mMin;
    private final int mMax;

    public NumericWheelAdapter(int min, int max) {
        mMin = min;
        mMax = max;
    }

    public int getItemSize() {
        return Math.max(mMax - mMin + 1, 0);
    }

    /**
     * The value shown at index: min + index.
     */
    public Integer getItem(int index) {
        return mMin + index;
    }
}
