// Stand-in for the circleprogress library's ArcProgress (not served here): an arc of 270 degrees
// filled to the progress, with the percentage in its middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    /**
     * The library's view reads its arc_ XML attributes; this stub ignores them, so colours and
     * angle are fixed.
     */
    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setTextSize(24 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        RectF oval = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.GREEN);
        // Progress is out of a fixed 100 here, while the library divides by its settable max.
        canvas.drawArc(oval, 135, 270 * progress / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, paint);
    }
}
