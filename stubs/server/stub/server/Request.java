// Part of the stand-in backend (stubs/server): see StubServer.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A parsed request: path under /api/, path params, query, form, multipart or JSON body, headers. */
final class Request {

    /** A file part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String filename;
        final String type;
        final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    final String baseUrl;
    final Headers headers;
    final Map<String, String> pathParams = new HashMap<String, String>();
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private final JsonObject json;
    final List<Part> files = new ArrayList<Part>();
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
        this.form = type.startsWith("application/x-www-form-urlencoded") ? parseForm(text)
                : type.startsWith("multipart/form-data") ? parseMultipart(headers.getFirst("Content-Type"), body, files)
                : Collections.<String, List<String>>emptyMap();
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

    /** The uploaded files of a multipart field (e.g. "photos[]"), in the order sent. */
    List<Part> files(String name) {
        List<Part> out = new ArrayList<Part>();
        for (Part p : files) if (p.name.equals(name)) out.add(p);
        return out;
    }

    /** A boolean parameter: "true"/"1" is true, "false"/"0" false, absent gives the fallback. */
    boolean flag(String name, boolean fallback) {
        String v = str(name);
        return v == null || v.isEmpty() ? fallback : v.equalsIgnoreCase("true") || v.equals("1");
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

    /** Text parts go to the returned form map, file parts (those with a filename) to files. */
    static Map<String, List<String>> parseMultipart(String type, byte[] body, List<Part> files) {
        Map<String, List<String>> out = new LinkedHashMap<String, List<String>>();
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Reply.Failure(400, "Multipart body without a boundary");
        String boundary = type.substring(b + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) throw new Reply.Failure(400, "Malformed multipart body");
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) throw new Reply.Failure(400, "Malformed multipart part");
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2)); // minus CRLF
            String name = headerParam(head, "name"), filename = headerParam(head, "filename"), ctype = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) ctype = line.substring(13).trim();
            }
            if (name == null) throw new Reply.Failure(400, "Multipart part without a name");
            if (filename != null) {
                files.add(new Part(name, filename, ctype == null ? "application/octet-stream" : ctype, content));
            } else {
                if (!out.containsKey(name)) out.put(name, new ArrayList<String>());
                out.get(name).add(new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return out;
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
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
