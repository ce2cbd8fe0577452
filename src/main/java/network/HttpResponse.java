package network;

/**
 * What network/HttpRequest.execute() returns: the status code and the body read as text.
 */
public final class HttpResponse {
    public final int code;
    /**
     * Both fields are final, so a response is fixed once it is built.
     */
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
