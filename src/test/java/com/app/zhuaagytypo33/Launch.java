/*
 * Drives the launcher-to-movie-screen flow through StartTest.startMovieScreen, then prints the
 * toolbar title, each tab label and every shown, non-empty text in the screen's view tree. It then
 * draws the window's decor view into an ARGB_8888 bitmap and writes that as a PNG. Native graphics
 * mode is what makes the drawing produce real pixels.
 */
package com.app.zhuaagytypo33;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.movie.activity.MovieActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start, run by the README's start command: launches the launcher activity, lets it open the
 * movie screen, prints what that screen shows and saves it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MovieActivity movie = StartTest.startMovieScreen();
        System.out.println("Title: " + movie.binding.ctl.getTitle());
        for (int i = 0; i < movie.binding.tab.getTabCount(); i++) {
            System.out.println("Tab: " + movie.binding.tab.getTabAt(i).getText());
        }
        printTexts(movie.binding.getRoot());
        View root = movie.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so the decor view must already have
        // been laid out by the time this runs.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream fails if
        // the target directory does not exist.
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    /**
     * The walk is depth first in child order, so texts print in hierarchy order; isShown() also
     * requires every ancestor to be visible, which skips text inside hidden containers.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
