// Stand-in for the circularSeekBar library's CircularSeekBar (not served here): a ring whose
// coloured part follows the progress, out of 100.
package me.tankery.lib.circularseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircularSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    /**
     * Unlike the library's seek bar, this stub ignores touch and its XML attributes; colours are
     * fixed and max is 100.
     */
    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f - inset, paint);
        paint.setColor(Color.YELLOW);
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360 * progress / 100, false, paint);
    }
}
