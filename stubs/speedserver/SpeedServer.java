// Stand-in for the speed test server and the address service (remote servers this machine can't
// reach): a small HTTP server on the loopback address that does the work for real.
//   GET  /ping             answers "pong"
//   GET  /download?bytes=N sends N bytes
//   POST /upload           takes the body and answers the number of bytes it read
//   GET  /ip               answers the caller's address
//   GET  /oui.txt          sends the vendor list given at start, if any
// Run alone: java speedserver.SpeedServer <port> [vendor list file]
package speedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

public class SpeedServer {
    private static final int CHUNK = 64 * 1024;
    private final HttpServer server;

    private SpeedServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts on the given port of the loopback address (0 picks a free one).
     */
    public static SpeedServer start(int port, File vendorList) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ping", exchange -> send(exchange, "pong".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/download", SpeedServer::download);
        server.createContext("/upload", SpeedServer::upload);
        server.createContext("/ip", exchange -> send(exchange,
                exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8)));
        server.createContext("/oui.txt", exchange -> {
            if (vendorList == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            } else {
                send(exchange, Files.readAllBytes(vendorList.toPath()));
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return new SpeedServer(server);
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long size = query != null && query.startsWith("bytes=") ? Long.parseLong(query.substring(6)) : 0;
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        byte[] chunk = new byte[CHUNK];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    private static void upload(HttpExchange exchange) throws IOException {
        long read = 0;
        byte[] chunk = new byte[CHUNK];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(chunk)) != -1; ) {
                read += n;
            }
        }
        send(exchange, Long.toString(read).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        SpeedServer server = start(Integer.parseInt(args[0]), args.length > 1 ? new File(args[1]) : null);
        System.out.println("Speed server at " + server.getBaseUrl());
    }
}
