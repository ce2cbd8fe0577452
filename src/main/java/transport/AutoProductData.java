/*
 * Immutable ProductData holding one optional integer id, with value equality against any
 * ProductData.
 */
package transport;

import androidx.annotation.Nullable;

final class AutoProductData extends ProductData {
    private final Integer code;

    AutoProductData(@Nullable Integer code) {
        this.code = code;
    }

    @Override
    @Nullable
    public Integer getProductId() {
        return this.code;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ProductData) {
            ProductData that = (ProductData)o;
            // Two null ids are equal, and a null id never equals a non-null one.
            return this.code == null ? that.getProductId() == null : this.code.equals(that.getProductId());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Uses the same multiply-then-XOR scheme with 1000003 as the event hash, so equal ids hash
        // equally; a null id hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.code == null ? 0 : this.code.hashCode();
        return h;
    }

    public String toString() {
        return "ProductData{productId=" + this.code + "}";
    }
}
