// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

/**
 * Search: posts, places and itineraries (as feed rows) by keyword, city and nearness; users by
 * name. A keyword matches titles, descriptions, tags, places (name, address, city) and authors.
 * With nearby_lat / nearby_long only items within 50 km are kept, nearest first; else newest first.
 */
final class SearchEndpoints extends Endpoints {
    static final double NEARBY_KM = 50;

    SearchEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.authed("GET", "search-all", r -> search(r, "post", "poi", "itinerary"))
              .authed("GET", "search-itineraries", r -> search(r, "itinerary"))
              .authed("GET", "search-pois", r -> search(r, "poi"))
              .authed("GET", "search-posts", r -> search(r, "post"))
              .authed("GET", "search-user", r -> users(r, false))
              .authed("GET", "search-user-tagging", r -> users(r, true));
    }

    /** The places an item stands at: a post's place, the place itself, an itinerary's places. */
    private List<Content.Poi> places(int id) {
        List<Content.Poi> out = new ArrayList<Content.Poi>();
        if (c.posts.containsKey(id)) {
            if (c.pois.containsKey(c.posts.get(id).poiId)) out.add(c.pois.get(c.posts.get(id).poiId));
        } else if (c.pois.containsKey(id)) {
            out.add(c.pois.get(id));
        } else {
            for (Content.Stop s : c.stops(c.itineraries.get(id))) if (c.pois.containsKey(s.poiId)) out.add(c.pois.get(s.poiId));
        }
        return out;
    }

    private String text(int id) {
        StringBuilder sb = new StringBuilder();
        List<Integer> tags = new ArrayList<Integer>();
        if (c.posts.containsKey(id)) {
            sb.append(c.posts.get(id).description);
            tags = c.posts.get(id).tags;
        } else if (c.pois.containsKey(id)) {
            sb.append(c.pois.get(id).description);
            tags = c.pois.get(id).tags;
        } else {
            sb.append(c.itineraries.get(id).title).append(' ').append(c.itineraries.get(id).description);
        }
        for (int t : tags) if (c.categories.containsKey(t)) sb.append(' ').append(c.categories.get(t).title);
        for (Content.Poi p : places(id)) sb.append(' ').append(p.title).append(' ').append(p.address).append(' ').append(p.city);
        Store.User u = store.userById(c.ownerOf(id));
        if (u != null) sb.append(' ').append(u.username).append(' ').append(u.name);
        return sb.toString();
    }

    private Reply search(Request r, String... types) {
        String city = r.str("city_name");
        Double lat = number(r, "nearby_lat"), lng = number(r, "nearby_long");
        List<Integer> ids = new ArrayList<Integer>();
        for (String t : types) {
            ids.addAll(t.equals("post") ? c.posts.keySet() : t.equals("poi") ? c.pois.keySet() : c.itineraries.keySet());
        }
        final Map<Integer, Double> distance = new HashMap<Integer, Double>();
        List<Integer> found = new ArrayList<Integer>();
        for (int id : ids) {
            if (!c.canSee(r.user.id, id) || !matches(r.str("keyword"), text(id))) continue;
            boolean inCity = city == null || city.trim().isEmpty();
            double best = Double.MAX_VALUE;
            for (Content.Poi p : places(id)) {
                inCity |= fold(p.city).equals(fold(city).trim()) || fold(p.address).contains(fold(city).trim());
                if (lat != null && lng != null) best = Math.min(best, km(lat, lng, p.lat, p.lng));
            }
            if (!inCity || (lat != null && lng != null && best > NEARBY_KM)) continue;
            distance.put(id, best);
            found.add(id);
        }
        newestFirst(found);
        if (lat != null && lng != null) {
            Collections.sort(found, new Comparator<Integer>() {
                public int compare(Integer a, Integer b) {
                    return Double.compare(distance.get(a), distance.get(b));
                }
            });
        }
        Views v = v(r);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (int id : found) rows.add(v.feed(id));
        return Reply.page(r, rows, "Search results", "Nothing matches your search");
    }

    private static Double number(Request r, String name) {
        String s = r.str(name);
        try {
            return s == null || s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            throw new Reply.Failure(400, name + " must be a number");
        }
    }

    /** Users by user name or name (not the viewer, not blocked); for tagging, followed users first. */
    private Reply users(Request r, boolean tagging) {
        final Store.User me = r.user;
        List<Store.User> found = new ArrayList<Store.User>();
        for (Store.User u : store.users()) {
            if (u != me && !c.blocked(me.id, u.id) && matches(r.str("keyword"), u.username, u.name)) found.add(u);
        }
        if (tagging) {
            Collections.sort(found, new Comparator<Store.User>() {
                public int compare(Store.User a, Store.User b) {
                    return Boolean.compare(me.following.contains(b.id), me.following.contains(a.id));
                }
            });
        }
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Store.User u : found) out.add(v.brief(u).getAsJsonObject());
        return Reply.page(r, out, "Users found", "No user matches");
    }
}
