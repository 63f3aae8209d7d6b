/*
 * Hands each tab that a TabLayoutMediator configures, with its position, to
 * MovieActivity.configureTab, along with the activity stored when the strategy was built.
 */
package androidx.constraintlayout.core.state;

import com.app.movie.activity.MovieActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Form (22, activity): labels each tab through MovieActivity.configureTab. */
public final class MovieTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final MovieActivity activity;

    public MovieTabStrategy(int index, MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        MovieActivity.configureTab(activity, tab, position);
    }
}
