// Stand-in for the maker's framework class stark.common.basic.base.GeneralEvtDialog: a message dialog with cancel and confirm buttons, built in code.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shows the content text above a "取消" button and a right button ("确定" unless set). Either
 * button dismisses the dialog; the right one then calls its listener.
 */
public class GeneralEvtDialog extends Dialog {

    private final Builder mBuilder;

    private GeneralEvtDialog(@NonNull Builder builder) {
        super(builder.activity);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(20);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);

        TextView content = new TextView(getContext());
        content.setText(mBuilder.content);
        content.setTextColor(Color.BLACK);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, 0, 0, pad);
        root.addView(content);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(createButton("取消", Color.GRAY, null));
        buttons.addView(createButton(mBuilder.rightBtnText, Color.parseColor("#1E88E5"), mBuilder.rightBtnListener));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView createButton(String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(10), 0, dp(10));
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return button;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public static class Builder {
        private final Activity activity;
        private String content;
        private String rightBtnText = "确定";
        private View.OnClickListener rightBtnListener;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener rightBtnListener) {
            this.rightBtnListener = rightBtnListener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
