package com.app.movie.activity;

/** 1: loads the film sources; 0: sets up the pager and its tabs. */
public final class MovieRunnable implements Runnable {
    public final MovieActivity activity;
    public final int index;

    public MovieRunnable(MovieActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 1) {
            MovieActivity.runLoadMovies(activity);
        } else {
            MovieActivity.runSetupViewPager(activity);
        }
    }
}
