/*
 * Read-only holder for an array of paths and two separate paths, each returned exactly as it was
 * passed to the constructor.
 */
package com.valteno.app.pdfall;

import android.graphics.Path;

public class PathGroup {

    private Path[] paths;
    private Path firstPath, secondPath;

    public PathGroup(Path[] paths, Path firstPath, Path secondPath) {
        this.paths = paths;
        this.firstPath = firstPath;
        this.secondPath = secondPath;
    }

    public Path getSecondPath() {
        return secondPath;
    }

    public Path[] getPaths() {
        return paths;
    }

    public Path getFirstPath() {
        return firstPath;
    }
}
