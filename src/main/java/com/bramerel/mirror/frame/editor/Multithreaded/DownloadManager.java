/*
 * Downloads files over HTTP on background threads, one thread per request, and reports each one's
 * events to its CallBack on the main thread. The file is written under a ".part" name and renamed
 * to folder/name once complete. A request is known by its tag: downloading the same tag again
 * stops the running one and starts over; pauseAll stops every running download.
 */
package com.bramerel.mirror.frame.editor.Multithreaded;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    private static DownloadManager instance;
    /**
     * Every callback is posted through this main-looper handler, so listeners run on the main
     * thread in the order the worker posted them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps each tag to its latest Task. A concurrent map is used because worker threads remove
     * their own entries in finally while download and pauseAll run on the caller's thread.
     */
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    /**
     * Synchronized so two threads making the first call at the same time still share one instance.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void download(DownloadRequest request, String tag, CallBack callBack) {
        Task task = new Task(request, tag, callBack);
        // put returns the task it replaced. That task is only flagged here, and its own thread
        // notices at its next read, deletes its part file and reports paused.
        Task old = tasks.put(tag, task);
        if (old != null) {
            old.paused = true;
        }
        new Thread(task).start();
    }

    public void pauseAll() {
        for (Task task : tasks.values()) {
            task.paused = true;
        }
    }

    private class Task implements Runnable {
        final DownloadRequest request;
        final String tag;
        final CallBack callBack;
        /**
         * Volatile so a flag set by download or pauseAll on another thread is seen by the worker's
         * loop without other synchronization.
         */
        volatile boolean paused;

        Task(DownloadRequest request, String tag, CallBack callBack) {
            this.request = request;
            this.tag = tag;
            this.callBack = callBack;
        }

        @Override
        public void run() {
            handler.post(callBack::onStarted);
            handler.post(callBack::onConnecting);
            File part = new File(request.folder, request.name + ".part");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.uri).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new DownloadException("HTTP " + code, null);
                }
                // -1 when the server sends no Content-Length; the progress step below then stays
                // at 0 percent.
                final long total = connection.getContentLengthLong();
                final boolean range = "bytes".equals(connection.getHeaderField("Accept-Ranges"));
                handler.post(() -> callBack.onConnected(total, range));
                long finished = 0;
                int percent = -1;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        // The flag is checked after each read, so a pause takes effect within one
                        // chunk, and the chunk just read is dropped.
                        if (paused) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        finished += n;
                        // Percent starts at -1, so the first chunk is always reported. Later only
                        // changes are posted: with total 20000, one 8192-byte chunk gives 40 and
                        // the next gives 81.
                        int now = total > 0 ? (int) (finished * 100 / total) : 0;
                        if (now != percent) {
                            percent = now;
                            // The lambda runs later on the main thread, so it gets a final copy of
                            // the running count.
                            final long done = finished;
                            handler.post(() -> callBack.onProgress(done, total, now));
                        }
                    }
                }
                // A paused download keeps no partial file; starting again always begins from byte
                // 0.
                if (paused) {
                    part.delete();
                    handler.post(callBack::onDownloadPaused);
                } else if (part.renameTo(new File(request.folder, request.name))) {
                    handler.post(callBack::onCompleted);
                } else {
                    // Thrown into the IOException handler below, so a failed rename also deletes
                    // the part file and reports onFailed.
                    throw new IOException("cannot rename " + part);
                }
            } catch (DownloadException e) {
                part.delete();
                handler.post(() -> callBack.onFailed(e));
            } catch (IOException e) {
                part.delete();
                handler.post(() -> callBack.onFailed(new DownloadException(e.getMessage(), e)));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // The two-argument remove only drops the entry if it still maps to this task, so a
                // replacement started under the same tag stays registered.
                tasks.remove(tag, this);
            }
        }
    }
}
