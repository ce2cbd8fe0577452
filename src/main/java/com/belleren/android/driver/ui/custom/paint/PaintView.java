/*
 * Finger-drawing view that records each touch gesture as a Stroke holding color, emboss and blur
 * flags, width and Path, kept in list order. On every draw it repaints the background and all
 * strokes onto an off-screen bitmap, then copies that bitmap to the view. onTouchEvent sends down,
 * move and up events to startStroke, extendStroke and finishStroke, which all work on currentPath.
 * initialize must run before the first onDraw, because it creates the bitmap and paintCanvas.
 */
package com.belleren.android.driver.ui.custom.paint;

import paint.Stroke;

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

public class PaintView extends View {

    private int backgroundColor = Color.WHITE;
    /**
     * Public and static, so a change applies to every instance on its next initialize call. It is
     * read nowhere else.
     */
    public static int defaultStrokeWidth = 10;
    private int currentStrokeWidth;
    private int currentColor;
    private boolean embossEnabled;
    private boolean blurEnabled;
    /**
     * Strokes are drawn in list order, so later strokes paint over earlier ones.
     */
    private final ArrayList<Stroke> strokes = new ArrayList<>();

    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final MaskFilter blurFilter;
    private final MaskFilter embossFilter;

    private void extendStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        float MOVE_TOLERANCE = 4;
        // A move is kept only if either axis changes by at least 4 pixels. Example: from (10,10),
        // a move to (13,15) passes on dy=5 and adds a curve with control (10,10) ending at the
        // midpoint (11.5,12.5). A move to (12,12) is dropped and the last point stays.
        if (dx >= MOVE_TOLERANCE || dy >= MOVE_TOLERANCE) {
            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    private void startStroke(float x, float y) {
        currentPath = new Path();
        // Color, width and the two flags are primitives passed by value, so later changes to them
        // affect only later strokes.
        Stroke pathToDraw = new Stroke(currentColor, embossEnabled, blurEnabled, currentStrokeWidth, currentPath);
        strokes.add(pathToDraw);
        currentPath.reset();
        currentPath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void finishStroke() {
        // Ends the stroke at the last accepted point, not at the ACTION_UP position. A tap with no
        // accepted moves adds a zero-length segment at the start point.
        currentPath.lineTo(lastX, lastY);
    }

    public void clear() {
        // Stroke color and width are kept. Only the background, the strokes and the two effect
        // flags are reset.
        backgroundColor = Color.WHITE;
        strokes.clear();
        resetFlags();
        invalidate();
    }

    private Bitmap paintedBitmap;
    private float lastX;
    private float lastY;
    private Path currentPath;
    private final Paint strokePaint = new Paint();
    private Canvas paintCanvas;

    public void initialize(DisplayMetrics displayMetrics) {
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // The bitmap matches the display size, not the view size. At 1080x2400 with 4 bytes per
        // pixel it takes 10,368,000 bytes.
        paintedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        paintCanvas = new Canvas(paintedBitmap);
        currentColor = Color.BLUE;
        currentStrokeWidth = defaultStrokeWidth;
    }

    public void resetFlags() {
        embossEnabled = false;
        blurEnabled = false;
    }

    public PaintView(Context c, AttributeSet attrs) {
        super(c, attrs);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        // Each stroke's own color replaces this value in onDraw.
        strokePaint.setColor(Color.BLUE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setXfermode(null);
        strokePaint.setAlpha(0xff);
        // Both filters are created once and shared by every stroke that uses them.
        embossFilter = new EmbossMaskFilter(new float[] {1, 1, 1}, 0.4f, 6, 3.5f);
        blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);
    }

    public Bitmap getPaintedImage() {
        // Returns the live bitmap, so later draws change what the caller holds.
        return paintedBitmap;
    }

    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Filling the whole bitmap erases the previous frame. Every stroke is therefore redrawn on
        // each call, and the cost grows with the length of the list.
        paintCanvas.drawColor(backgroundColor);

        for (Stroke fp : strokes) {
            strokePaint.setColor(fp.color);
            strokePaint.setStrokeWidth(fp.strokeWidth);
            // Clearing the filter first stops one stroke's filter from carrying over to the next.
            // When both flags are set, emboss wins.
            strokePaint.setMaskFilter (null);

            if (fp.emboss) {
                strokePaint.setMaskFilter(embossFilter);
            } else if (fp.blur) {
                strokePaint.setMaskFilter(blurFilter);
            }

            paintCanvas.drawPath(fp.path, strokePaint);
        }

        // Copied unscaled, starting at the top-left corner.
        canvas.drawBitmap(paintedBitmap, 0, 0, bitmapPaint);
        canvas.restore();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Only the latest position is read. Historical samples batched into a move event are
        // ignored.
        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                extendStroke(x, y);
                break;
            case MotionEvent.ACTION_UP:
                finishStroke();
                break;
            default:
                // Other actions are consumed without redrawing
                return true;
        }

        invalidate();
        // Returning true for the handled actions keeps the rest of the gesture coming to this
        // view.
        return true;
    }
}
