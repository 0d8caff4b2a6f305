/*
 * Robolectric tests of the dice screen. Each test gets a fresh PlayDiceActivity. `roll` presses
 * start, waits for the dice container to hold the expected number of dice, and idles the main
 * looper past the landing. It then works out each die's value by matching its drawable against
 * sz1..sz6. The first test checks that the count label moves from 0 to that sum and that the shake
 * sound went through the sound manager's pool. The second opens the settings dialog, drags its
 * list so 3 is centred, confirms, and expects the next roll to show three dice.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.dice.DiceSoundManager;

import flc.ast.TestUtil;
import flc.ast.dialog.SetDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.sound.BaseSoundManager;
import valsarex.hezi.shengl.R;

@RunWith(RobolectricTestRunner.class)
public class PlayDiceActivityTest {

    /**
     * Index value - 1 holds the drawable for a face of that value, so FACES[2] is sz3 for a three.
     */
    private static final int[] FACES = {R.drawable.sz1, R.drawable.sz2, R.drawable.sz3, R.drawable.sz4, R.drawable.sz5, R.drawable.sz6};

    private PlayDiceActivity activity;
    /**
     * Each child of this container is a group whose first child is the ImageView showing that
     * die's face.
     */
    private ViewGroup dice;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(PlayDiceActivity.class).setup().get();
        dice = activity.findViewById(R.id.diceContainer);
    }

    /** Rolls and waits until the dice have landed; returns the sum of the faces they show. */
    private int roll(int expectedDice) {
        activity.findViewById(R.id.tvPlayDiceStart).performClick();
        TestUtil.waitFor(() -> dice.getChildCount() == expectedDice);
        // Runs 1100 ms of main-looper time so delayed work posted by the roll finishes before the
        // faces are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        int sum = 0;
        int faces = 0;
        for (int i = 0; i < dice.getChildCount(); i++) {
            Drawable face = ((ImageView) ((ViewGroup) dice.getChildAt(i)).getChildAt(0)).getDrawable();
            for (int value = 1; value <= 6; value++) {
                // Drawables loaded from the same resource share one ConstantState, so identity
                // here picks out the face. For example, faces 2, 5, 1, 6 and 3 give a sum of 17.
                if (face.getConstantState() == activity.getDrawable(FACES[value - 1]).getConstantState()) {
                    sum += value;
                    faces++;
                }
            }
        }
        // Every die must match exactly one of the six faces. A die showing anything else leaves
        // faces short of expectedDice and fails here, not silently in the sum.
        assertEquals(expectedDice, faces);
        return sum;
    }

    /**
     * Reads the private mSoundPool field declared in BaseSoundManager from the DiceSoundManager
     * singleton, so Robolectric's shadow can report which resources it played. A renamed field
     * surfaces as an AssertionError.
     */
    private static SoundPool shakePool() {
        try {
            Field pool = BaseSoundManager.class.getDeclaredField("mSoundPool");
            pool.setAccessible(true);
            return (SoundPool) pool.get(DiceSoundManager.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private TextView count() {
        return activity.findViewById(R.id.tvPlayDiceCount);
    }

    @Test
    public void rollShowsTheSumOfTheDice() {
        // Before any roll the label is the formatted string with 0.
        assertEquals(activity.getString(R.string.play_dice_count_name, 0), count().getText().toString());
        int sum = roll(5);
        assertEquals(activity.getString(R.string.play_dice_count_name, sum), count().getText().toString());
        // ShadowSoundPool records played resource ids, so this proves the roll played the shake
        // sound.
        assertTrue(shadowOf(shakePool()).wasResourcePlayed(R.raw.internal_dice_shake));
    }

    @Test
    public void setDialogChoiceChangesTheNextRoll() {
        // The first roll uses the screen's starting count of five dice.
        roll(5);
        activity.findViewById(R.id.ivPlayDiceSet).performClick();
        // Runs pending main-looper work so the dialog opened by the click exists before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvSet);
        // Confirming now would pass the value the picker shows, 1.
        assertEquals(1, ((SetDialog) dialog).settingNum);
        // Item 1 rests under the middle; two item heights up brings 3 there.
        drag(list, 2 * list.getChildAt(0).getHeight());
        // Lets the list finish moving after the release, before the value is confirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.tvSetConfirm).performClick();
        // Confirming also dismisses the dialog.
        assertFalse(dialog.isShowing());
        // roll(3) already asserts that three faces matched; the next line checks the container
        // size itself.
        roll(3);
        assertEquals(3, dice.getChildCount());
    }

    /** Drags the list up by dy, slowly enough that it does not fling. */
    private static void drag(RecyclerView list, int dy) {
        // Every event of the gesture carries this as its down time, so the list treats them as one
        // drag.
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // The drag starts dy/2 below the centre and ends dy/2 above it, so it stays inside the
        // list. With height 500 and dy 200, y runs from 350 to 150.
        float y = list.getHeight() / 2f + dy / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dy/10, each after 100 ms of clock time, spread the drag over a second to
        // keep the speed low.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        // Holding still for 500 ms before lifting brings the measured release velocity to about
        // zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - dy, 0));
    }
}
