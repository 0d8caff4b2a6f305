// Stand-in for the maker's framework class stark.common.basic.anim.ViewFlyAnimator: flies a picture of one view onto another.
package stark.common.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A snapshot of the start view is laid over the activity's content and moved until its centre is
 * on the end view's centre; then it is removed and the listener told.
 */
public class ViewFlyAnimator {

    private static final long DURATION = 400;

    private final Activity mActivity;
    private boolean mAnimRunning;

    public ViewFlyAnimator(Activity activity) {
        mActivity = activity;
    }

    public boolean isAnimRunning() {
        return mAnimRunning;
    }

    public void start(View startView, View endView, IListener listener) {
        if (startView == null) {
            // Nothing to fly: it lands at once.
            if (listener != null) {
                listener.onAnimEnd();
            }
            return;
        }
        FrameLayout overlay = mActivity.findViewById(android.R.id.content);
        int width = Math.max(startView.getWidth(), 1);
        int height = Math.max(startView.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        startView.draw(new Canvas(bitmap));
        ImageView flyView = new ImageView(mActivity);
        flyView.setImageBitmap(bitmap);
        overlay.addView(flyView, new FrameLayout.LayoutParams(width, height));

        int[] base = new int[2];
        int[] from = new int[2];
        int[] to = new int[2];
        overlay.getLocationInWindow(base);
        startView.getLocationInWindow(from);
        endView.getLocationInWindow(to);
        flyView.setTranslationX(from[0] - base[0]);
        flyView.setTranslationY(from[1] - base[1]);
        float toX = to[0] - base[0] + (endView.getWidth() - width) / 2f;
        float toY = to[1] - base[1] + (endView.getHeight() - height) / 2f;

        mAnimRunning = true;
        flyView.animate().translationX(toX).translationY(toY).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        overlay.removeView(flyView);
                        mAnimRunning = false;
                        if (listener != null) {
                            listener.onAnimEnd();
                        }
                    }
                }).start();
    }

    public interface IListener {
        void onAnimEnd();
    }
}
