// Stand-in for the app's content server and the servers its settings name, which can't be had
// here: a small working server on 127.0.0.1 inside the same JVM (the JDK's HTTP server) that
// answers from its own in-memory store (BackendStore), seeded from demo-instance.json beside this
// file. Paths below the base URL that start() returns:
//   <base>            the instance API (ZalveroApi, AuthApi, DeviceApi, PostApi, ProjectApi,
//                     ImagesApi) and the SaaS domain list (SaasApi: domain, domain/list);
//   <root>/video/api/v1/  the video platform (ZenvirenApi; settings "zenvirenUrl" = <root>/video);
//   <root>/fire/      the broadcast server (FireApi, LabelApi, FireToApi; settings "fireApiUrl");
//   <root>/media/     images and uploads the content links to;
//   <base>auth/web, <root>/leader-id/  the sign-in web pages (WebSignIn).
// "{{root}}" in the data file's texts becomes the server's root URL when sent.
package backend;

import com.google.gson.JsonElement;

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
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    /** The data file, relative to the project folder (the working folder of a run or a test). */
    public static final String DATA_FILE = "stubs/backend/demo-instance.json";
    /** The path of the instance API below the root. */
    public static final String API_PATH = "/api/";

    private static BackendStandIn running;

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendStore store;
    private final String root;
    private final InstanceApi instanceApi;
    private final VideoPlatformApi videoApi;
    private final BroadcastApi broadcastApi;
    private final WebSignIn webSignIn;

    private BackendStandIn(BackendStore store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort();
        instanceApi = new InstanceApi(store, root + API_PATH);
        videoApi = new VideoPlatformApi(store);
        broadcastApi = new BroadcastApi(store);
        webSignIn = new WebSignIn(store);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        // The server's dispatcher thread takes the daemon flag of the thread that starts it, so a
        // run or a test that never calls stop() can still end.
        Thread starter = new Thread(server::start, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the stand-in with the demo instance on a free port; returns the base URL (".../api/"). */
    public static synchronized String start() {
        return start(locateDataFile(), 0);
    }

    /** Starts it with the given data file on the given port (0: a free one); returns the base URL. */
    public static synchronized String start(File dataFile, int port) {
        stop();
        try {
            running = new BackendStandIn(BackendStore.parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)), port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: can't start with " + dataFile, e);
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    /** The instance API's base URL (what the app's server URL setting must hold). */
    public static synchronized String baseUrl() {
        return current().root + API_PATH;
    }

    /** The server root ("http://127.0.0.1:<port>"). */
    public static synchronized String rootUrl() {
        return current().root;
    }

    /** The instance's API key (what the app sends as "Authorization: Api-key <key>"). */
    public static synchronized String apiKey() {
        return current().store.apiKey();
    }

    public static synchronized BackendStore store() {
        return current().store;
    }

    private static BackendStandIn current() {
        if (running == null) {
            throw new IllegalStateException("backend stand-in is not started");
        }
        return running;
    }

    /** The data file: the system property "backend.data", else DATA_FILE in this or a parent folder. */
    static File locateDataFile() {
        String configured = System.getProperty("backend.data");
        if (configured != null) {
            return new File(configured);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File candidate = new File(dir, DATA_FILE);
            if (candidate.isFile()) {
                return candidate;
            }
            dir = dir.getParentFile();
        }
        return new File(DATA_FILE);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Call.Reply reply;
            if (path.equals(API_PATH + "auth/web")) {
                reply = webSignIn.web(call(exchange, "auth/web", body));
            } else if (path.startsWith("/leader-id/")) {
                reply = webSignIn.leaderId(call(exchange, path.substring("/leader-id/".length()), body));
            } else if (path.startsWith(API_PATH)) {
                reply = instanceApi.handle(call(exchange, path.substring(API_PATH.length()), body));
            } else if (path.startsWith("/video/api/v1/")) {
                reply = videoApi.handle(call(exchange, path.substring("/video/api/v1/".length()), body));
            } else if (path.startsWith("/fire/")) {
                reply = broadcastApi.handle(call(exchange, path.substring("/fire/".length()), body));
            } else if (path.startsWith("/media/")) {
                byte[] bytes = store.media(path.substring("/media/".length()));
                reply = bytes == null ? null : Call.Reply.bytes(mediaType(path), bytes);
            } else {
                reply = null;
            }
            if (reply == null) {
                reply = Call.Reply.error(404, 404, "Not found: " + exchange.getRequestMethod() + " " + path);
            }
            send(exchange, reply);
        } catch (RuntimeException e) {
            send(exchange, Call.Reply.error(500, 500, "Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private static Call call(HttpExchange exchange, String subPath, byte[] body) {
        return new Call(exchange.getRequestMethod(), subPath, exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
    }

    private static String mediaType(String path) {
        String lower = path.toLowerCase();
        String[][] types = {{".png", "image/png"}, {".jpg", "image/jpeg"}, {".jpeg", "image/jpeg"}, {".html", "text/html; charset=utf-8"},
                {".pdf", "application/pdf"}, {".mp4", "video/mp4"}};
        for (String[] type : types) {
            if (lower.endsWith(type[0])) {
                return type[1];
            }
        }
        return "application/octet-stream";
    }

    private void send(HttpExchange exchange, Call.Reply reply) throws IOException {
        byte[] bytes = reply.bytes;
        if (reply.json != null) {
            bytes = text(reply.json).getBytes(StandardCharsets.UTF_8);
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        boolean noBody = reply.status == 304 || reply.status == 204 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private String text(JsonElement json) {
        return json.toString().replace("{{root}}", root);
    }
}
