// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (not served): told when a confirm dialog is confirmed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
