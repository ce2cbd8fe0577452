/*
 * Completion hook passed to Transport.send; it receives an exception that may be null.
 */
package transport;

import androidx.annotation.Nullable;

public interface TransportCallback {
    void onComplete(@Nullable Exception error);
}
