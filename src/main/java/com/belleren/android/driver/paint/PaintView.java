/*
 * Lets the user draw freehand strokes with a finger and keeps them as a list of Stroke records,
 * each holding the color, width, emboss and blur flags and the Path current at touch-down. Touch
 * events grow the newest stroke's path in place. Every onDraw fills an offscreen bitmap with the
 * background color, replays all strokes onto it, then copies it to the screen. setup must run
 * before the first draw because it creates that bitmap and its canvas, and getPaintedImage returns
 * that same bitmap.
 */
package com.belleren.android.driver.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import drawing.Stroke;

public class PaintView extends View {
    /**
     * Copied into currentStrokeWidth only by setup, so changing it afterwards affects no stroke
     * until setup runs again.
     */
    public static int defaultStrokeWidth = 10;
    private int currentColor;
    private int currentStrokeWidth;
    private boolean currentEmboss;
    private boolean currentBlur;
    private int backgroundColor;
    private ArrayList<Stroke> strokes;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private Paint bitmapPaint;
    private Paint paint;
    private Path currentPath;
    private MaskFilter embossFilter;
    private MaskFilter blurFilter;
    private float lastX;
    private float lastY;

    public PaintView(Context c, AttributeSet attrs) {
        super(c, attrs);
        strokes = new ArrayList<Stroke>();
        backgroundColor = 0xffffffff;
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xff0000ff);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(null);
        paint.setAlpha(0xff);

        embossFilter = new EmbossMaskFilter(new float[] {1, 1, 1}, 0.4f, 6, 3.5f);
        blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);
    }

    private void touchMove(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Moves under 4 pixels on both axes are ignored and leave lastX/lastY unchanged, so small
        // jitter adds up until it crosses the threshold.
        if (dx >= 4 || dy >= 4) {
            // The previous point is the control point and the midpoint is the end, which smooths
            // the line: going from (10,10) to (20,14) curves to (15,12).
            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    private void touchDown(float x, float y) {
        // Each stroke gets its own Path, and the Stroke holds that same object, so the later
        // quadTo and lineTo calls grow the stored stroke directly.
        currentPath = new Path();
        Stroke s = new Stroke(currentColor, currentEmboss, currentBlur, currentStrokeWidth, currentPath);
        strokes.add(s);

        currentPath.reset();
        currentPath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void touchUp() {
        // The curve always ends at a midpoint, so this line finishes the stroke at the last
        // accepted touch point.
        currentPath.lineTo(lastX, lastY);
    }

    public void clear() {
        backgroundColor = 0xffffffff;
        strokes.clear();
        // Only the emboss and blur flags are reset; color and width stay as chosen.
        resetModes();
        invalidate();
    }

    public void setup(DisplayMetrics metrics) {
        bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        currentColor = Color.BLUE;
        currentStrokeWidth = defaultStrokeWidth;
    }

    public void resetModes() {
        currentEmboss = false;
        currentBlur = false;
    }

    public Bitmap getPaintedImage() {
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Each frame repaints the whole bitmap from scratch, so strokes dropped by clear vanish on
        // the next draw.
        bitmapCanvas.drawColor(backgroundColor);

        for (Stroke p : strokes) {
            paint.setColor(p.color);
            paint.setStrokeWidth(p.width);
            // Cleared for each stroke so one stroke's filter never carries into the next; emboss
            // wins when both flags are set.
            paint.setMaskFilter(null);

            if (p.emboss)
                paint.setMaskFilter(embossFilter);
            else if (p.blur)
                paint.setMaskFilter(blurFilter);
            bitmapCanvas.drawPath(p.path, paint);
        }

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                break;
            default:
                // Other actions, such as extra pointers, are consumed but cause no redraw.
                return true;
        }

        invalidate();
        return true;
    }
}
