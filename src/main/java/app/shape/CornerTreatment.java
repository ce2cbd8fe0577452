package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * {@link CornerTreatment} adds the path of a corner to a shape path.
 */
public class CornerTreatment {
  /**
   * Resolves the corner size against the bounds, then passes the pixel radius to addCornerArc,
   * which subclasses override.
   */
  public void addCornerPath(
      @NonNull ShapePath shapePath,
      float angle,
      float interpolation,
      @NonNull RectF bounds,
      @NonNull CornerSize cornerSize) {
    addCornerArc(shapePath, angle, interpolation, cornerSize.getCornerSize(bounds));
  }

  // No default implementation.
  public void addCornerArc(
      @NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
    throw null;
  }
}
