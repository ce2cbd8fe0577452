/*
 * Single-method conversion from one type to another; TransportFactory uses it to turn payloads
 * into bytes.
 */
package transport;

public interface Transformer<T, U> {
    U apply(T input);
}
