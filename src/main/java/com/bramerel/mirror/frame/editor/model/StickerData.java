/*
 * Plain mutable holder describing a sticker set: its name, an int icon and an int banner, a
 * directory name and a text description (stickerDiscription). Every value is stored exactly as
 * given and returned unchanged by its getter.
 */
package com.bramerel.mirror.frame.editor.model;

public class StickerData {
    String StickerName;
    int stickerIcon;
    int stickerBanner;
    String stickerDirectoryName;
    String stickerDiscription;



    /**
     * The two ints come second and third, icon before banner, and the three strings are name,
     * directory name and description; since each group shares a type, swapped arguments still
     * compile.
     */
    public StickerData(String stickerName, int stickerIcon, int stickerBanner, String stickerDirectoryName, String stickerDiscription) {
        this.StickerName = stickerName;
        this.stickerIcon = stickerIcon;
        this.stickerBanner = stickerBanner;
        this.stickerDirectoryName = stickerDirectoryName;
        this.stickerDiscription = stickerDiscription;
    }
    public int getStickerBanner() {
        return stickerBanner;
    }

    public String getStickerDirectoryName() {
        return stickerDirectoryName;
    }

    public String getStickerDiscription() {
        return stickerDiscription;
    }

    public int getStickerIcon() {
        return stickerIcon;
    }

    public String getStickerName() {
        return StickerName;
    }

//setters

    public void setStickerBanner(int stickerBanner) {
        this.stickerBanner = stickerBanner;
    }

    public void setStickerDirectoryName(String stickerDirectoryName) {
        this.stickerDirectoryName = stickerDirectoryName;
    }

    public void setStickerDiscription(String stickerDiscription) {
        this.stickerDiscription = stickerDiscription;
    }

    public void setStickerIcon(int stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public void setStickerName(String stickerName) {
        StickerName = stickerName;
    }
}
