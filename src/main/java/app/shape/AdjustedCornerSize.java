/*
 * Adds a fixed delta to the size another CornerSize computes and clamps the result at zero; nested
 * adjustments are flattened at construction, and equality compares both the wrapped size and the
 * delta.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

/**
 * A {@link CornerSize} that adjust another CornerSize by a delta
 */
@RestrictTo(RestrictTo.Scope.TESTS)
public final class AdjustedCornerSize implements CornerSize {

  private final CornerSize wrapped;
  private final float delta;

  public AdjustedCornerSize(float delta, @NonNull CornerSize wrapped) {
    // Handle wrapping recursively.
    while (wrapped instanceof AdjustedCornerSize) {
      // Example: new AdjustedCornerSize(2, new AdjustedCornerSize(3, base)) stores delta 5 around
      // base.
      delta += ((AdjustedCornerSize) wrapped).delta;
      wrapped = ((AdjustedCornerSize) wrapped).wrapped;
    }
    this.wrapped = wrapped;
    this.delta = delta;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // A wrapped size of 4 with delta -6 gives -2, clamped to 0.
    return Math.max(0, wrapped.getCornerSize(bounds) + delta);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AdjustedCornerSize)) {
      return false;
    }
    AdjustedCornerSize that = (AdjustedCornerSize) o;
    return wrapped.equals(that.wrapped) && delta == that.delta;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{wrapped, delta});
  }
}
