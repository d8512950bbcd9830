package com.obrinex.speedtest.data.model;

public class RestartApp {
    private String cmdRestart;

    public RestartApp(String comRst) {
        this.cmdRestart = comRst;
    }

    public String getCmdRestart() {
        return cmdRestart;
    }

    public void setCmdRestart(String cmdRestart) {
        this.cmdRestart = cmdRestart;
    }
}
