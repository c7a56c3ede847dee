// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;

/** Itineraries: detail, create / edit / delete / copy, cover image, sections and their places, editors. */
final class ItineraryEndpoints extends Endpoints {

    ItineraryEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.authed("GET", "itinerary-detail/{itinerary_id}", this::detail)
              .authed("POST", "itinerary-create", this::create)
              .authed("PUT", "itinerary-edit", this::edit)
              .authed("DELETE", "itinerary-delete", this::delete)
              .authed("POST", "itinerary-cover-image", this::cover)
              .authed("POST", "itinerary-copy", this::copy)
              .authed("POST", "itinerary-sort", this::sort)
              .authed("POST", "sections-create", this::createSection)
              .authed("PUT", "sections-edit", this::editSection)
              .authed("DELETE", "sections-delete", this::deleteSection)
              .authed("DELETE", "places-delete", this::deletePlace)
              .authed("GET", "get-sections-places/{itinerary_id}", this::sections)
              .authed("POST", "add-note-places", this::note)
              .authed("GET", "search-editor", this::searchEditor)
              .authed("GET", "list-editor", this::listEditor)
              .authed("GET", "manager-editor", this::manageEditor);
    }

    private Content.Itinerary visible(Request r) {
        int id = c.visible(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        if (!c.itineraries.containsKey(id)) throw new Reply.Failure(404, "Itinerary not found");
        return c.itineraries.get(id);
    }

    private Content.Itinerary owned(Request r) {
        Content.Itinerary it = c.editable(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        if (!it.userId.equals(r.user.id)) throw new Reply.Failure(403, "Only the owner can do this");
        return it;
    }

    private Reply detail(Request r) {
        return Reply.ok("Itinerary loaded", v(r).itinerary(visible(r)));
    }

    /** Title, isPrivate and description from the JSON body (EditItineraryParam / CopyItineraryParam). */
    private static void fill(Request r, Content.Itinerary it) {
        it.title = r.need("title", "Give the itinerary a title").trim();
        it.description = r.str("description") == null ? "" : r.str("description");
        it.isPrivate = r.flag("isPrivate", false);
        it.updatedAt = Store.now();
    }

    private Content.Itinerary newItinerary(Request r) {
        Content.Itinerary it = new Content.Itinerary();
        it.id = c.nextId();
        it.userId = r.user.id;
        it.createdAt = Store.now();
        fill(r, it);
        c.defaultSection(it);
        c.itineraries.put(it.id, it);
        return it;
    }

    /** JSON {title, isPrivate, description}; query tagUsername[]. */
    private Reply create(Request r) {
        Content.Itinerary it = newItinerary(r);
        c.mention(r.user.id, mentions(r), it.id, "");
        return Reply.ok("Itinerary created", v(r).itinerary(it));
    }

    /** JSON {itinerary_id, title, isPrivate, description}; query tagUsername[]. */
    private Reply edit(Request r) {
        Content.Itinerary it = c.editable(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        fill(r, it);
        c.mention(r.user.id, mentions(r), it.id, "");
        return Reply.ok("Itinerary updated", v(r).itinerary(it));
    }

    private Reply delete(Request r) {
        Content.Itinerary it = owned(r);
        JsonObject json = v(r).itinerary(it);
        c.removeItem(it.id);
        return Reply.ok("Itinerary deleted", json);
    }

    /** Multipart itinerary_id and the image file coverImage; without a file the cover is cleared. */
    private Reply cover(Request r) {
        Content.Itinerary it = c.editable(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        List<Request.Part> files = r.files("coverImage");
        it.cover = files.isEmpty() ? null : c.upload(files.get(0), r.user.id);
        it.updatedAt = Store.now();
        return Reply.ok(files.isEmpty() ? "Cover image removed" : "Cover image changed", v(r).itinerary(it));
    }

    /** JSON {itinerary_id, title, isPrivate, description}: the viewer's own copy with the same sections, places and notes. */
    private Reply copy(Request r) {
        Content.Itinerary from = visible(r);
        Content.Itinerary it = newItinerary(r);
        it.strungFrom = from.id;
        it.cover = from.cover;
        for (Content.Section s : from.sections) {
            Content.Section to = s.isDefault ? c.defaultSection(it) : c.addSection(it, s.title);
            for (Content.Stop st : s.places) c.addStop(to, st.poiId).note = st.note;
        }
        c.notify(from.userId, r.user.id, "string", from.id, "");
        return Reply.ok("Itinerary copied", v(r).itinerary(it));
    }

    /**
     * Form itinerary_id, itinerarySections = JSON [{sectionID, orderNo, itineraryPlaces: [{placeID
     * (the place's poiID, as the app's organise list sends it), orderNo, note}]}]: sections and
     * their places take the order given; a place listed under another section moves there. The
     * default section stays first.
     */
    private Reply sort(Request r) {
        Content.Itinerary it = c.editable(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        JsonArray list;
        try {
            list = new JsonParser().parse(r.need("itinerarySections", "itinerarySections is required")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Reply.Failure(400, "itinerarySections must be a JSON array");
        }
        final List<Content.Section> order = new ArrayList<Content.Section>();
        final List<Double> keys = new ArrayList<Double>();
        for (JsonElement e : list) {
            JsonObject so = e.getAsJsonObject();
            Content.Section s = c.section(it, so.get("sectionID").getAsString());
            List<Content.Stop> places = new ArrayList<Content.Stop>();
            List<Double> placeKeys = new ArrayList<Double>();
            for (JsonElement pe : so.has("itineraryPlaces") ? so.getAsJsonArray("itineraryPlaces") : new JsonArray()) {
                JsonObject po = pe.getAsJsonObject();
                Object[] found = stopOf(it, po.get("placeID").getAsInt());
                if (found == null) throw new Reply.Failure(404, "Place " + po.get("placeID") + " is not in this itinerary");
                Content.Stop st = (Content.Stop) found[2];
                ((Content.Section) found[1]).places.remove(st);
                if (po.has("note") && !po.get("note").isJsonNull()) st.note = po.get("note").getAsString();
                insert(places, placeKeys, st, po.has("orderNo") ? po.get("orderNo").getAsDouble() : places.size());
            }
            s.places.addAll(places);
            if (!s.isDefault) insert(order, keys, s, so.has("orderNo") ? so.get("orderNo").getAsDouble() : order.size());
        }
        List<Content.Section> rest = new ArrayList<Content.Section>(it.sections);
        rest.removeAll(order);
        it.sections.clear();
        for (Content.Section s : rest) if (s.isDefault) it.sections.add(s);
        it.sections.addAll(order);
        for (Content.Section s : rest) if (!s.isDefault) it.sections.add(s);
        it.updatedAt = Store.now();
        return Reply.ok("Itinerary reordered", v(r).itinerary(it));
    }

    /** The section and entry of the place [poiId] in the itinerary, or null. */
    private static Object[] stopOf(Content.Itinerary it, int poiId) {
        for (Content.Section s : it.sections) for (Content.Stop st : s.places) if (st.poiId == poiId) return new Object[] {it, s, st};
        return null;
    }

    /** Inserts keeping the keys ascending (stable for equal keys). */
    private static <T> void insert(List<T> items, List<Double> keys, T item, double key) {
        int i = 0;
        while (i < keys.size() && keys.get(i) <= key) i++;
        items.add(i, item);
        keys.add(i, key);
    }

    private List<JsonObject> sectionList(Request r, Content.Itinerary it) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : v(r).sections(it)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Form itinerary_id, title (optional): returns all sections. */
    private Reply createSection(Request r) {
        Content.Itinerary it = c.editable(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        c.addSection(it, r.str("title") == null ? "" : r.str("title").trim());
        it.updatedAt = Store.now();
        return all("Section created", sectionList(r, it));
    }

    private Reply editSection(Request r) {
        Content.Itinerary it = c.editable(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        Content.Section s = c.section(it, r.need("section_id", "section_id is required"));
        s.title = r.str("title") == null ? "" : r.str("title").trim();
        it.updatedAt = Store.now();
        return Reply.ok("Section renamed", null);
    }

    /** The section's places move to the default section. */
    private Reply deleteSection(Request r) {
        Content.Itinerary it = c.editable(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        Content.Section s = c.section(it, r.need("section_id", "section_id is required"));
        if (s.isDefault) throw new Reply.Failure(400, "The default section cannot be deleted");
        c.defaultSection(it).places.addAll(s.places);
        it.sections.remove(s);
        it.updatedAt = Store.now();
        return Reply.ok("Section deleted", null);
    }

    /** Form itinerary_id, section_id, place_id (the place's poiID, as the organise list sends it). */
    private Reply deletePlace(Request r) {
        Content.Itinerary it = c.editable(r.user.id, r.need("itinerary_id", "itinerary_id is required"));
        Content.Section s = c.section(it, r.need("section_id", "section_id is required"));
        String id = r.need("place_id", "place_id is required");
        boolean removed = false;
        for (java.util.Iterator<Content.Stop> i = s.places.iterator(); i.hasNext(); ) {
            if (String.valueOf(i.next().poiId).equals(id)) {
                i.remove();
                removed = true;
            }
        }
        if (!removed) throw new Reply.Failure(404, "Place not found in this section");
        it.updatedAt = Store.now();
        return Reply.ok("Place removed", null);
    }

    private Reply sections(Request r) {
        return all("Sections loaded", sectionList(r, visible(r)));
    }

    /** Form places_id (the place entry's id), note; query tagUsername[]. */
    private Reply note(Request r) {
        Object[] found = c.findStop(Content.parseId(r.need("places_id", "places_id is required")));
        if (found == null) throw new Reply.Failure(404, "Place not found");
        Content.Itinerary it = c.editable(r.user.id, String.valueOf(((Content.Itinerary) found[0]).id));
        ((Content.Stop) found[2]).note = r.str("note") == null ? "" : r.str("note");
        it.updatedAt = Store.now();
        c.mention(r.user.id, mentions(r), it.id, "a note");
        return Reply.ok("Note saved", null);
    }

    /** Query keyword, itinerary_id (optional), page: users to invite, with their role in the itinerary. */
    private Reply searchEditor(Request r) {
        Content.Itinerary it = r.str("itinerary_id") == null ? null : visible(r);
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Store.User u : store.users()) {
            if (u == r.user || c.blocked(r.user.id, u.id) || !matches(r.str("keyword"), u.username, u.name)) continue;
            out.add(v.itineraryUser(u, it));
        }
        return Reply.page(r, out, "Users found", "No user matches");
    }

    /** Query itinerary_id: the owner first, then the editors. */
    private Reply listEditor(Request r) {
        Content.Itinerary it = visible(r);
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        Store.User owner = store.userById(it.userId);
        if (owner != null) out.add(v.itineraryUser(owner, it));
        for (String id : it.editors) if (store.userById(id) != null) out.add(v.itineraryUser(store.userById(id), it));
        return Reply.page(r, out, "Editors loaded", "No editors yet");
    }

    /** Query itinerary_id, action (true adds, false removes), users_id: by the owner only; a new editor is notified. */
    private Reply manageEditor(Request r) {
        Content.Itinerary it = owned(r);
        Store.User u = userParam(r, "users_id");
        boolean add = r.flag("action", true);
        if (u.id.equals(it.userId)) throw new Reply.Failure(400, "The owner is always an editor");
        if (add && it.editors.add(u.id)) c.notify(u.id, r.user.id, "editor", it.id, "");
        if (!add && !it.editors.remove(u.id)) throw new Reply.Failure(404, u.username + " is not an editor");
        it.updatedAt = Store.now();
        return Reply.ok(add ? u.username + " can now edit this itinerary" : u.username + " was removed from the editors",
                v(r).itineraryUser(u, it));
    }
}
