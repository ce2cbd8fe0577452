/*
 * Scales the shorter side of the bounds by a stored fraction, so the corner follows the size of
 * the bounds; equality and hashing use that fraction alone.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * A {@link CornerSize} that sets a size for a corner relative to the smaller side of the bounds.
 */
public final class RelativeCornerSize implements CornerSize {

  private final float size;

  public RelativeCornerSize(@FloatRange(from = 0.0, to = 1.0) float size) {
    this.size = size;
  }

  private static float minSide(@NonNull RectF r) {
    return Math.min(r.width(), r.height());
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // Bounds 100 wide and 40 tall with size 0.25 give 0.25 × 40 = 10.
    return size * minSide(bounds);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeCornerSize)) {
      return false;
    }
    RelativeCornerSize that = (RelativeCornerSize) o;
    return size == that.size;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{size});
  }
}
