// Stand-in for the maker's framework class stark.common.basic.utils.DialogUtil: shows confirm dialogs (built with AlertDialog instead of XPopup).
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    /**
     * Shows a dialog with the content and a confirm button ("确定" unless given), plus a cancel
     * button ("取消" unless given) when isHideCancel is false. A null title shows no title.
     */
    public static AlertDialog asConfirm(Context context, String title, String content, String cancelBtnText,
                                        String confirmBtnText, OnConfirmListener confirmListener,
                                        DialogInterface.OnCancelListener cancelListener, boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmBtnText != null ? confirmBtnText : "确定", (dialog, which) -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                })
                .setOnCancelListener(cancelListener);
        if (!isHideCancel) {
            builder.setNegativeButton(cancelBtnText != null ? cancelBtnText : "取消", (dialog, which) -> dialog.cancel());
        }
        return builder.show();
    }
}
