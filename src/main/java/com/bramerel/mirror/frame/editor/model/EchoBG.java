package com.bramerel.mirror.frame.editor.model;

/**
 * One echo background: its id, the paths of its image and thumbnail files, whether the image is
 * on the device, and the state of a running download (name, url, progress, status).
 */
public class EchoBG {
    int id;
    String image;
    String thumb;
    boolean downloaded;
    String name;
    String url;
    int progress;
    String downloadPerSize;
    int status;

    public EchoBG(int id, String image, String thumb, boolean downloaded) {
        this.id = id;
        this.image = image;
        this.thumb = thumb;
        this.downloaded = downloaded;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getProgress() {
        return progress;
    }

//setters

    public void setImage(String image) {
        this.image = image;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
