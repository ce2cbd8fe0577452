/*
 * Abstract event carrying a payload to a Transport. Each static factory builds an AutoEvent with a
 * null code; they differ only in priority and product data.
 */
package transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {
    public Event() {
    }

    /**
     * The payload must be non-null; AutoEvent throws NullPointerException otherwise.
     */
    public static <T> Event<T> of(T payload) {
        return new AutoEvent<>((Integer)null, payload, Priority.DEFAULT, (ProductData)null);
    }

    public static <T> Event<T> ofWithProduct(T payload, @Nullable ProductData productData) {
        return new AutoEvent<>((Integer)null, payload, Priority.DEFAULT, productData);
    }

    /**
     * This is the only factory here that yields HIGHEST priority.
     */
    public static <T> Event<T> ofUrgent(T payload) {
        return new AutoEvent<>((Integer)null, payload, Priority.HIGHEST, (ProductData)null);
    }

    @Nullable
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();

    @Nullable
    public abstract ProductData getProductData();
}
