/*
 * Read-only view of a vault media row for the vault screens, filled only through fromEntity; after
 * that, only the selected flag changes. Several getters are aliases: getFileName returns the name,
 * getVaultPath returns path, and getFilePath returns the thumbnail path.
 */
package com.valteno.app.pdfall;

import java.util.Date;

/**
 * A vault file as the vault screens show it: path is its encrypted copy, originalPath where it was
 * hidden from, thumbnailPath its preview ("" for none), expiresAt the time it went to the trash
 * (null outside the trash).
 */
public class FileItem2 {
    private long id;
    private String name;
    private String path;
    private String originalPath;
    private String thumbnailPath;
    private boolean video;
    private long size;
    private long duration;
    private Date createdDate;
    private Date expiresAt;
    /**
     * fromEntity does not set this, so every new item starts unselected.
     */
    private boolean selected;

    /**
     * Copies the entity field by field: its copied path becomes path, its own path becomes
     * originalPath, and its deletion time becomes expiresAt.
     */
    public static FileItem2 fromEntity(MediaEntity entity) {
        FileItem2 item = new FileItem2();
        item.id = entity.getId();
        item.name = entity.getFileName();
        item.path = entity.getCopiedPath();
        item.originalPath = entity.getPath();
        item.thumbnailPath = entity.getPreviewPath();
        // Only the exact type "video" counts as video; any other value, null included, gives
        // false.
        item.video = "video".equals(entity.getType());
        item.size = entity.getSize();
        item.duration = entity.getDuration();
        item.createdDate = entity.getCreatedAt();
        item.expiresAt = entity.getDeletedAt();
        return item;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getVaultPath() {
        return path;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    /**
     * Returns the thumbnail path, not path; the encrypted copy is reached through getPath or
     * getVaultPath.
     */
    public String getFilePath() {
        return thumbnailPath;
    }

    public boolean isVideo() {
        return video;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
