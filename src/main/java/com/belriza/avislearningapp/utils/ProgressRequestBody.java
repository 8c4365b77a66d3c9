/*
 * Streams a file into an OkHttp request body in chunks of BUFFER_SIZE bytes and reports the upload
 * to an UploadCallbacks listener. All callbacks go through one main-thread Handler, so they arrive
 * in the order posted and onFinish follows the last progress update. A failed read or write posts
 * onError and rethrows, so onFinish is not posted for that write.
 */
package com.belriza.avislearningapp.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Request body of a file upload that reports how much of the file was sent, in percent, and when
 * it is done or failed. The callbacks run on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(int percent);

        void onError(String message);

        void onFinish();
    }

    private final File file;
    private final String contentType;
    private final UploadCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * contentType may be null: the part is then sent without a Content-Type.
     */
    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType == null ? null : MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        // Matches the bytes writeTo sends as long as the file does not change in between.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        // Starts below any real percent, so the first chunk always posts an update, even one of 0.
        int lastPercent = -1;
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Multiplies in long before dividing: for a 5000-byte file, 100*2048/5000 = 40
                // after the first chunk, 81 after the second and 100 at the end. An empty file
                // never enters the loop, so there is no division by zero.
                final int percent = (int) (100 * uploaded / fileLength);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgressUpdate(percent);
                        }
                    });
                }
            }
        } catch (final IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(e.getMessage());
                }
            });
            // Rethrown so that OkHttp fails the call too.
            throw e;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish();
            }
        });
    }
}
