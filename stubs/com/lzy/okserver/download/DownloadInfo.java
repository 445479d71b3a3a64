package com.lzy.okserver.download;

/*
 * Stand-in for okserver's download record (no registry serves it); a plain holder, nothing to hand on to.
 * State: 0 none, 1 waiting, 2 downloading, 3 paused, 4 finished, 5 error. Lengths in bytes,
 * speed in bytes per second, progress as a 0..1 share; data is the caller's own object.
 */
public class DownloadInfo {
    private int state;
    private long downloadLength;
    private long totalLength;
    private long networkSpeed;
    private float progress;
    private Object data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getNetworkSpeed() {
        return networkSpeed;
    }

    public void setNetworkSpeed(long networkSpeed) {
        this.networkSpeed = networkSpeed;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
