/*
 * A TextView that, once paint is set, draws its own text centred both ways; while paint is null it
 * draws as a plain TextView.
 */
package app.tracker;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.widget.TextView;

/** The "connecting" indicator: its text drawn centred with paint, through drawFilter. */
public class LoadingTextView extends TextView {
    public Paint paint;
    public DrawFilter drawFilter;

    public LoadingTextView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            super.onDraw(canvas);
            return;
        }
        canvas.setDrawFilter(drawFilter);
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The baseline y = (height − ascent − descent) / 2 centres the glyphs vertically: with
        // height 40, ascent −12 and descent 4, y is (40 + 12 − 4) / 2 = 24.
        canvas.drawText(getText().toString(), getWidth() / 2f, (getHeight() - metrics.ascent - metrics.descent) / 2f, paint);
    }
}
