package flc.ast;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Starts the stand-in server for a test class and waits for the app's answers on the main looper. */
public final class TestUtil {

    /**
     * Read once at class load, dropping blank lines and lines starting with #. Tests index this
     * list in the order the server hands jokes out.
     */
    public static final List<String> JOKES = new BufferedReader(new InputStreamReader(
            StubServer.class.getResourceAsStream("jokes.txt"), UTF_8)).lines()
            .filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList());

    private TestUtil() {
    }

    public static StubServer startServer() throws IOException {
        // Port 0 lets the system pick a free port. The property is set afterwards so it names the
        // real port, and it must be set before any activity is built.
        StubServer server = new StubServer().start(0);
        System.setProperty("stk.api.base", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /**
     * Polls for up to 10 s of wall time. Each round runs what is queued on the main looper, such
     * as delivered network results, then sleeps 10 ms so background threads can progress. Throws
     * AssertionError on timeout or interrupt.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** utilcode's ToastUtils shows its own view, so the text is read from it. */
    public static String latestToast() {
        // Idling first counts a toast that has been posted but not yet shown. Returns null when no
        // toast was ever shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // The shadow has no text when the toast carries a custom view, hence the fallback to its
        // message view.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Idles the main looper with its clock running (the refresh layout animates) until true. */
    public static void settle(BooleanSupplier condition) {
        waitFor(() -> {
            // idleFor moves the looper clock 50 ms per round, so delayed callbacks and animation
            // frames run; plain idle() never advances time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Moves the clock in frame-sized steps, so animations run frame by frame. */
    public static void advance(long millis) {
        // The total is rounded up to whole 20 ms steps, e.g. 50 ms runs 3 steps, 60 ms in all.
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Sends to the view action for the first pointerCount pointers (ids 0, 1, ...), the last one acting. */
    public static void touch(View view, int action, int pointerCount) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointerCount];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointerCount];
        for (int i = 0; i < pointerCount; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointers sit 200 px apart on one row: x = 100, 300, 500 for three pointers.
            coords[i].x = 100 + 200 * i;
            coords[i].y = 300;
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // Encodes the last pointer as the acting one. With 2 pointers, ACTION_POINTER_DOWN
            // becomes 0x05 | (1 << 8) = 0x105.
            action |= (pointerCount - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointerCount, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
