package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Something whose shape appearance can be set.
 */
public interface Shapeable {
  /**
   * The model must be non-null; the interface sets no other rule.
   */
  void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
