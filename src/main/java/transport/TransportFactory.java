/*
 * Creates a named Transport for one payload type, given its Encoding and a Transformer that turns
 * each payload into bytes.
 */
package transport;

public interface TransportFactory {
    <T> Transport<T> newTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer);
}
