/*
 * Forwards each click to MovieActivity.handleDialogDismiss, passing the bottom sheet dialog
 * captured at construction and the view that was clicked.
 */
package com.app.zhuaagytypo33;

import android.view.View;

import com.app.movie.activity.MovieActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Form (dialog, 5): closes the search sheet. */
public final class OnCancelClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public OnCancelClickListener(BottomSheetDialog dialog, int index) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MovieActivity.handleDialogDismiss(dialog, view);
    }
}
