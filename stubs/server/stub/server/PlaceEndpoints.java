// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Places (POIs): detail, search for an itinerary, adding them to an itinerary. */
final class PlaceEndpoints extends Endpoints {

    PlaceEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.authed("GET", "poi-detail/{poi_id}", this::detail)
              .authed("GET", "search-places", this::search)
              .authed("POST", "add-places", this::add);
    }

    private Reply detail(Request r) {
        Content.Poi p = c.pois.get(Content.parseId(r.str("poi_id")));
        if (p == null) throw new Reply.Failure(404, "Place not found");
        return Reply.ok("Place loaded", v(r).poi(p, true));
    }

    /** Query keyword, itinerary_id: places by name, address or city; isCheck marks those already in the itinerary. */
    private Reply search(Request r) {
        Content.Itinerary it = r.str("itinerary_id") == null ? null : c.itineraries.get(Content.parseId(r.str("itinerary_id")));
        List<Integer> inTrip = new ArrayList<Integer>();
        if (it != null && c.canSee(r.user.id, it.id)) for (Content.Stop s : c.stops(it)) inTrip.add(s.poiId);
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Content.Poi p : c.pois.values()) {
            if (!matches(r.str("keyword"), p.title, p.address, p.city, p.country)) continue;
            JsonObject o = v.poi(p, false);
            o.addProperty("isCheck", inTrip.contains(p.id));
            out.add(o);
        }
        return Reply.page(r, out, "Places found", "No place matches");
    }

    /** Form itinerary_id, section_id (else the default section); query itinerary_places[] (placeIDs): added once each. */
    private Reply add(Request r) {
        Content.Itinerary it = c.editable(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        List<Content.Poi> places = new ArrayList<Content.Poi>();
        for (String id : r.list("itinerary_places[]")) {
            Content.Poi p = c.poiByPlaceId(id);
            if (p == null) p = c.pois.get(Content.parseId(id));
            if (p == null) throw new Reply.Failure(404, "Unknown place " + id);
            places.add(p);
        }
        if (places.isEmpty()) throw new Reply.Failure(400, "Choose at least one place");
        Content.Section section = r.str("section_id") == null ? c.defaultSection(it) : c.section(it, r.str("section_id"));
        int added = 0;
        for (Content.Poi p : places) {
            boolean there = false;
            for (Content.Stop s : c.stops(it)) there |= s.poiId == p.id;
            if (there) continue;
            c.addStop(section, p.id);
            c.notify(p.userId, r.user.id, "string", p.id, "");
            added++;
        }
        it.updatedAt = Store.now();
        return Reply.ok(added == 0 ? "These places are already in the itinerary" : added + " place(s) added",
                v(r).itinerary(it));
    }
}
