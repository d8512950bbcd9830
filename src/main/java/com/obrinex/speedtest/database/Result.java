package com.obrinex.speedtest.database;

/**
 * One finished speed test: ping in ms, download and upload in Mbps, when it ran and on which
 * network.
 */
public class Result {
    private long id;
    private double ping;
    private double download;
    private double upload;
    private String time;
    private String name;

    public Result() {
    }

    public Result(double ping, double download, double upload, String time, String name) {
        this.ping = ping;
        this.download = download;
        this.upload = upload;
        this.time = time;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getPing() {
        return ping;
    }

    public double getDownload() {
        return download;
    }

    public double getUpload() {
        return upload;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
