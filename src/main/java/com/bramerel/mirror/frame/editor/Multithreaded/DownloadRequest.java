/*
 * One file to download: the URI to fetch and the folder and name to save it under.
 */
package com.bramerel.mirror.frame.editor.Multithreaded;

import java.io.File;

public class DownloadRequest {
    String name;
    String uri;
    File folder;

    public static class Builder {
        private final DownloadRequest request = new DownloadRequest();

        public Builder setName(String name) {
            request.name = name;
            return this;
        }

        public Builder setUri(String uri) {
            request.uri = uri;
            return this;
        }

        public Builder setFolder(File folder) {
            request.folder = folder;
            return this;
        }

        public DownloadRequest build() {
            return request;
        }
    }
}
