// Stand-in for the XPopup library's BasePopupView (com.lxj:xpopup is not served here): a view with
// the members that the app's keyboard listener uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import app.popup.PopupStatus;

public class BasePopupView extends FrameLayout {
    public boolean hasMoveUp;
    public PopupStatus popupStatus;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Told each new keyboard height; subclasses react. */
    public void onKeyboardHeightChange(int height) {
    }
}
