/*
 * Serializable data holder for one video's path, title, display strings and metadata, filled
 * through setters and read by VideoAdapter; being Serializable lets a List of these travel in an
 * Intent extra.
 */
package net.hd.videoplayer.fullhdvideoplayer.model;

import java.io.Serializable;

public class VideoItem implements Serializable {
    public String getPath() {
        return path;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public String getDateAdded(){
        return dateAdded;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setDateAdded(String dateAdded){
        this.dateAdded=dateAdded;
    }

    /**
     * The String fields start null, and id and timestamp start at 0, until their setters run.
     */
    private String path = null;
    private String resolution = null;
    private long id;
    /**
     * Shown verbatim in the details dialog, with no date formatting applied by the adapter.
     */
    private String dateAdded;
    /**
     * Shown verbatim in the row text and the details dialog, so it must already be formatted for
     * display; the same holds for resolution.
     */
    private String duration=null;
    private String size=null;
    private String parentFolder = null;
    private String title = null;
    private long timestamp = 0;
    private String thumbnail;
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSize() {
        return size;
    }

    public void setParentFolder(String parentFolder) {
        this.parentFolder = parentFolder;
    }

    public String getResolution() {
        return resolution;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getTitle() {
        return title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
