// Stand-in for PRDownloader (com.downloader.PRDownloader), which is not served: downloads one URL
// into a file with OkHttp on a worker thread and reports progress and the result on the main thread.
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    static Context appContext;

    private PRDownloader() {}

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
