package com.dj.splash.music.mixer;

/**
 * One track of the saved playlist: its display name and the path it is played from.
 */
public class Musicmodel {
    public String name;
    public String path;
}
