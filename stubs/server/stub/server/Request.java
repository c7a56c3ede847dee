package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A parsed request: path under /api/, path params, query, form or JSON body, headers. */
final class Request {
    final String method;
    final String path;
    final String baseUrl;
    final Headers headers;
    final Map<String, String> pathParams = new HashMap<String, String>();
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private final JsonObject json;
    Store.Session session; // set by the router on authenticated routes
    Store.User user;

    Request(String method, String path, String rawQuery, Headers headers, byte[] body, String baseUrl) {
        this.method = method;
        this.path = path;
        this.baseUrl = baseUrl;
        this.headers = headers;
        this.query = parseForm(rawQuery);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        this.form = type.startsWith("application/x-www-form-urlencoded")
                ? parseForm(text) : Collections.<String, List<String>>emptyMap();
        this.json = type.startsWith("application/json") ? parseJson(text) : null;
    }

    /** A single value: path param, then JSON body field, then form field, then query param. */
    String str(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        List<String> v = form.containsKey(name) ? form.get(name) : query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** A required non-blank value, else status false code 400. */
    String need(String name, String message) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) throw new Reply.Failure(400, message);
        return v;
    }

    /** Repeated keys such as tags[]=1&tags[]=2, from form and query. */
    List<String> list(String name) {
        List<String> out = new ArrayList<String>();
        if (form.containsKey(name)) out.addAll(form.get(name));
        if (query.containsKey(name)) out.addAll(query.get(name));
        return out;
    }

    int intParam(String name, int fallback) {
        String v = str(name);
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Failure(400, name + " must be a number");
        }
    }

    /** The token of "Bearer <token>" in the header, or null. */
    String bearer(String header) {
        String v = headers.getFirst(header);
        if (v == null || !v.startsWith("Bearer ")) return null;
        String token = v.substring("Bearer ".length()).trim();
        return token.isEmpty() || token.equals("null") ? null : token;
    }

    private static JsonObject parseJson(String text) {
        if (text.trim().isEmpty()) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(text);
            if (!e.isJsonObject()) throw new Reply.Failure(400, "The body must be a JSON object");
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new Reply.Failure(400, "Malformed JSON body");
        }
    }

    static Map<String, List<String>> parseForm(String text) {
        Map<String, List<String>> out = new LinkedHashMap<String, List<String>>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!out.containsKey(k)) out.put(k, new ArrayList<String>());
            out.get(k).add(v);
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new Reply.Failure(400, "Malformed URL encoding");
        }
    }
}
