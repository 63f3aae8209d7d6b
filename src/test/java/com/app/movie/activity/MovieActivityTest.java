/*
 * Checks the movie screen's two search paths, the header field with its button and a bottom-sheet
 * dialog opened from the toolbar, plus toolbar back and the search screen that shows the name
 * passed to it. On empty input each path toasts and stays put; otherwise it starts
 * MovieSearchActivity with the entered text as its name extra. StartTest.startMovieScreen supplies
 * a started MovieActivity whose view binding the tests drive.
 */
package com.app.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.zhuaagytypo33.R;
import com.app.zhuaagytypo33.StartTest;
import com.app.zhuaagytypo33.databinding.ActivityCgwBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {

    /**
     * Takes the next started intent from the shadow, so each call consumes one start; it must name
     * MovieSearchActivity and carry the name extra.
     */
    private static void assertSearchStarted(MovieActivity movie, String name) {
        Intent intent = shadowOf(movie).getNextStartedActivity();
        assertEquals(MovieSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("name"));
    }

    @Test
    public void headerSearchNeedsTextThenOpensSearch() throws Exception {
        MovieActivity movie = StartTest.startMovieScreen();
        ActivityCgwBinding binding = movie.binding;

        // With the field empty the button only toasts; no activity is started.
        binding.button2.performClick();
        assertEquals("输入不完整", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(movie).getNextStartedActivity());

        binding.textInputEditText1.setText("流浪地球");
        binding.button2.performClick();
        assertSearchStarted(movie, "流浪地球");
    }

    @Test
    public void bottomSheetSearchFromToolbarItem() throws Exception {
        MovieActivity movie = StartTest.startMovieScreen();
        // The search item has id 0; performing that id opens the sheet as a tap on the item would.
        MenuItem item = movie.binding.toolbar.getMenu().findItem(0);
        assertEquals("搜索", item.getTitle().toString());

        movie.binding.toolbar.getMenu().performIdentifierAction(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the latest dialog Robolectric saw shown.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("影视搜索", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        FrameLayout bottomSheet = sheet.findViewById(R.id.design_bottom_sheet);
        // The sheet opens fully expanded, resizes for the soft keyboard and uses the app's
        // bottom-sheet animation style.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(bottomSheet).getState());
        WindowManager.LayoutParams attributes = sheet.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, attributes.softInputMode);
        assertEquals(R.style.BottomSheetAnimation, attributes.windowAnimations);

        MaterialButton search = sheet.findViewById(R.id.button2);
        search.performClick();
        // Empty input toasts and leaves the sheet open.
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        ((TextInputEditText) sheet.findViewById(R.id.textInputEditText1)).setText("哪吒");
        search.performClick();
        // A valid search dismisses the sheet and opens the search screen.
        assertFalse(sheet.isShowing());
        assertSearchStarted(movie, "哪吒");
    }

    @Test
    public void cancelClosesBottomSheet() throws Exception {
        MovieActivity movie = StartTest.startMovieScreen();
        movie.binding.toolbar.getMenu().performIdentifierAction(0, 0);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();

        ((MaterialButton) sheet.findViewById(R.id.button1)).performClick();

        assertFalse(sheet.isShowing());
        assertNull(shadowOf(movie).getNextStartedActivity());
    }

    @Test
    public void toolbarBackClosesScreen() throws Exception {
        MovieActivity movie = StartTest.startMovieScreen();
        // The navigation button is an ImageButton child of the toolbar; clicking every such child
        // triggers it without needing its id.
        for (int i = 0; i < movie.binding.toolbar.getChildCount(); i++) {
            View child = movie.binding.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(movie.isFinishing());
    }

    @Test
    public void searchScreenShowsName() {
        Intent intent = new Intent().putExtra("name", "流浪地球");
        MovieSearchActivity search = Robolectric.buildActivity(MovieSearchActivity.class, intent).setup().get();
        // The search screen's content view has a TextView as its first child, showing the name
        // extra unchanged.
        TextView shown = (TextView) ((android.view.ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("流浪地球", shown.getText().toString());
    }
}
