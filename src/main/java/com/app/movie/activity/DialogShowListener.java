/*
 * Each time the dialog appears, hands the stored bottom sheet and the shown dialog to
 * MovieActivity.handleSearchDialogShow, which does the actual work.
 */
package com.app.movie.activity;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Form (dialog, 0): expands the search sheet when it shows. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public DialogShowListener(BottomSheetDialog dialog, int index) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        MovieActivity.handleSearchDialogShow(dialog, dialogInterface);
    }
}
