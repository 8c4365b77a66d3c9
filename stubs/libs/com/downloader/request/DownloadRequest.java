// Stand-in for PRDownloader's DownloadRequest: downloads the url with OkHttp into dirPath/fileName, callbacks on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike PRDownloader, this stub keeps no download state: there is no pause, resume or cancel, and
 * every start call opens a new thread that downloads from the first byte.
 */
public class DownloadRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final long PROGRESS_INTERVAL_MS = 100;

    private OnStartOrResumeListener onStartOrResumeListener;
    /** Kept only: the stand-in never pauses. */
    private OnPauseListener onPauseListener;
    private OnProgressListener onProgressListener;

    private final DownloadRequestBuilder request;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DownloadRequest(DownloadRequestBuilder request) {
        this.request = request;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener onStartOrResumeListener) {
        this.onStartOrResumeListener = onStartOrResumeListener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener onPauseListener) {
        this.onPauseListener = onPauseListener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    /** Starts the download on a worker thread and returns its id. */
    public int start(final OnDownloadListener listener) {
        int id = IDS.incrementAndGet();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                download(listener);
            }
        }, "download-" + id);
        worker.setDaemon(true);
        worker.start();
        return id;
    }

    private void download(final OnDownloadListener listener) {
        final OnStartOrResumeListener startListener = onStartOrResumeListener;
        if (startListener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    startListener.onStartOrResume();
                }
            });
        }
        File dir = new File(request.dirPath);
        File target = new File(dir, request.fileName);
        File temp = new File(dir, request.fileName + ".temp");
        try {
            if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create " + dir);
            }
            Request httpRequest = new Request.Builder().url(request.url).build();
            try (Response response = CLIENT.newCall(httpRequest).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + request.url);
                }
                long written = 0;
                // Progress here carries only the bytes written, never the total length that the
                // library's Progress reports.
                long lastReport = System.nanoTime() / 1000000L - PROGRESS_INTERVAL_MS;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        written += count;
                        long now = System.nanoTime() / 1000000L;
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            progress(written);
                        }
                    }
                }
                progress(written);
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadComplete();
                }
            });
        } catch (final Exception failure) {
            temp.delete();
            post(new Runnable() {
                @Override
                public void run() {
                    // Every failure, HTTP or connection alike, lands here with both the message
                    // and the exception set, so nothing marks it as a server or connection error.
                    listener.onError(new Error(String.valueOf(failure.getMessage()), failure));
                }
            });
        }
    }

    private void progress(long written) {
        final OnProgressListener progressListener = onProgressListener;
        if (progressListener == null) {
            return;
        }
        final Progress progress = new Progress(written);
        post(new Runnable() {
            @Override
            public void run() {
                progressListener.onProgress(progress);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
