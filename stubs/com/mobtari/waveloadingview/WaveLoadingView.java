// Stand-in for the wave-loading library's WaveLoadingView (the real library is not served by the
// registry): a circle filled up to the water level, its surface a sine wave moved by the shift.
package com.mobtari.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float waterLevelRatio, waveShiftRatio;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The progress (of 100) also sets the water level. */
    public void setProgressValue(int progressValue) {
        setWaterLevelRatio(progressValue / 100f);
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        float top = cy + r - 2 * r * waterLevelRatio, amplitude = r / 10;
        canvas.save();
        path.reset();
        path.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.clipPath(path);
        path.reset();
        path.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 2) {
            double phase = 2 * Math.PI * ((x - cx + r) / (2 * r) + waveShiftRatio);
            path.lineTo(x, top + amplitude * (float) Math.sin(phase));
        }
        path.lineTo(cx + r, cy + r);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(41, 182, 246));
        canvas.drawPath(path, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(2, 136, 209));
        canvas.drawCircle(cx, cy, r - 1, paint);
    }
}
