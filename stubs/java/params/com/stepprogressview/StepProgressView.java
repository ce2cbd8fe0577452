// Stand-in for the step progress view library (params.com.stepprogressview), which is not served: a
// bar that fills current/total of its width and keeps the step markers it is given.
package params.com.stepprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentProgress;
    private int totalProgress;
    private List<Integer> markers = new ArrayList<>();

    public StepProgressView(Context context) {
        this(context, null);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
        invalidate();
    }

    public List<Integer> getMarkers() { return markers; }

    public void setMarkers(List<Integer> markers) {
        this.markers = new ArrayList<>(markers);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (totalProgress > 0) {
            paint.setColor(Color.parseColor("#00897B"));
            canvas.drawRect(0, 0, getWidth() * Math.min(currentProgress, totalProgress) / (float) totalProgress, getHeight(), paint);
            paint.setColor(Color.DKGRAY);
            for (int m : markers) {
                float x = getWidth() * m / (float) totalProgress;
                canvas.drawRect(x - 1, 0, x + 1, getHeight(), paint);
            }
        }
    }
}
