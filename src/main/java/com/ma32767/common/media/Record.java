/*
 * Mutable holder for one audio record: its id, file path and length in seconds, plus two
 * independent flags for having been played and currently playing.
 */
package com.ma32767.common.media;

public class Record {
    private String recordId;
    private String filePath;
    private int seconds;
    /**
     * Changed only through setPlayed and independent of isPlaying, so a record can be marked
     * played while not playing.
     */
    private boolean isPlayed;
    private boolean isPlaying;

    public String getRecordId() {
        return recordId;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public String toString() {
        return "Record{" +
                "id='" + recordId + '\'' +
                ", path='" + filePath + '\'' +
                ", second=" + seconds +
                ", isPlayed=" + isPlayed +
                ", isPlaying=" + isPlaying +
                '}';
    }

    public void setRecordId(String id) {
        this.recordId = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setSeconds(int second) {
        this.seconds = second;
    }

    public void setFilePath(String path) {
        this.filePath = path;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }
}
