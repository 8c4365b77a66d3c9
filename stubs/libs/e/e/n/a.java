// Stand-in for PRDownloader's DownloadRequest: downloads the url with OkHttp into dirPath/fileName, callbacks on the main thread.
package e.e.n;

import android.os.Handler;
import android.os.Looper;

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

public class a {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final long PROGRESS_INTERVAL_MS = 100;

    /** Start-or-resume listener. */
    public e.e.e_2 n;
    /** Pause listener (the stand-in never pauses). */
    public e.e.c_2 o;
    /** Progress listener. */
    public e.e.d_2 l;

    private final d_2 request;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public a(d_2 request) {
        this.request = request;
    }

    /** Starts the download on a worker thread and returns its id. */
    public int a(final e.e.b_2 listener) {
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

    private void download(final e.e.b_2 listener) {
        final e.e.e_2 startListener = n;
        if (startListener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    startListener.a();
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
                    listener.a();
                }
            });
        } catch (final Exception failure) {
            temp.delete();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.a(new e.e.a(String.valueOf(failure.getMessage()), failure));
                }
            });
        }
    }

    private void progress(long written) {
        final e.e.d_2 progressListener = l;
        if (progressListener == null) {
            return;
        }
        final e.e.g_2 progress = new e.e.g_2(written);
        post(new Runnable() {
            @Override
            public void run() {
                progressListener.a(progress);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
