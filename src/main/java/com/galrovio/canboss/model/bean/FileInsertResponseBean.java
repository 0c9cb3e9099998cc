package com.galrovio.canboss.model.bean;

/**
 * Result of a file upload: the stored file path.
 */
public class FileInsertResponseBean {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
