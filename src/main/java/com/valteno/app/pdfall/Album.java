package com.valteno.app.pdfall;

/**
 * A vault album as the screens show it; id 0 is the built-in default album.
 */
public class Album {
    private final long id;
    private final String name;

    public Album(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Album fromEntity(AlbumEntity entity) {
        return new Album(entity.getId(), entity.getName());
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
