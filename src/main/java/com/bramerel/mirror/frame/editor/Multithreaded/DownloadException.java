/*
 * Why a download failed: an HTTP status other than 200, or the I/O error that stopped it.
 */
package com.bramerel.mirror.frame.editor.Multithreaded;

public class DownloadException extends Exception {
    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
