// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * One answer: the HTTP status and the JSON body. Envelope answers use HTTP 200 (the app reads
 * only bodies of 2xx answers); HTTP 401 is kept for "no usable credential".
 */
final class Reply {
    final int http;
    final JsonElement body;

    private Reply(int http, JsonElement body) {
        this.http = http;
        this.body = body;
    }

    /** Envelope {status, code, message, data}. */
    static Reply envelope(boolean status, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Reply(200, o);
    }

    static Reply ok(String message, JsonElement data) {
        return envelope(true, 200, message, data);
    }

    static Reply error(int code, String message) {
        return envelope(false, code, message, null);
    }

    /** Not an envelope: the app signs out on HTTP 401. */
    static Reply unauthorized(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(401, o);
    }

    /** A body without the envelope (the maps web API answers plain JSON). */
    static Reply raw(JsonElement body) {
        return new Reply(200, body);
    }

    /** The same body under another HTTP status (unknown route 404, crash 500). */
    static Reply withHttp(int http, Reply r) {
        return new Reply(http, r.body);
    }

    /**
     * One page of a list: query params page (1-based, default 1) and current_per_page (default
     * 25); metadata {current_page, next_page (null on the last page), total}.
     */
    static Reply page(Request r, List<? extends JsonElement> all, String message, String emptyMessage) {
        int page = Math.max(1, r.intParam("page", 1));
        int per = Math.max(1, r.intParam("current_per_page", 25));
        int from = (int) Math.min((long) (page - 1) * per, all.size());
        int to = Math.min(from + per, all.size());
        JsonArray data = new JsonArray();
        for (JsonElement e : all.subList(from, to)) data.add(e);
        Reply reply = ok(data.size() == 0 ? emptyMessage : message, data);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("next_page", to < all.size() ? Integer.valueOf(page + 1) : null);
        meta.addProperty("total", all.size());
        ((JsonObject) reply.body).add("metadata", meta);
        return reply;
    }

    /** Thrown by handlers to answer an envelope error (status false) at once. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
