/*
 * Events of one download, delivered by DownloadManager on the main thread, in the order started,
 * connecting, connected, progress (repeated), then one of completed, paused or failed.
 */
package com.bramerel.mirror.frame.editor.Multithreaded;

public interface CallBack {
    void onStarted();

    void onConnecting();

    /**
     * total is the Content-Length in bytes (-1 when the server sends none); isRangeSupport tells
     * whether the server accepts byte ranges.
     */
    void onConnected(long total, boolean isRangeSupport);

    /**
     * progress is finished over total in percent, 0 to 100.
     */
    void onProgress(long finished, long total, int progress);

    void onCompleted();

    void onDownloadPaused();

    void onDownloadCanceled();

    void onFailed(DownloadException e);
}
