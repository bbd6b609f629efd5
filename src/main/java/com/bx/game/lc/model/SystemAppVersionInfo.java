/*
 * Serializable holder for one app release: its version, download URL and content. Each is stored
 * and returned as given by a plain getter and setter, with no checks or defaults, so a field stays
 * null until set.
 */
package com.bx.game.lc.model;

import java.io.Serializable;

/**
 * The newest app version, where to download it and its release notes (HTML).
 */
public class SystemAppVersionInfo implements Serializable {

    private String version;

    private String downloadUrl;

    private String content;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
