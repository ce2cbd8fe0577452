package paint;

import android.graphics.Path;

/** One finger stroke of the signature pad: its colour, effects, width and path. */
public class Stroke {
    /**
     * Public, mutable fields. The path is held by reference, so later changes to it change this
     * stroke too.
     */
    public int color;
    public boolean emboss;
    public boolean blur;
    public int strokeWidth;
    public Path path;

    public Stroke(int color, boolean emboss, boolean blur, int strokeWidth, Path path) {
        this.color = color;
        this.emboss = emboss;
        this.blur = blur;
        this.strokeWidth = strokeWidth;
        this.path = path;
    }
}
