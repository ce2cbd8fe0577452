/*
 * Value type naming a payload encoding. Instances come only from of() and compare by name alone.
 */
package transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
    private final String name;

    private Encoding(@NonNull String name) {
        // Rejecting null here lets equals, hashCode and toString use name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        } else {
            Encoding that = (Encoding)o;
            // Only another Encoding can be equal, and since the class is final, no subclass can
            // be.
            return this.name.equals(that.name);
        }
    }

    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For example, a name whose hashCode is 5 gives (1 * 1000003) ^ 5 = 1000006.
        h ^= this.name.hashCode();
        return h;
    }

    @NonNull
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
