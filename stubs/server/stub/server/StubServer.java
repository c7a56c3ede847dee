// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend (StringServiceApi): an in-memory server on 127.0.0.1 that
 * serves every endpoint under /api/, the maps web API (MapApi) under /maps/api/ and images and
 * videos under /media/. Tests: {@code StubServer s = StubServer.start(0);} then point the app at
 * {@code s.baseUrl()} (system property string.api.url) and {@code s.mapsUrl()} (string.map.url)
 * and call {@code s.stop()} at the end.
 */
public final class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService workers;
    private final Store store;
    private final Router router;
    private final Router maps;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        store.mediaBase("http://127.0.0.1:" + http.getAddress().getPort() + "/media/");
        this.router = new Router(store);
        new AccountEndpoints(store).register(router);
        for (Endpoints e : new Endpoints[] {new FeedEndpoints(store), new PostEndpoints(store), new CommentEndpoints(store),
                new PlaceEndpoints(store), new ItineraryEndpoints(store), new ProfileEndpoints(store),
                new SocialEndpoints(store), new SearchEndpoints(store), new TrackingEndpoints(store)}) {
            e.register(router);
        }
        this.maps = new Router(store);
        new MapsEndpoints(store).register(maps);
        this.workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.createContext("/api/", ex -> serve(ex, "/api/", router));
        http.createContext("/maps/api/", ex -> serve(ex, "/maps/api/", maps));
        http.createContext("/media/", this::media);
    }

    /** Starts on the port (0 = any free port) with the seed from Store.seedPath(). */
    public static StubServer start(int port) throws IOException {
        return start(port, Store.load(Store.seedPath()));
    }

    public static StubServer start(int port, Store store) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer server = new StubServer(http, store);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:8089/api/" (ends with "/", as Retrofit wants). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** e.g. "http://127.0.0.1:8089/maps/api/". */
    public String mapsUrl() {
        return "http://127.0.0.1:" + port() + "/maps/api/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    private void serve(HttpExchange ex, String prefix, Router router) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath().substring(prefix.length());
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Request r = new Request(ex.getRequestMethod().toUpperCase(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), readAll(ex.getRequestBody()), baseUrl());
            reply = router.dispatch(r);
        } catch (Reply.Failure f) {
            reply = Reply.error(f.code, f.getMessage());
        }
        byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** GET /media/<name>: an uploaded or seed file; honours a single "Range: bytes=a-b" (video players ask for one). */
    private void media(HttpExchange ex) throws IOException {
        Content.Upload file;
        synchronized (store) {
            file = store.content.media(ex.getRequestURI().getPath().substring("/media/".length()));
        }
        readAll(ex.getRequestBody());
        if (file == null || !(ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD"))) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        int from = 0, to = file.bytes.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
            String[] ab = range.substring(6).split("-", -1);
            if (ab[0].isEmpty()) {
                from = Math.max(0, file.bytes.length - Integer.parseInt(ab[1]));
            } else {
                from = Integer.parseInt(ab[0]);
                if (!ab[1].isEmpty()) to = Math.min(to, Integer.parseInt(ab[1]));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + file.bytes.length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.bytes.length);
        }
        ex.getResponseHeaders().set("Content-Type", file.type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : to - from + 1);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(file.bytes, from, to - from + 1);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    /** Start command: java -cp gson.jar:classes stub.server.StubServer [port] (default 8089). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer server = start(port);
        System.out.println(server.baseUrl());
        System.out.println(server.mapsUrl());
    }
}
