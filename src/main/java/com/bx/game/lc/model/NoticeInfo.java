/*
 * Serializable holder for one notice's content string, with a plain getter and setter.
 */
package com.bx.game.lc.model;

import java.io.Serializable;

/**
 * One notice; its content is HTML.
 */
public class NoticeInfo implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
