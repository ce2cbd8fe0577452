/*
 * Sends events of one payload type, either reporting completion through a callback or sending
 * without one.
 */
package transport;

public interface Transport<T> {
    void send(Event<T> event, TransportCallback callback);

    void sendWithoutCallback(Event<T> event);
}
