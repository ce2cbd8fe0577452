/*
 * Downloads a file from a URL into a directory with PRDownloader and reports percent progress, the
 * final path or a failure through a DownloadListener. A Builder collects the URL, file name and
 * Context. Its build falls back to the external storage root when no directory is set. The static
 * installApk is independent of any instance and hands an existing APK file to the system
 * installer, for example the path passed to onDownloadComplete.
 */
package com.belleren.android.driver.service.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.belleren.android.driver.util.SystemUiUtils;

import java.io.File;


public class ApkDownloader {

    private String directory;
    private Context context;
    private String fileName;
    private String url;


    private ApkDownloader() {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity Context, and
     * FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI. If no app handles
     * the intent, the exception is only logged.
     */
    public static void installApk(String filePath, Context context) {
        File file = new File(filePath);
        if (file.exists()) {
            Intent intentInstall = new Intent(Intent.ACTION_VIEW);
            intentInstall.setDataAndType(getApkUri(context, file), "application/vnd.android.package-archive");
            intentInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intentInstall);
            } catch (ActivityNotFoundException e) {
                timber.log.Timber.e(e);
            }
        } else {
            SystemUiUtils.showToast(context, "installing");
        }
    }

    private static void reportProgress(DownloadListener listener, Progress p) {
        // Worked example: 512 of 2048 bytes gives 25.0. Because the division is in double, a
        // totalBytes of 0 yields NaN or Infinity instead of throwing.
        double percent = p.currentBytes / (double) p.totalBytes * 100;
        listener.onProgress(percent);
    }

    private static Uri getApkUri(Context context, File file) {
        Uri result;
        // From Android N, file URIs can't be passed to other apps, so a FileProvider content URI
        // is built under the authority package name plus ".provider". Older versions use a plain
        // file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            result = Uri.fromFile(file);
        }
        return result;
    }

    public void download(DownloadListener listener) {
        // Called before each request, so the library is set up with this downloader's Context even
        // if nothing initialized it earlier.
        PRDownloader.initialize(context);
        PRDownloader.download(url, directory, fileName)
                .build()
                .setOnProgressListener(progress -> reportProgress(listener, progress)).start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The path passed on is the directory plus the file name.
                        listener.onDownloadComplete(directory + fileName);
                    }

                    @Override
                    public void onError(Error error) {
                        listener.onDownloadFailed();
                    }
                });
    }


    public static class Builder {

        private String url;
        private String fileName;
        private Context context;
        private String directory;

        public Builder() {
        }

        /**
         * Builds a ApkDownloader
         *
         * @return a ApkDownloader instance
         */


        public ApkDownloader build() {
            // Ends with a slash so that directory + fileName in download forms a path inside the
            // storage root rather than gluing the names together.
            String baseDir = Environment.getExternalStorageDirectory() + "/";
            ApkDownloader apkDownloader = new ApkDownloader();
            apkDownloader.fileName = fileName;
            apkDownloader.context = context;
            apkDownloader.url = url;
            apkDownloader.directory = directory != null ? directory : baseDir;
            return apkDownloader;
        }


        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

    }

    public interface DownloadListener {
        void onDownloadComplete(String path);

        void onProgress(double percent);

        void onDownloadFailed();
    }

}
