package com.dj.splash.music.mixer;

/**
 * A track row of the lists: the name shown and the path or address behind it.
 */
public class ItemsHelper {

    private final String name;
    private final String pathMusic;

    public ItemsHelper(String name, String pathMusic) {
        this.name = name;
        this.pathMusic = pathMusic;
    }

    public String getName() {
        return name;
    }

    public String getPathMusic() {
        return pathMusic;
    }
}
