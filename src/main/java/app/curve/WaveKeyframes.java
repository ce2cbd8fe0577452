/*
 * Collects keyframes, each an integer frame position with three float values, then buildSpline
 * sorts them by position, drops repeated positions and hands the rows to CurveFit with positions
 * scaled by 0.01. PointSorter keeps each value row attached to its position while sorting.
 * waveValue maps a phase to a periodic shape chosen by the highest wave type any addPoint has
 * passed. Points must be added before buildSpline, and spline stays unset until a build with at
 * least one point.
 */
package app.curve;

import androidx.constraintlayout.motion.utils.CurveFit;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * Holds up to ten keyframes, each a frame position with three values, and builds a CurveFit
 * through them. The arrays have a fixed length of 10, so an eleventh addPoint throws
 * ArrayIndexOutOfBoundsException.
 */
public abstract class WaveKeyframes {
  protected static float TWO_PI = (float) (Math.PI * 2);
  protected int count;
  protected int[] times = new int[10];
  protected float[][] values = new float[10][3];
  protected int waveType = 0;
  protected long startTime;
  protected String name;
  protected CurveFit spline;
  protected float[] scratch = new float[3];
  protected boolean built = false;
  protected float lastOutput = Float.NaN;

  // Wave types: 0 sine, 1 square, 2 triangle, 3 sawtooth, 4 reverse sawtooth, 5 cosine, 6 bumps.
  protected float waveValue(float p) {
    switch (waveType) {
      case 0:
        return (float) Math.sin(p * TWO_PI);
      case 1:
        return Math.signum((float) Math.sin(p * TWO_PI));
      case 2:
        // Triangle: p = 0 gives 1 - |1 - 2| = 0, and p = 0.25 gives 1 - |2 - 2| = 1.
        return 1.0f - Math.abs((p * 4 + 1) % 4 - 2);
      case 3:
        return (2 * p + 1) % 2 - 1f;
      case 4:
        return 1f - (2 * p + 1) % 2;
      case 5:
        return (float) Math.cos(p * TWO_PI);
      case 6:
        // Bumps: p = 0 and p = 0.5 give 1 and p = 0.25 gives 0, so the squared triangle peaks
        // twice per period.
        float _scale = 1f - Math.abs(p * 4f % 4f - 2f);
        return _scale * _scale;
    }
    return (float) Math.sin(p * TWO_PI);
  }

  public void addPoint(int framePosition, float y1, float y2,
      int waveType, float y3) {
    times[count] = framePosition;
    values[count][0] = y1;
    values[count][1] = y2;
    values[count][2] = y3;
    // The wave type only ever grows: points added with types 0, 3, 1 leave it at 3.
    this.waveType = Math.max(this.waveType, waveType);
    count++;
  }

  protected void setStartTime(long currentTime) {
    this.startTime = currentTime;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void buildSpline(int loop_mode) {
    if (count == 0) {
      System.err.println("Error no points added to " + name);
      return;
    }
    // Sorting in place is needed because the duplicate scan below only compares neighbours.
    PointSorter.sort(times, values, 0, count - 1);

    // Counts distinct positions: sorted times 0, 50, 50, 100 give N = 3.
    int N = 1;
    for (int i = 1; i < count; i++) {
      if (times[i] == times[i - 1]) {
        continue;
      }
      N++;
    }
    if (N == 0) {
      N = 1;
    }
    double[] _time = new double[N];
    double[][] _value = new double[N][3];
    N = 0;
    for (int i = 0; i < count; i++) {
      // Of equal positions only the first row after sorting is kept; the quicksort is not stable,
      // so which duplicate's values survive is not tied to insertion order.
      if (i > 0 && times[i] == times[i - 1]) {
        continue;
      } else {
        // Frame 50 becomes time 0.5.
        _time[N] = times[i] * .01;
      }
      _value[N][0] = values[i][0];
      _value[N][1] = values[i][1];
      _value[N][2] = values[i][2];
      N++;
    }
    spline = CurveFit.get(loop_mode, _time, _value);
  }

  @Override
  public String toString() {
    String str = name;
    // Pattern ##.## prints at most two decimals, so 1.234 shows as 1.23.
    Format decimalFormat = new DecimalFormat("##.##");
    for (int i = 0; i < count; i++) {
      str += "[" + times[i] + " , " + decimalFormat.format(values[i][0]) + " , "
          + decimalFormat.format(values[i][1]) + " , " + decimalFormat.format(values[i][2]) + "] ";
    }
    return str;
  }

  // Iterative quicksort of the times, moving the matching value rows along.
  protected static class PointSorter {
    /**
     * Sorts a[l..h] inclusive with an explicit stack of bounds instead of recursion; each pair is
     * pushed right first so popping yields left, then right.
     */
    static void sort(int[] a, float[][] value, int l, int h) {
      int[] stack = new int[a.length + 10];
      int sp = 0;
      stack[sp++] = h;
      stack[sp++] = l;
      while (sp > 0) {
        int left = stack[--sp];
        int right = stack[--sp];
        if (left < right) {
          int j = partition(a, value, left, right);
          stack[sp++] = j - 1;
          stack[sp++] = left;
          stack[sp++] = right;
          stack[sp++] = j + 1;
        }
      }
    }

    /**
     * Lomuto partition around a[h]: entries not greater than the pivot move left of i, then the
     * pivot is swapped to i, its final place.
     */
    private static int partition(int[] a, float[][] value, int l, int h) {
      int x = a[h];
      int i = l;
      for (int j = l; j < h; j++) {
        if (a[j] <= x) {
          swap(a, value, i, j);
          i++;
        }
      }
      swap(a, value, i, h);
      return i;
    }

    private static void swap(int[] a, float[][] value, int i, int j) {
      int tmp = a[i];
      a[i] = a[j];
      a[j] = tmp;
      // Rows are swapped by reference, keeping each row with its frame position.
      float[] tmp1 = value[i];
      value[i] = value[j];
      value[j] = tmp1;
    }
  }
}
