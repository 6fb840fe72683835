// Stand-in for the splash screen's progress view (the real library is not served by the
// registry): the shown value moves one step per delay toward the target, drawn as a bar and a percent.
package progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DelayedProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shown, target, delayMillis = 10;
    private boolean stepping;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            shown += Integer.signum(target - shown);
            invalidate();
            stepping = shown != target;
            if (stepping) postDelayed(this, delayMillis);
        }
    };

    public DelayedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return shown;
    }

    public void setProgress(int target) {
        this.target = Math.max(0, Math.min(100, target));
        if (!stepping && shown != this.target) {
            stepping = true;
            postDelayed(step, delayMillis);
        }
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(Color.rgb(30, 136, 229));
        canvas.drawRect(0, 0, w * shown / 100, h, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(h * 0.6f);
        canvas.drawText(shown + "%", w / 2, (h - paint.ascent() - paint.descent()) / 2, paint);
    }
}
