package com.dalsaria.phrike;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves fixed bytes on 127.0.0.1, honouring "Range: bytes=N-"; "/slow/..." paths trickle out,
 * "/nolength/..." ones come chunked, without a length, "/missing..." gives 404 and a POST is
 * answered "ok" and recorded.
 */
public class LocalFileServer {

    public final byte[] body;
    public final List<String> ranges = Collections.synchronizedList(new ArrayList<String>());
    public final List<String> posts = Collections.synchronizedList(new ArrayList<String>());
    /** "start PATH" when a download request arrives, "end PATH" once its bytes are all sent. */
    public final List<String> timeline = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer server;

    public LocalFileServer(int size) throws IOException {
        body = new byte[size];
        for (int i = 0; i < size; i++) {
            body[i] = (byte) (i * 31 + i / 251);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                posts.add(exchange.getRequestURI().toString());
                byte[] ok = "ok".getBytes();
                exchange.sendResponseHeaders(200, ok.length);
                exchange.getResponseBody().write(ok);
                exchange.close();
                return;
            }
            if (path.startsWith("/missing")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(path + " " + range);
            timeline.add("start " + path);
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            if (range != null) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (size - 1) + "/" + size);
            }
            exchange.sendResponseHeaders(range == null ? 200 : 206, path.startsWith("/nolength") ? 0 : size - from);
            try (OutputStream out = exchange.getResponseBody()) {
                boolean slow = path.startsWith("/slow");
                for (int pos = from; pos < size; pos += 4096) {
                    out.write(body, pos, Math.min(4096, size - pos));
                    out.flush();
                    if (slow) {
                        Thread.sleep(15);
                    }
                }
                timeline.add("end " + path);
            } catch (IOException | InterruptedException ignored) {
                // the client went away (pause or cancel)
            }
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }
}
