// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Shared helpers of the content endpoint groups (each group registers its routes like AccountEndpoints). */
abstract class Endpoints {
    final Store store;
    final Content c;

    Endpoints(Store store) {
        this.store = store;
        this.c = store.content;
    }

    abstract void register(Router router);

    Views v(Request r) {
        return new Views(store, r);
    }

    /** The user with this id whom the viewer may see, else status false code 404. */
    Store.User userParam(Request r, String name) {
        Store.User u = store.userById(r.need(name, name + " is required"));
        if (u == null || c.blocked(r.user.id, u.id)) throw new Reply.Failure(404, "UserID doesn't exists.");
        return u;
    }

    /** The user names tagged with "tagUsername[]" (known users only). */
    List<String> mentions(Request r) {
        List<String> out = new ArrayList<String>();
        for (String n : r.list("tagUsername[]")) {
            String name = n.startsWith("@") ? n.substring(1) : n;
            if (store.userByUsername(name) != null && !out.contains(name)) out.add(name);
        }
        return out;
    }

    /** A whole list in one reply (no paging), with the same metadata as a last page. */
    static Reply all(String message, List<JsonObject> items) {
        JsonArray data = new JsonArray();
        for (JsonObject o : items) data.add(o);
        Reply reply = Reply.ok(message, data);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", 1);
        meta.add("next_page", null);
        meta.addProperty("total", items.size());
        ((JsonObject) reply.body).add("metadata", meta);
        return reply;
    }

    /** Item ids (posts, places, itineraries) newest first. */
    List<Integer> newestFirst(List<Integer> ids) {
        Collections.sort(ids, new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                return created(b).compareTo(created(a));
            }
        });
        return ids;
    }

    String created(int ipps) {
        if (c.posts.containsKey(ipps)) return c.posts.get(ipps).createdAt;
        if (c.pois.containsKey(ipps)) return c.pois.get(ipps).createdAt;
        return c.itineraries.get(ipps).createdAt;
    }

    /** Lower case without accents, for matching. */
    static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    /** Every word of the keyword occurs in one of the texts (a blank keyword matches all). */
    static boolean matches(String keyword, String... texts) {
        StringBuilder all = new StringBuilder();
        for (String t : texts) all.append(fold(t)).append(' ');
        for (String w : fold(keyword).trim().split("\\s+")) if (!w.isEmpty() && all.indexOf(w) < 0) return false;
        return true;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Reads a place the app sends: a JSON Location, a placeID, a place id or a place name; creates the place for an unknown JSON Location. */
    Content.Poi resolvePlace(String location, String userId) {
        if (location == null || location.trim().isEmpty()) return null;
        String s = location.trim();
        if (s.startsWith("{")) {
            JsonObject o;
            try {
                o = new com.google.gson.JsonParser().parse(s).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Reply.Failure(400, "location is not a valid Location");
            }
            String placeId = Store.text(o, "placeID", "");
            Content.Poi known = placeId.isEmpty() ? null : c.poiByPlaceId(placeId);
            if (known != null) return known;
            String name = Store.text(o, "name", "");
            if (name.isEmpty()) throw new Reply.Failure(400, "The location needs a name");
            Content.Poi p = new Content.Poi();
            p.id = c.nextId();
            p.placeId = placeId.isEmpty() ? "place-" + p.id : placeId;
            p.title = name;
            p.address = Store.text(o, "address", "");
            p.city = Store.text(o, "city", "");
            p.description = Store.text(o, "description", "");
            p.website = Store.text(o, "websiteUrl", "");
            try {
                p.lat = Double.parseDouble(Store.text(o, "lat", "0"));
                p.lng = Double.parseDouble(Store.text(o, "long", "0"));
            } catch (NumberFormatException e) {
                throw new Reply.Failure(400, "lat and long must be numbers");
            }
            p.userId = userId;
            p.createdAt = Store.now();
            p.updatedAt = p.createdAt;
            c.pois.put(p.id, p);
            return p;
        }
        Content.Poi p = c.poiByPlaceId(s);
        if (p == null) p = c.pois.get(Content.parseId(s));
        if (p == null) for (Content.Poi x : c.pois.values()) if (x.title.equalsIgnoreCase(s)) p = x;
        if (p == null) throw new Reply.Failure(404, "Unknown location: " + s);
        return p;
    }
}
