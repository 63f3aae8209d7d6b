// Stand-in for the XPopup library's keyboard callback (not served here): it holds its popup.
package com.lxj.xpopup.core;

public class u641u645u636ufe9d_2 {
    public BasePopupView ﺯﺵتﻝ;
}
