/*
 * Abstract holder of an optional product id; of() wraps the id, which may be null, in an
 * AutoProductData.
 */
package transport;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ProductData {
    public ProductData() {
    }

    public static ProductData of(@Nullable Integer productId) {
        return new AutoProductData(productId);
    }

    @Nullable
    public abstract Integer getProductId();
}
