// Stand-in for PRDownloader's DownloadRequest (not served): fetches the URL with OkHttp on a worker
// thread into dirPath/fileName; progress and the outcome are posted to the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadRequestBuilder spec;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnProgressListener progressListener;

    DownloadRequest(DownloadRequestBuilder spec) {
        this.spec = spec;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        // Each call gets a fresh counter value. PRDownloader instead derives the id from the url,
        // folder and file name, so repeating a request there gives the same id.
        int id = IDS.incrementAndGet();
        new Thread(() -> run(listener), "PRDownloader-" + id).start();
        return id;
    }

    private void run(OnDownloadListener listener) {
        File target = new File(spec.dirPath, spec.fileName);
        try (Response response = CLIENT.newCall(new Request.Builder().url(spec.url).build()).execute()) {
            if (!response.isSuccessful()) {
                Error error = new Error("HTTP " + response.code());
                main.post(() -> listener.onError(error));
                return;
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            // The bytes go straight into the target file. PRDownloader writes to a temporary file
            // and renames it when the download finishes, which lets it resume a paused download.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (progressListener != null) {
                        Progress progress = new Progress(done, total);
                        main.post(() -> progressListener.onProgress(progress));
                    }
                }
            }
            main.post(listener::onDownloadComplete);
        } catch (Exception e) {
            target.delete();
            Error error = new Error(String.valueOf(e));
            main.post(() -> listener.onError(error));
        }
    }
}
