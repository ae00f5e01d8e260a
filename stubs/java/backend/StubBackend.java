package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (its PHP endpoints): a local HTTP server answering
 * GET /&lt;file&gt;?method=M[&amp;id=ID] from the JSON data files in stubs/backend (one per method,
 * "@BASE_URL@" in them becomes this server's URL), keeping view counts. The sticker file is keyed
 * by category id; GardenPhotoFrame_view counts a view of the item with that id.
 */
public final class StubBackend {
    /** Method → answer text, loaded from the data files; a test may replace one. */
    public static final Map<String, String> answers = new ConcurrentHashMap<>();
    /** Methods answered with HTTP 500 (as are unknown methods). */
    public static final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** Every request received, as "/file?query". */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Item id → view count, once viewed here. */
    public static final Map<String, Integer> views = new ConcurrentHashMap<>();
    static final String NOT_FOUND = "{\"status\":\"0\",\"error\":\"1\",\"message\":\"Not found\",\"categories\":[],\"subcategories\":[],\"items\":[]}";
    static HttpServer server;
    static String url;

    /** Starts the server once (on a free port) and returns its base URL, also set as "gardenphoto.baseUrl". */
    public static synchronized String start() {
        try {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", StubBackend::handle);
                server.start();
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("gardenphoto.baseUrl", url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Reloads the data files and clears the error switch, the requests and the view counts. */
    public static void reset() throws IOException {
        File[] files = new File(System.getProperty("gardenphoto.backendDir", "stubs/backend")).listFiles((d, n) -> n.endsWith(".json"));
        for (File file : files) {
            answers.put(file.getName().replace(".json", ""), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        failing.clear();
        requests.clear();
        views.clear();
    }

    static void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        requests.add(exchange.getRequestURI().getPath() + "?" + query);
        String method = param(query, "method");
        String id = param(query, "id");
        String answer = failing.contains(method) ? null : method.equals("GardenPhotoFrame_view") ? view(id) : answers.get(method);
        if (answer != null && method.equals("GardenPhotoFrame_sticker")) {
            JsonElement category = json(answer).get(id);
            answer = category == null ? NOT_FOUND : category.toString();
        }
        byte[] body = (answer == null ? "Server error" : counted(answer)).replace("@BASE_URL@", url).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 500 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Counts a view of the item with this id (found in the home and sticker answers); counted() puts the new count in. */
    static synchronized String view(String id) {
        JsonObject item = find(json(answers.get("GardenPhotoFrame_home")), id);
        if (item == null) {
            item = find(json(answers.get("GardenPhotoFrame_sticker")), id);
        }
        if (item == null) {
            return NOT_FOUND;
        }
        views.put(id, views.getOrDefault(id, Integer.parseInt(item.get("view_count").getAsString())) + 1);
        return "{\"status\":\"1\",\"error\":\"0\",\"message\":\"\",\"items\":[" + item + "]}";
    }

    /** The answer with the view counts kept here. */
    static String counted(String answer) {
        JsonObject tree = json(answer);
        find(tree, null);
        return tree.toString();
    }

    /** Walks the tree, puts in the kept view counts and returns the item with this id, if any. */
    static JsonObject find(JsonElement e, String id) {
        JsonObject found = null;
        if (e.isJsonArray()) {
            for (JsonElement child : e.getAsJsonArray()) {
                JsonObject f = find(child, id);
                found = f != null ? f : found;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("view_count")) {
                String itemId = o.get("id").getAsString();
                if (views.containsKey(itemId)) {
                    o.addProperty("view_count", String.valueOf(views.get(itemId)));
                }
                return itemId.equals(id) ? o : null;
            }
            for (Map.Entry<String, JsonElement> child : o.entrySet()) {
                JsonObject f = find(child.getValue(), id);
                found = f != null ? f : found;
            }
        }
        return found;
    }

    static JsonObject json(String text) {
        return new Gson().fromJson(text, JsonObject.class);
    }

    static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }
}
