/*
 * Immutable Event implementation holding an optional code, a required payload, a required priority
 * and optional product data, with value-based equality against any Event implementation.
 */
package transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

final class AutoEvent<T> extends Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;
    private final ProductData productData;

    /**
     * A null payload or priority throws NullPointerException, so no instance ever holds either as
     * null; code and productData may be null.
     */
    AutoEvent(@Nullable Integer code, T payload, Priority priority, @Nullable ProductData productData) {
        this.code = code;
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
                this.productData = productData;
            }
        }
    }

    @Override
    @Nullable
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    @Nullable
    public ProductData getProductData() {
        return this.productData;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Event) {
            Event<?> that = (Event)o;
            // Compares through the other event's getters, so an AutoEvent equals any Event
            // subclass with the same four values. A nullable field matches only when both sides
            // are null or when they are equal.
            return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode())) && this.payload.equals(that.getPayload()) && this.priority.equals(that.getPriority()) && (this.productData == null ? that.getProductData() == null : this.productData.equals(that.getProductData()));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // For each field in the same order as equals, multiplies by 1000003 and then XORs in the
        // field's hash, with null counting as 0, so equal events hash equally. For example, a null
        // code turns the first step into 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.code == null ? 0 : this.code.hashCode();
        h *= 1000003;
        h ^= this.payload.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= 1000003;
        h ^= this.productData == null ? 0 : this.productData.hashCode();
        return h;
    }

    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
