/*
 * Checks that the launcher activity immediately starts MovieActivity, and that the movie screen
 * builds one tab and one MovieFragment per entry in the raw film_sources JSON array, with matching
 * names and URLs in the same order. startMovieScreen is shared with Launch, which relies on its
 * waiting so the pager is filled before anything is read.
 */
package com.app.zhuaagytypo33;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.app.movie.activity.MovieActivity;
import com.app.movie.fragment.MovieFragment;
import com.app.zhuaagytypo33.databinding.ActivityCgwBinding;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher, then the screen it opens, and waits until the pager has its pages. */
    public static MovieActivity startMovieScreen() throws InterruptedException {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Robolectric records a started activity instead of running it, so the recorded intent is
        // used to build MovieActivity by hand, carrying over any extras; if nothing was started
        // this is null and the next line throws.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MovieActivity.class.getName(), next.getComponent().getClassName());
        MovieActivity movie = Robolectric.buildActivity(MovieActivity.class, next).setup().get();
        ActivityCgwBinding binding = movie.binding;
        // The adapter is set only after work that finishes later, so this polls up to 500 times at
        // 10 ms, about 5 seconds, running queued main-looper tasks each round; on timeout it falls
        // through and the later assertions fail instead.
        for (int i = 0; i < 500 && binding.viewPager.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs tasks posted by setting the adapter, such as adding the pager's
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return movie;
    }

    @Test
    public void launcherOpensMovieScreenWithOneTabPerSource() throws Exception {
        // The "\A" delimiter makes next() return the whole resource as one token; an empty
        // resource would throw here.
        JSONArray sources = new JSONArray(new Scanner(RuntimeEnvironment.getApplication().getResources()
                .openRawResource(R.raw.film_sources), "UTF-8").useDelimiter("\\A").next());
        assertTrue(sources.length() >= 2);

        MovieActivity movie = startMovieScreen();

        ActivityCgwBinding binding = movie.binding;
        assertEquals("影视大全", binding.ctl.getTitle().toString());
        assertEquals(sources.length(), binding.tab.getTabCount());
        List<String> urls = new ArrayList<>();
        // URLs are collected in fragment-manager order and compared by index below, so this
        // assumes fragments are added in source order; fragments of any other type are skipped.
        for (Fragment fragment : movie.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MovieFragment) {
                urls.add(fragment.requireArguments().getString("url"));
            }
        }
        // If fewer MovieFragments exist than sources, urls.get throws here; the size check after
        // the loop catches extra ones.
        for (int i = 0; i < sources.length(); i++) {
            assertEquals(sources.getJSONObject(i).getString("名称"), binding.tab.getTabAt(i).getText().toString());
            assertEquals(sources.getJSONObject(i).getString("网址"), urls.get(i));
        }
        assertEquals(sources.length(), urls.size());
    }
}
