/*
 * Tests the one-stroke game in YibiActivity. Each test starts with no saved progress, opens the
 * level list and taps a level. It then moves a finger across the grid with touches at cell
 * centres, worked out from the first cell's width and the column count. The winning path for each
 * level comes from YibiRoadProvider's road groups. The checks cover passing and saving progress,
 * locked levels, the next button, a rebuild after the process dies, help, the page indicator and
 * drags that must not pass.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.TestUtil;
import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class YibiActivityTest {

    private YibiActivity activity;

    @Before
    public void start() {
        // The saved progress outlives a test, so each starts with none.
        SPUtils.getInstance("yibi").clear();
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YibiActivity.class);
        activity = Robolectric.buildActivity(YibiActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A group is one page of levels, with one road per level in order.
     */
    private static List<YibiRoad> group(int index) {
        return YibiRoadProvider.getRoadValuesList().get(index);
    }

    private RecyclerView levels() {
        return activity.findViewById(R.id.rvLevel);
    }

    /**
     * Tapping a level item opens the play screen, whose grid is returned.
     */
    private YibiGridView play(int level) {
        levels().getChildAt(level).performClick();
        idle();
        return activity.findViewById(R.id.yibiView);
    }

    private static void touch(YibiGridView grid, int action, int cell) {
        // Cells are taken as squares the width of the first child and numbered row by row: with 5
        // columns and size 100, cell 7 is column 2, row 1, at (250, 150).
        int size = grid.getChildAt(0).getWidth();
        int columns = grid.getNumColumns();
        MotionEvent event = MotionEvent.obtain(0, 0, action,
                (cell % columns) * size + size / 2f, (cell / columns) * size + size / 2f, 0);
        grid.dispatchTouchEvent(event);
        // MotionEvent.obtain takes an event from a shared pool, so it is handed back once
        // dispatched.
        event.recycle();
    }

    /** Presses the first cell, slides through the others and lifts on the last. */
    private static void drag(YibiGridView grid, List<Integer> cells) {
        touch(grid, MotionEvent.ACTION_DOWN, cells.get(0));
        // The first cell only gets the down; the last gets both a move and the up.
        for (int cell : cells.subList(1, cells.size())) {
            touch(grid, MotionEvent.ACTION_MOVE, cell);
        }
        touch(grid, MotionEvent.ACTION_UP, cells.get(cells.size() - 1));
        idle();
    }

    private static Dialog passDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null both when no dialog was ever shown and when the latest one has been
        // dismissed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void dragAlongTheRoadPassesSavesProgressAndExitShowsTheLevelPassed() {
        open();
        // A level item is selected when its index is at or below the saved position, so with no
        // progress level 1 is not.
        assertFalse(levels().getChildAt(1).isSelected());
        YibiGridView grid = play(0);
        drag(grid, group(0).get(0).getRoadList());

        Dialog dialog = passDialog();
        // Passing level 0 saves position 1 for group 0.
        assertEquals(1, YibiPrefUtil.getPassedPosInLevel(0));
        dialog.findViewById(R.id.btnBack).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Back closes the dialog and removes the play screen; the list is shown again with level 1
        // now selected.
        assertNull(activity.findViewById(R.id.yibiView));
        assertTrue(levels().isShown());
        assertTrue(levels().getChildAt(1).isSelected());
    }

    @Test
    public void aLockedLevelToastsAndOpensNothing() {
        open();
        // Level 2 is past the saved position, so the tap only toasts.
        levels().getChildAt(2).performClick();
        idle();
        assertEquals(activity.getString(R.string.game_complete_pre_pass_first), TestUtil.latestToast());
        assertNull(activity.findViewById(R.id.yibiView));
    }

    @Test
    public void nextOpensTheFollowingLevelAndStopsAtTheLast() {
        open();
        YibiGridView grid = play(0);
        drag(grid, group(0).get(0).getRoadList());
        passDialog().findViewById(R.id.btnNextLevel).performClick();
        idle();
        YibiRoad second = group(0).get(1);
        // The same grid view is reused: its road becomes the second level's and the old selection
        // is cleared.
        assertEquals(second, grid.road);
        assertTrue(grid.selectedPositions.isEmpty());
        drag(grid, second.getRoadList());
        assertEquals(2, YibiPrefUtil.getPassedPosInLevel(0));

        // Replaying an earlier level keeps the progress made.
        passDialog().findViewById(R.id.btnBack).performClick();
        idle();
        grid = play(0);
        drag(grid, group(0).get(0).getRoadList());
        // Replaying level 0 keeps position 2 rather than lowering it to 1.
        assertEquals(2, YibiPrefUtil.getPassedPosInLevel(0));
    }

    @Test
    public void aPlayScreenRecreatedAfterTheProcessDiedPlaysTheSameLevel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YibiActivity.class);
        ActivityController<YibiActivity> controller = Robolectric.buildActivity(YibiActivity.class, intent).setup();
        activity = controller.get();
        idle();
        YibiGridView grid = play(0);
        drag(grid, group(0).get(0).getRoadList());
        passDialog().findViewById(R.id.btnNextLevel).performClick();
        idle();
        Bundle state = new Bundle();
        // The state is saved while the second level is showing.
        controller.saveInstanceState(state);

        // The process goes, and the statics with it.
        Field roadList = YibiPlayFragment.class.getDeclaredField("sRoadList");
        roadList.setAccessible(true);
        // Clearing the private static road list stands for process death, so the rebuilt activity
        // must restore the level from the saved Bundle.
        roadList.set(null, null);
        activity = Robolectric.buildActivity(YibiActivity.class, intent).setup(state).get();
        idle();
        assertEquals(group(0).get(1), ((YibiGridView) activity.findViewById(R.id.yibiView)).road);
    }

    @Test
    public void getHelpShowsTheRoadAndTheLastLevelHasNoNext() {
        // Saving the last index unlocks the last level of group 0.
        YibiPrefUtil.savePassedPosInLevel(0, group(0).size() - 1);
        open();
        YibiGridView grid = play(group(0).size() - 1);
        YibiRoad road = group(0).get(group(0).size() - 1);
        touch(grid, MotionEvent.ACTION_DOWN, road.getRoadList().get(0));
        touch(grid, MotionEvent.ACTION_MOVE, road.getRoadList().get(1));
        // After two steps along the road, help finishes it: the selection becomes the road minus
        // its first cell, the current cell is the last one, and that cell's tag holds the cell
        // before it.
        grid.getHelp();
        idle();
        assertEquals(road.getRoadList().subList(1, road.getRoadList().size()), grid.selectedPositions);
        int last = road.getRoadList().get(road.getRoadList().size() - 1);
        assertEquals(last, grid.currentPos);
        assertEquals(road.getRoadList().get(road.getRoadList().size() - 2), grid.getChildAt(last).getTag());

        touch(grid, MotionEvent.ACTION_UP, last);
        idle();
        passDialog().findViewById(R.id.btnNextLevel).performClick();
        idle();
        // On the last level, next only toasts and leaves the road in place.
        assertEquals(activity.getString(R.string.no_next_level), TestUtil.latestToast());
        assertEquals(road, grid.road);
    }

    @Test
    public void pagesShowEachGroupWithItsOwnProgressAndTheIndicatorFollows() {
        // Group 1 gets progress 3 before the activity opens.
        YibiPrefUtil.savePassedPosInLevel(1, 3);
        open();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        RecyclerView dots = activity.findViewById(R.id.rvPage);
        // One indicator dot per group.
        assertEquals(YibiRoadProvider.getRoadValuesList().size(), dots.getChildCount());
        pager.setCurrentItem(1, false);
        idle();
        ImageView dot = (ImageView) dots.getChildAt(1);
        // After paging to group 1, dot 1 shows the selected indicator drawable.
        assertEquals(R.drawable.ic_game_yb_page_indicator_s, shadowOf(dot.getDrawable()).getCreatedFromResId());

        Fragment container = activity.getSupportFragmentManager().getFragments().get(0);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position.
        Fragment page = container.getChildFragmentManager().findFragmentByTag("f1");
        RecyclerView pageLevels = page.getView().findViewById(R.id.rvLevel);
        assertEquals(group(1).size(), pageLevels.getAdapter().getItemCount());
        // The page uses group 1's own progress: level 3 is selected and level 4 is not.
        assertTrue(pageLevels.getChildAt(3).isSelected());
        assertFalse(pageLevels.getChildAt(4).isSelected());
    }

    @Test
    public void aDragThatSkipsOrLeavesCellsDoesNotPass() {
        open();
        YibiGridView grid = play(0);
        List<Integer> road = group(0).get(0).getRoadList();
        // 1 -> 2 links; 2 -> 0 is no neighbour step; back onto 1 undoes 2.
        touch(grid, MotionEvent.ACTION_DOWN, road.get(0));
        touch(grid, MotionEvent.ACTION_MOVE, road.get(1));
        touch(grid, MotionEvent.ACTION_MOVE, 0);
        // Only road.get(1) is selected, so the step from there to cell 0 was refused.
        assertEquals(List.of(road.get(1)), grid.selectedPositions);
        touch(grid, MotionEvent.ACTION_MOVE, road.get(0));
        assertTrue(grid.selectedPositions.isEmpty());
        // A drag that stops one cell short opens no pass dialog and leaves progress at 0.
        drag(grid, road.subList(0, road.size() - 1));
        assertNull(passDialog());
        assertEquals(0, YibiPrefUtil.getPassedPosInLevel(0));
    }
}
