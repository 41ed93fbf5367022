package com.zallero.vn.greendao.entity;

import java.io.Serializable;

/**
 * One phrase category: its id, name and the content shown to the user.
 */
public class Category implements Serializable {
    /**
     * Serializable so the whole category can travel as an intent extra, which ListDetailActivity
     * reads.
     */
    Long id;
    String name;
    String content;

    public Category(Long id, String name, String content) {
        this.id = id;
        this.name = name;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
