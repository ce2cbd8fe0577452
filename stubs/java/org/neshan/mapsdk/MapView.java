// Stand-in for the Neshan map SDK's org.neshan.mapsdk.MapView, which is not served. A map is a renderer:
// this plain view keeps the markers, lines and camera it is given and draws them on a blank background
// (Web Mercator projection, no tiles). Animation durations are accepted and the change is applied at once.
package org.neshan.mapsdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.carto.core.ScreenBounds;

import org.neshan.common.model.LatLng;
import org.neshan.common.model.LatLngBounds;
import org.neshan.mapsdk.model.Marker;
import org.neshan.mapsdk.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    public interface OnMarkerClickListener {
        void OnMarkerClicked(Marker marker);
    }

    private static final float TILE = 256f;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Settings settings = new Settings();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LatLng focus = new LatLng(0, 0);
    private float zoom = 3f;
    private OnMarkerClickListener markerClickListener;

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Settings getSettings() { return settings; }

    public void addMarker(Marker marker) { markers.add(marker); invalidate(); }

    public void removeMarker(Marker marker) { markers.remove(marker); invalidate(); }

    public List<Marker> getMarkers() { return markers; }

    public void addPolyline(Polyline polyline) { polylines.add(polyline); invalidate(); }

    public List<Polyline> getPolylines() { return polylines; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public float getZoom() { return zoom; }

    public void moveCamera(LatLng target, float durationSeconds) {
        if (target != null) focus = target;
        invalidate();
    }

    public void setZoom(float zoom, float durationSeconds) {
        this.zoom = Math.max(0f, Math.min(20f, zoom));
        invalidate();
    }

    /** Centres on the box and picks the largest zoom (whole levels if asked) that shows it inside the screen box. */
    public void moveToCameraBounds(LatLngBounds bounds, ScreenBounds screen, boolean integerZoom, float durationSeconds) {
        focus = new LatLng((bounds.northEast.getLatitude() + bounds.southWest.getLatitude()) / 2,
                (bounds.northEast.getLongitude() + bounds.southWest.getLongitude()) / 2);
        double dx = Math.abs(worldX(bounds.northEast.getLongitude()) - worldX(bounds.southWest.getLongitude()));
        double dy = Math.abs(worldY(bounds.northEast.getLatitude()) - worldY(bounds.southWest.getLatitude()));
        double w = Math.max(1, screen.getWidth());
        double h = Math.max(1, screen.getHeight());
        double scale = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
        float z = scale == Double.MAX_VALUE ? 15f : (float) (Math.log(scale / TILE) / Math.log(2));
        setZoom(integerZoom ? (float) Math.floor(z) : z, durationSeconds);
    }

    private static double worldX(double lng) { return (lng + 180) / 360; }

    private static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private float screenX(LatLng p) {
        return (float) ((worldX(p.getLongitude()) - worldX(focus.getLongitude())) * TILE * Math.pow(2, zoom) + getWidth() / 2.0);
    }

    private float screenY(LatLng p) {
        return (float) ((worldY(p.getLatitude()) - worldY(focus.getLatitude())) * TILE * Math.pow(2, zoom) + getHeight() / 2.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFEDEAE2);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : polylines) {
            paint.setColor(line.getStyle().color.getARGB());
            paint.setStrokeWidth(line.getStyle().width * getResources().getDisplayMetrics().density);
            LatLng prev = null;
            for (LatLng p : line.getLatLngs()) {
                if (p != null && prev != null) canvas.drawLine(screenX(prev), screenY(prev), screenX(p), screenY(p), paint);
                if (p != null) prev = p;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        for (Marker m : markers) {
            if (m.getLatLng() == null) continue;
            float x = screenX(m.getLatLng());
            float y = screenY(m.getLatLng());
            float size = m.getStyle().size * getResources().getDisplayMetrics().density;
            android.graphics.Bitmap bmp = m.getStyle().bitmap == null ? null : m.getStyle().bitmap.getAndroidBitmap();
            if (bmp != null) {
                canvas.drawBitmap(android.graphics.Bitmap.createScaledBitmap(bmp, (int) size, (int) size, true), x - size / 2, y - size, paint);
            } else {
                paint.setColor(0xFFD32F2F);
                canvas.drawCircle(x, y - size / 2, size / 3, paint);
            }
            if (m.isInfoWindowVisible() && m.getTitle() != null) {
                paint.setColor(0xFF212121);
                canvas.drawText(m.getTitle(), x + size / 2, y - size / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted within one marker size of a marker's drawn centre does anything
        // here, and every touch is reported as handled. Drags and pinches never move the camera or
        // change the zoom, unlike the Neshan map, which pans and zooms under the user's gestures.
        if (event.getAction() == MotionEvent.ACTION_UP && markerClickListener != null) {
            for (Marker m : markers) {
                if (m.getLatLng() == null) continue;
                float size = m.getStyle().size * getResources().getDisplayMetrics().density;
                if (Math.abs(screenX(m.getLatLng()) - event.getX()) < size && Math.abs(screenY(m.getLatLng()) - size / 2 - event.getY()) < size) {
                    markerClickListener.OnMarkerClicked(m);
                    invalidate();
                    return true;
                }
            }
        }
        return true;
    }
}
