/*
 * Mutable holder for a single restart command string, set by the constructor and replaceable
 * through the setter.
 */
package com.obrinex.speedtest.data.model;

public class RestartApp {
    private String cmdRestart;

    public RestartApp(String cmdRestart) {
        this.cmdRestart = cmdRestart;
    }

    public String getCmdRestart() {
        return cmdRestart;
    }

    public void setCmdRestart(String cmdRestart) {
        this.cmdRestart = cmdRestart;
    }
}
