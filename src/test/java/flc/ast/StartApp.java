/*
 * Launches HomeActivity under Robolectric with native graphics against a locally started
 * StubServer and waits until the joke content view has text. It then prints every visible
 * non-empty text in the view tree and saves a PNG of the whole window to target/start.png.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import valsarex.hezi.shengl.R;

/** The README's start command: the launcher under Robolectric with the stand-in server running. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // startServer points the stk.api.base property at the server's port, so it must run before
        // the activity is built and sends its first request.
        StubServer server = TestUtil.startServer();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView content = activity.findViewById(R.id.tvJokeContent);
        // waitFor runs the main looper in 10 ms rounds for up to ten seconds, so the content view
        // fills once the first joke arrives.
        TestUtil.waitFor(() -> content.getText().length() > 0);
        View root = activity.getWindow().getDecorView();
        print(root);
        // The decor view is already laid out after setup, so its width and height give the
        // screenshot's size. Native graphics mode is what lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        server.stop();
    }

    private static void print(View view) {
        // A hidden view prunes its whole subtree, so visible children of a GONE parent are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Depth-first and in child order, so texts print roughly top to bottom as laid out.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
