package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * An interface that is used to specify size of a corner.
 */
public interface CornerSize {

  /** Returns the calculated pixel size of the corner size. */
  float getCornerSize(@NonNull RectF bounds);
}
