package com.obrinex.speedtest.features.main.fragment.speed;

import com.obrinex.speedtest.util.rx.scheduler.SchedulerUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Runs a speed test against the speed server: ping in ms from round trips to /ping, then download
 * and upload in Mbps from the bytes moved over the time taken.
 */
public class SpeedFragmentPresenter {
    public static final int PING = 0;
    public static final int DOWNLOAD = 1;
    public static final int UPLOAD = 2;

    private static final int PING_COUNT = 5;
    private static final int DOWNLOAD_BYTES = 4 * 1024 * 1024;
    private static final int UPLOAD_BYTES = 2 * 1024 * 1024;
    private static final int CHUNK = 64 * 1024;
    private static final int TIMEOUT_MS = 10000;
    private static final long PROGRESS_INTERVAL_NS = 100000000L;

    /**
     * One step of a running test: the phase, its value so far, and whether that value is final.
     */
    public static class Progress {
        public final int phase;
        public final double value;
        public final boolean done;

        Progress(int phase, double value, boolean done) {
            this.phase = phase;
            this.value = value;
            this.done = done;
        }
    }

    public SpeedFragmentPresenter() {
    }

    /**
     * Measures ping, download and upload in turn on the io scheduler and delivers the progress on
     * the main thread; completes after the final upload value, fails on any network error.
     */
    public Observable<Progress> runTest(final String baseUrl) {
        return Observable.<Progress>create(emitter -> {
            try {
                emitter.onNext(new Progress(PING, ping(baseUrl), true));
                emitter.onNext(new Progress(DOWNLOAD, download(baseUrl, emitter), true));
                emitter.onNext(new Progress(UPLOAD, upload(baseUrl, emitter), true));
                emitter.onComplete();
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        }).compose(SchedulerUtils.<Progress>ioToMain());
    }

    private double ping(String baseUrl) throws IOException {
        long total = 0;
        for (int i = 0; i < PING_COUNT; i++) {
            long start = System.nanoTime();
            HttpURLConnection connection = open(baseUrl + "ping");
            try (InputStream in = connection.getInputStream()) {
                while (in.read() != -1) {
                }
            } finally {
                connection.disconnect();
            }
            total += System.nanoTime() - start;
        }
        return total / 1e6 / PING_COUNT;
    }

    private double download(String baseUrl, ObservableEmitter<Progress> emitter) throws IOException {
        HttpURLConnection connection = open(baseUrl + "download?bytes=" + DOWNLOAD_BYTES);
        long start = System.nanoTime();
        long last = start;
        long bytes = 0;
        byte[] buffer = new byte[CHUNK];
        try (InputStream in = connection.getInputStream()) {
            for (int n; (n = in.read(buffer)) != -1 && !emitter.isDisposed(); ) {
                bytes += n;
                last = progress(emitter, DOWNLOAD, bytes, start, last);
            }
        } finally {
            connection.disconnect();
        }
        return mbps(bytes, start);
    }

    private double upload(String baseUrl, ObservableEmitter<Progress> emitter) throws IOException {
        HttpURLConnection connection = open(baseUrl + "upload");
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
        long start = System.nanoTime();
        long last = start;
        long bytes = 0;
        byte[] buffer = new byte[CHUNK];
        try (OutputStream out = connection.getOutputStream()) {
            while (bytes < UPLOAD_BYTES && !emitter.isDisposed()) {
                out.write(buffer);
                bytes += buffer.length;
                last = progress(emitter, UPLOAD, bytes, start, last);
            }
        }
        try (InputStream in = connection.getInputStream()) {
            while (in.read(buffer) != -1) {
            }
        } finally {
            connection.disconnect();
        }
        return mbps(bytes, start);
    }

    /**
     * Emits the speed so far at most once per PROGRESS_INTERVAL_NS; returns the time of the last
     * emission.
     */
    private long progress(ObservableEmitter<Progress> emitter, int phase, long bytes, long start, long last) {
        long now = System.nanoTime();
        if (now - last < PROGRESS_INTERVAL_NS) {
            return last;
        }
        emitter.onNext(new Progress(phase, mbps(bytes, start), false));
        return now;
    }

    private static double mbps(long bytes, long start) {
        // bits per microsecond: bytes * 8 / ((now - start) / 1000)
        return bytes * 8000.0 / Math.max(1, System.nanoTime() - start);
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }
}
