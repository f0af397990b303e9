/*
 * Mutable per-folder record that builds up a video count and a total byte size through repeated
 * calls; its identity is the folder path alone.
 */
package net.hd.videoplayer.fullhdvideoplayer.model;

import java.util.Objects;

public class FolderItem {

    private String name = null;
    private long videoCount = 0;
    private long size = 0;
    private String path;

    public String getName() {

        return name;
    }

    /**
     * Adds to a running total that starts at 0.
     */
    public void addSize(long size) {
        this.size = this.size + size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public void incrementVideoCount() {
        this.videoCount++;
    }

    @Override
    public boolean equals(Object o) {
        // Two items with the same path are equal whatever their names or counts, and two items
        // with null paths are equal too; hashCode follows the same path, so a HashMap or HashSet
        // merges such items.
        return o instanceof FolderItem && Objects.equals(path, ((FolderItem) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

}
