/*
 * Forwards each click to MovieActivity.handleSubmitSearch with the activity, the dialog binding
 * and the bottom sheet captured at construction, plus the clicked view. The three references are
 * fixed for the listener's lifetime, so every click reaches the handler with the same activity,
 * binding and sheet.
 */
package com.app.zhuaagytypo33;

import android.view.View;

import com.app.movie.activity.MovieActivity;
import com.app.zhuaagytypo33.databinding.DialogEditBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Form (activity, binding, dialog, 3): submits the search sheet. */
public final class OnSearchClickListener implements View.OnClickListener {
    public final MovieActivity activity;
    public final DialogEditBinding binding;
    public final BottomSheetDialog dialog;

    public OnSearchClickListener(MovieActivity activity, DialogEditBinding binding, BottomSheetDialog dialog, int index) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MovieActivity.handleSubmitSearch(activity, binding, dialog, view);
    }
}
