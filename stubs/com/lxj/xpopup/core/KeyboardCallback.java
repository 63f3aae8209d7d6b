// Stand-in for the XPopup library's keyboard callback (not served here): it holds its popup.
package com.lxj.xpopup.core;

public class KeyboardCallback {
    public BasePopupView popupView;
}
