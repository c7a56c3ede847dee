// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Stand-in for the maps web API the app calls through MapApi (served under /maps/api/, plain
 * JSON in Google's shapes, no envelope), computed from the seed's places: directions (a straight
 * line between the two points), place autocomplete (name prefix) and place details. Places are
 * known by their placeID.
 */
final class MapsEndpoints extends Endpoints {
    private static final String[] DAY_NAMES = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    MapsEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.open("GET", "directions/json", this::directions)
              .open("GET", "place/autocomplete/json", this::autocomplete)
              .open("GET", "place/details/json", this::details);
    }

    private static Reply status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (message != null) o.addProperty("error_message", message);
        return Reply.raw(o);
    }

    private static Reply answer(String key, JsonArray list) {
        JsonObject o = new JsonObject();
        o.add(key, list);
        o.addProperty("status", list.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Reply.raw(o);
    }

    private static boolean keyless(Request r) {
        return r.str("key") == null || r.str("key").trim().isEmpty();
    }

    private static JsonObject latLng(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        return o;
    }

    private static double[] parseLatLng(String s) {
        if (s == null || !s.trim().matches("-?\\d+(\\.\\d+)?\\s*,\\s*-?\\d+(\\.\\d+)?")) return null;
        String[] p = s.split(",");
        return new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** "place_id:ID", "lat,lng" or a place name / address; null if unknown. Returns {poi or null, lat, lng}. */
    private Object[] point(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        if (s.startsWith("place_id:")) {
            Content.Poi p = c.poiByPlaceId(s.substring("place_id:".length()).trim());
            return p == null ? null : new Object[] {p, p.lat, p.lng};
        }
        double[] ll = parseLatLng(s);
        if (ll != null) {
            // The given coordinates are kept as they are, and only a seeded place within 0.1 km
            // supplies the address text; otherwise the address is the coordinates themselves,
            // where Google would reverse-geocode them to a street address.
            Content.Poi near = nearest(ll[0], ll[1], 0.1);
            return new Object[] {near, ll[0], ll[1]};
        }
        for (Content.Poi p : c.pois.values()) {
            // A name or address resolves only when every word of it occurs in a seeded place's
            // title or address; Google geocodes any address, whereas here anything else makes
            // directions answer NOT_FOUND.
            if (matches(s, p.title) || matches(s, p.address)) return new Object[] {p, p.lat, p.lng};
        }
        return null;
    }

    private Content.Poi nearest(double lat, double lng, double withinKm) {
        Content.Poi best = null;
        double d = withinKm;
        for (Content.Poi p : c.pois.values()) {
            double k = km(lat, lng, p.lat, p.lng);
            if (k <= d) {
                d = k;
                best = p;
            }
        }
        return best;
    }

    private static String address(Object[] pt) {
        Content.Poi p = (Content.Poi) pt[0];
        return p != null ? p.title + ", " + p.address : String.format("%.6f,%.6f", (Double) pt[1], (Double) pt[2]);
    }

    private static JsonObject amount(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    /** Query origin, destination, mode (driving, walking, bicycling, transit): one leg along the straight line. */
    private Reply directions(Request r) {
        if (keyless(r)) return status("REQUEST_DENIED", "The key parameter is required");
        if (r.str("origin") == null || r.str("destination") == null) return status("INVALID_REQUEST", "origin and destination are required");
        Object[] from = point(r.str("origin")), to = point(r.str("destination"));
        if (from == null || to == null) return status("NOT_FOUND", null);
        String mode = r.str("mode") == null ? "driving" : r.str("mode").toLowerCase();
        // Travel time comes from a fixed speed per mode (walking 5, bicycling 15, transit 25 km/h,
        // any other mode 40), unlike Google, which times a real route; for 3 km walking, 3000 / (5
        // / 3.6) gives 2160 s, which durationText shows as "36 mins".
        double kmh = mode.equals("walking") ? 5 : mode.equals("bicycling") ? 15 : mode.equals("transit") ? 25 : 40;
        double lat1 = (Double) from[1], lng1 = (Double) from[2], lat2 = (Double) to[1], lng2 = (Double) to[2];
        // The distance is the great-circle length between the two points rather than a road
        // distance as Google reports it, so every reply holds one route with one leg and one step.
        long meters = Math.round(km(lat1, lng1, lat2, lng2) * 1000);
        long seconds = Math.round(meters / (kmh / 3.6));
        JsonObject distance = amount(meters < 1000 ? meters + " m" : String.format("%.1f km", meters / 1000.0), meters);
        JsonObject duration = amount(durationText(seconds), seconds);
        String line = polyline(new double[][] {{lat1, lng1}, {lat2, lng2}});
        JsonObject step = new JsonObject();
        step.add("distance", distance);
        step.add("duration", duration);
        step.add("start_location", latLng(lat1, lng1));
        step.add("end_location", latLng(lat2, lng2));
        step.addProperty("html_instructions", "Head to <b>" + address(to) + "</b>");
        JsonObject pl = new JsonObject();
        pl.addProperty("points", line);
        step.add("polyline", pl);
        step.addProperty("travel_mode", mode.toUpperCase());
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        leg.addProperty("start_address", address(from));
        leg.addProperty("end_address", address(to));
        leg.add("start_location", latLng(lat1, lng1));
        leg.add("end_location", latLng(lat2, lng2));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", latLng(Math.max(lat1, lat2), Math.max(lng1, lng2)));
        bounds.add("southwest", latLng(Math.min(lat1, lat2), Math.min(lng1, lng2)));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.add("legs", legs);
        JsonObject overview = new JsonObject();
        overview.addProperty("points", line);
        route.add("overview_polyline", overview);
        route.addProperty("summary", "Straight line");
        route.add("warnings", new JsonArray());
        route.add("waypoint_order", new JsonArray());
        JsonArray routes = new JsonArray();
        routes.add(route);
        return answer("routes", routes);
    }

    static String durationText(long seconds) {
        long mins = Math.max(1, Math.round(seconds / 60.0)), h = mins / 60, m = mins % 60;
        String ms = m + (m == 1 ? " min" : " mins");
        return h == 0 ? ms : h + (h == 1 ? " hour" : " hours") + (m == 0 ? "" : " " + ms);
    }

    /** Google's encoded polyline format. */
    static String polyline(double[][] points) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - pLat, sb);
            encode(lng - pLng, sb);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    /** Query input: places whose name, or a word of it, starts with the input. */
    private Reply autocomplete(Request r) {
        if (keyless(r)) return status("REQUEST_DENIED", "The key parameter is required");
        String input = fold(r.str("input")).trim();
        if (input.isEmpty()) return status("INVALID_REQUEST", "input is required");
        JsonArray out = new JsonArray();
        for (Content.Poi p : c.pois.values()) {
            String title = fold(p.title);
            // Only seeded places are searched, and only by a prefix of the whole title or of a
            // word in it, unlike Google, which predicts from its whole place data and also matches
            // addresses.
            int at = title.startsWith(input) ? 0 : title.indexOf(" " + input);
            if (at < 0) continue;
            if (at > 0) at++;
            JsonObject o = new JsonObject();
            o.addProperty("description", p.title + ", " + p.address);
            o.addProperty("id", p.placeId);
            o.addProperty("place_id", p.placeId);
            o.addProperty("reference", p.placeId);
            JsonArray terms = new JsonArray();
            terms.add(term(0, p.title));
            terms.add(term(p.title.length() + 2, p.address));
            o.add("terms", terms);
            JsonObject sf = new JsonObject();
            sf.addProperty("main_text", p.title);
            sf.addProperty("secondary_text", p.address);
            o.add("structured_formatting", sf);
            JsonObject match = new JsonObject();
            match.addProperty("offset", at);
            match.addProperty("length", input.length());
            JsonArray matched = new JsonArray();
            matched.add(match);
            o.add("matched_substrings", matched);
            o.add("types", types());
            out.add(o);
        }
        return answer("predictions", out);
    }

    private static JsonObject term(int offset, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("offset", offset);
        o.addProperty("value", value);
        return o;
    }

    private static JsonArray types(String... more) {
        JsonArray a = new JsonArray();
        for (String t : more) a.add(t);
        a.add("point_of_interest");
        a.add("establishment");
        return a;
    }

    /** A place in the Place Details / Geocoding shape. */
    private JsonObject place(Content.Poi p) {
        JsonObject o = new JsonObject();
        o.addProperty("place_id", p.placeId);
        o.addProperty("name", p.title);
        o.addProperty("formatted_address", p.address);
        o.addProperty("vicinity", p.address);
        JsonArray comps = new JsonArray();
        String street = p.address.contains(",") ? p.address.substring(0, p.address.indexOf(',')) : p.address;
        comps.add(component(street, "route"));
        if (!p.city.isEmpty()) comps.add(component(p.city, "locality", "political"));
        if (!p.country.isEmpty()) comps.add(component(p.country, "country", "political"));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{5,6})").matcher(p.address);
        if (m.find()) comps.add(component(m.group(1), "postal_code"));
        o.add("address_components", comps);
        o.addProperty("adr_address", "<span class=\"street-address\">" + street + "</span>, <span class=\"locality\">"
                + p.city + "</span>, <span class=\"country-name\">" + p.country + "</span>");
        JsonObject geometry = new JsonObject();
        geometry.add("location", latLng(p.lat, p.lng));
        JsonObject viewport = new JsonObject();
        // The viewport is a fixed box of 0.0027 degrees each way around the point, not the place's
        // own viewport as Google returns it.
        viewport.add("northeast", latLng(p.lat + 0.0027, p.lng + 0.0027));
        viewport.add("southwest", latLng(p.lat - 0.0027, p.lng - 0.0027));
        geometry.add("viewport", viewport);
        o.add("geometry", geometry);
        o.addProperty("website", p.website);
        if (!p.hours.isEmpty()) {
            JsonObject hours = new JsonObject();
            hours.addProperty("open_now", openNow(p));
            JsonArray text = new JsonArray();
            for (int i = 0; i < 7; i++) text.add(DAY_NAMES[i] + ": " + p.hours.get(Views.DAYS[i]));
            hours.add("weekday_text", text);
            o.add("opening_hours", hours);
        }
        o.addProperty("utc_offset", p.utcOffset);
        o.add("types", types());
        return o;
    }

    private static JsonObject component(String name, String... kinds) {
        JsonObject o = new JsonObject();
        o.addProperty("long_name", name);
        o.addProperty("short_name", name);
        JsonArray t = new JsonArray();
        for (String k : kinds) t.add(k);
        o.add("types", t);
        return o;
    }

    /** From the place's hours for today at the place's UTC offset: "HH:mm - HH:mm" (may pass midnight), "Open 24 hours" or "Closed". */
    static boolean openNow(Content.Poi p) {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        now.add(Calendar.MINUTE, p.utcOffset);
        int day = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7; // Monday = 0
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        String h = p.hours.get(Views.DAYS[day]);
        if (h == null || h.equalsIgnoreCase("Closed")) return false;
        if (h.equalsIgnoreCase("Open 24 hours")) return true;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{2})\\s*-\\s*(\\d{1,2}):(\\d{2})").matcher(h);
        if (!m.find()) return false;
        int open = Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
        int close = Integer.parseInt(m.group(3)) * 60 + Integer.parseInt(m.group(4));
        return close > open ? minute >= open && minute < close : minute >= open || minute < close;
    }

    /** Query placeid, fields (comma separated; only those keys are returned). */
    private Reply details(Request r) {
        if (keyless(r)) return status("REQUEST_DENIED", "The key parameter is required");
        if (r.str("placeid") == null && r.str("place_id") == null) return status("INVALID_REQUEST", "placeid is required");
        Content.Poi p = c.poiByPlaceId(r.str("placeid") != null ? r.str("placeid") : r.str("place_id"));
        if (p == null) return status("NOT_FOUND", null);
        JsonObject result = place(p);
        if (r.str("fields") != null) {
            List<String> keep = new ArrayList<String>();
            for (String f : r.str("fields").split(",")) keep.add(f.trim().split("/")[0]);
            for (String k : new ArrayList<String>(result.keySet())) if (!keep.contains(k)) result.remove(k);
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.addProperty("status", "OK");
        o.add("html_attributions", new JsonArray());
        return Reply.raw(o);
    }
}
