/*
 * One listener class serves two views by index, so the activity's handlers stay static and take
 * the activity as their first argument.
 */
package com.app.movie.activity;

import android.view.View;

/** 0: the header search button; 1: the toolbar's navigation arrow. */
public final class MovieClickListener implements View.OnClickListener {
    public final MovieActivity activity;
    public final int index;

    public MovieClickListener(MovieActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 0 counts as navigation, not only 1.
        if (index == 0) {
            MovieActivity.handleSearchClick(activity, view);
        } else {
            MovieActivity.handleNavigationClick(activity, view);
        }
    }
}
