/*
 * Static factory handing out IoMainScheduler instances typed to the caller's element type.
 */
package com.obrinex.speedtest.util.rx.scheduler;

public class SchedulerUtils {

    public static <T> IoMainScheduler<T> ioToMain() {
        // Each call builds a fresh instance, so none is shared between callers.
        return new IoMainScheduler<T>();
    }
}
