// Stand-in for the launcher's back end, which is not here: answers from a folder of documents on this machine.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * A plain HTTP server on 127.0.0.1 that stands for every back-end host the code names (`*.example`).
 * <p>
 * The program is pointed at it by the JVM's standard proxy setting, which its HTTP clients read when they resolve a
 * host: {@code http.proxyHost=127.0.0.1} and {@code http.proxyPort=<port>} ({@link #pointHttpHere()} sets both). A
 * request for {@code http://host/a/b?q} is answered from the first file of {@code data/host/a/b},
 * {@code data/host/a/b.json}, {@code data/a/b}, {@code data/a/b.json}; 404 where none is there. JSON documents are
 * sent whole; any other file is sent as a download that honours {@code Range: bytes=from-[to]}. Every request is
 * recorded with its byte range and body ({@link #received()}).
 */
public final class BackendStandIn implements Closeable {

    /** One request as the stand-in got it. */
    public static final class Received {
        public final String method;
        public final String host;
        public final String path;
        public final String query;
        public final String range;
        public final byte[] body;

        Received(String method, String host, String path, String query, String range, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.range = range;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " http://" + host + path + (query == null ? "" : "?" + query);
        }
    }

    private final File data;
    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    public BackendStandIn(File data, int port) throws IOException {
        this.data = data.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Points every plain-HTTP host of the program at this stand-in (the JVM's proxy setting). */
    public BackendStandIn pointHttpHere() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    @Override
    public void close() {
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            }
            received.add(new Received(exchange.getRequestMethod(), host, uri.getPath(), uri.getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Range"), readAll(exchange.getRequestBody())));
            File file = find(host, uri.getPath());
            if (file == null) {
                send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if (file.getName().endsWith(".json")) {
                byte[] body = readAll(new java.io.FileInputStream(file));
                send(exchange, 200, "application/json; charset=utf-8", body);
            } else {
                download(exchange, file);
            }
        } finally {
            exchange.close();
        }
    }

    private File find(String host, String path) throws IOException {
        String[] names = {host + path, host + path + ".json", path, path + ".json"};
        for (String name : names) {
            File file = new File(data, name).getCanonicalFile();
            if (file.isFile() && file.getPath().startsWith(data.getPath() + File.separator)) {
                return file;
            }
        }
        return null;
    }

    private static void download(HttpExchange exchange, File file) throws IOException {
        long length = file.length();
        long from = 0;
        long to = length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        boolean partial = range != null && range.startsWith("bytes=");
        if (partial) {
            String[] bounds = range.substring("bytes=".length()).split("-", -1);
            from = Long.parseLong(bounds[0].trim());
            if (bounds.length > 1 && !bounds[1].trim().isEmpty()) {
                to = Math.min(to, Long.parseLong(bounds[1].trim()));
            }
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        long count = to - from + 1;
        exchange.sendResponseHeaders(partial ? 206 : 200, count == 0 ? -1 : count);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(from);
            byte[] buffer = new byte[8192];
            while (count > 0) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, count));
                if (n < 0) {
                    break;
                }
                out.write(buffer, 0, n);
                count -= n;
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** {@code java standin.BackendStandIn DATA_DIR [PORT]}: serves until stopped. */
    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = new BackendStandIn(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("back-end stand-in on 127.0.0.1:" + standIn.port() + " serving " + standIn.data);
    }
}
