package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Starts the stand-in server for a test class and waits for the app's answers on the main looper. */
public final class TestUtil {

    private TestUtil() {
    }

    public static StubServer startServer() throws IOException {
        StubServer server = new StubServer().start(0);
        System.setProperty("stk.api.base", "http://127.0.0.1:" + server.getPort());
        return server;
    }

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
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
