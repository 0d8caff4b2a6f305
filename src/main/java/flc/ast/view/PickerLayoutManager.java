/*
 * Lays out a RecyclerView as a picker: children shrink, and can also fade, the farther their
 * centre is from the list's centre, and a LinearSnapHelper settles the nearest child in the
 * middle. onMeasure sizes the list from the first item and pads both ends so the first and last
 * items can reach the centre. Each scroll entry point rescales the children before handing off to
 * LinearLayoutManager, and onLayoutChildren rescales after each real layout pass. When scrolling
 * goes idle, the listener gets the previous selection and the snapped position.
 */
package flc.ast.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public class PickerLayoutManager extends LinearLayoutManager {

    public SelectionListener listener;
    /**
     * Last position reported as selected. It starts at 0 and changes only when scrolling goes idle
     * while a listener is set.
     */
    public int selectedPosition;
    /**
     * Scale given to items at or beyond the list edge. Items scale linearly from 1 at the centre
     * down to this value.
     */
    public float scaleFactor = 0.5f;
    /**
     * When true, each child's alpha equals its scale, so edge items also fade to scaleFactor.
     */
    public boolean fadeEnabled = true;
    /**
     * Any value above 0 fixes the list's size to this many item widths or heights. A value of 0 or
     * less keeps the list's own size and only centres one item.
     */
    public int visibleCount = -1;
    public final int orientation;
    /**
     * Assigned in onAttachedToWindow. onMeasure sets padding on this view when items exist, so the
     * view must be attached by then.
     */
    public RecyclerView recyclerView;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public PickerLayoutManager(Context ctx, int orientation, boolean reverseLayout, int visibleCount, float scaleFactor,
                               boolean fadeEnabled) {
        super(ctx, orientation, reverseLayout);
        this.visibleCount = visibleCount;
        this.orientation = orientation;
        this.fadeEnabled = fadeEnabled;
        this.scaleFactor = scaleFactor;
    }

    /**
     * Sets each child's scale from the horizontal distance between its centre and the list centre.
     * For example, with width 1000 and scaleFactor 0.5 a child centred at 250 is 250 away, so
     * ratio = 250 × -0.5 / 500 = -0.25 and scale = 0.75. A centred child gets 1 and one at or past
     * an edge gets 0.5.
     */
    public final void scaleChildrenHorizontally() {
        float rvCentre = getWidth() / 2f;
        float scaleRange = 1f - scaleFactor;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childLeft = getDecoratedLeft(child);
            int childRight = getDecoratedRight(child);
            float childCenter = (childLeft + childRight) / 2f;
            // distance from the centre, capped at half the width
            float distToCenter = Math.min(rvCentre, Math.abs(rvCentre - childCenter));
            float ratio = (distToCenter * -scaleRange) / rvCentre;
            float scale = 1f + ratio;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // With scaleFactor 0.5, an edge item is drawn at half opacity.
            if (this.fadeEnabled) child.setAlpha(scale);
        }
    }

    /**
     * Uses the same rule as the horizontal version, measured along the height from each child's
     * decorated top and bottom.
     */
    public final void scaleChildrenVertically() {
        float rvCentre = getHeight() / 2f;
        float scaleRange = 1f - scaleFactor;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = getDecoratedTop(child);
            int childBottom = getDecoratedBottom(child);
            float childCenter = (childTop + childBottom) / 2f;
            // distance from the centre, capped at half the height
            float distToCenter = Math.min(rvCentre, Math.abs(rvCentre - childCenter));
            float ratio = (distToCenter * -scaleRange) / rvCentre;
            float scale = 1f + ratio;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (this.fadeEnabled) child.setAlpha(scale);
        }
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure is turned off when visibleCount is set, so the EXACTLY spec built in
        // onMeasure decides the list size rather than the laid-out children.
        return visibleCount > 0 ? false : super.isAutoMeasureEnabled();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.recyclerView = view;
        // The snap helper settles flings on the child nearest the centre, and onScrollStateChanged
        // later asks it for that child.
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (getItemCount() < 0) return;
        // Pre-layout passes are skipped, so scaling runs only after super has placed the children
        // at their final positions.
        if (state.isPreLayout()) return;
        if (orientation == HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (orientation == VERTICAL) {
            scaleChildrenVertically();
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // With no items (as on the first pass, before the adapter's count reaches the state),
        // every view is recycled and the list takes its default size.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Item 0's measured size stands for every item. Both the padding and the exact size assume
        // all items match it.
        View child0 = recycler.getViewForPosition(0);
        measureChildWithMargins(child0, widthSpec, heightSpec);
        int childW = child0.getMeasuredWidth();
        int childH = child0.getMeasuredHeight();
        if (visibleCount > 0) {
            if (orientation == HORIZONTAL) {
                // For example, visibleCount 3 and childW 100 give 100 px of padding on each side
                // and an exact width of 300, so item 0 can sit in the middle slot.
                int padding = (visibleCount - 1) * childW / 2;
                // With clipping to padding off, items scrolled into the padding are still drawn
                // beside the centre item.
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(padding, 0, padding, 0);
                widthSpec = View.MeasureSpec.makeMeasureSpec(childW * visibleCount,
                        View.MeasureSpec.EXACTLY);
            } else if (orientation == VERTICAL) {
                int padding = (visibleCount - 1) * childH / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, padding, 0, padding);
                heightSpec = View.MeasureSpec.makeMeasureSpec(childH * visibleCount,
                        View.MeasureSpec.EXACTLY);
            }
        } else {
            if (orientation == HORIZONTAL) {
                // Without visibleCount the current width is kept and the padding centres one item:
                // width 1000 and childW 200 give 400 on each side.
                int padding = (getWidth() - childW) / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(padding, 0, padding, 0);
            } else if (orientation == VERTICAL) {
                int padding = (getHeight() - childH) / 2;
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, padding, 0, padding);
            }
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (this.listener != null) {
                if (snapHelper != null) {
                    // Once scrolling stops, the snapped child's adapter position reaches the
                    // listener.
                    int position = getPosition(snapHelper.findSnapView(this));
                    // The listener receives the old selection first, which is why selectedPosition
                    // is overwritten only after the call.
                    this.listener.onSelected(selectedPosition, position);
                    selectedPosition = position;
                }
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Children are scaled from their positions before this dx is applied. The next scroll call
        // or layout pass brings the scale up to date.
        scaleChildrenHorizontally();
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void scrollToPosition(int pos) {
        // Rescales in the configured orientation, then hands the jump to super. The layout pass
        // that follows the jump rescales again in onLayoutChildren.
        if (orientation == HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (orientation == VERTICAL) {
            scaleChildrenVertically();
        }
        super.scrollToPosition(pos);
    }

    @Override
    public void scrollToPositionWithOffset(int pos, int offset) {
        if (orientation == HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (orientation == VERTICAL) {
            scaleChildrenVertically();
        }
        super.scrollToPositionWithOffset(pos, offset);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scales before super moves the children by dy, the same order as the horizontal case.
        scaleChildrenVertically();
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (orientation == HORIZONTAL) {
            scaleChildrenHorizontally();
        } else if (orientation == VERTICAL) {
            scaleChildrenVertically();
        }
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    /**
     * Receives the previous and new selected positions from onScrollStateChanged when scrolling
     * becomes idle.
     */
    public interface SelectionListener {

        void onSelected(int oldSelectedPosition, int newSelectedPosition);
    }
}
