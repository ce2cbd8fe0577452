// Stand-in for PRDownloader's Error (not served): carries what went wrong.
package com.downloader;

public class Error {
    private final String message;

    public Error(String message) {
        this.message = message;
    }

    @Override
    public String toString() { return message; }
}
