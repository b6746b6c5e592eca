/*
 * An image view that clips its drawing to a four-point path rebuilt on every onDraw, so the top
 * edge spans the full width while the bottom edge ends at 80% of it.
 */
package com.velrania.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 梯形图片：右边向内斜切（底边为宽度的 4/5）
 */
public class TrapezoidImageView extends AppCompatImageView {
    private final Path path = new Path();

    public TrapezoidImageView(Context context) {
        this(context, null);
    }

    public TrapezoidImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        // For a 200×100 view the corners are (0,0), (200,0), (160,100) and (0,100).
        path.lineTo(w * 0.8f, h);
        path.lineTo(0, h);
        path.close();
        // save and restore limit the clip to the image drawing only.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
