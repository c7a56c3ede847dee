// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonObject;

/** App usage events (vo Tracking), kept in order of arrival; sent with or without a signed-in user. */
final class TrackingEndpoints extends Endpoints {

    TrackingEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.open("POST", "tracking-app", this::track);
    }

    /** JSON {typeApp, nameApp, descriptionApp, openAppTime, closeAppTime, id}. */
    private Reply track(Request r) {
        String access = r.bearer("Authorization");
        Store.Session s = access == null ? null : store.sessionByAccess(access);
        JsonObject o = new JsonObject();
        o.addProperty("userID", s == null || s.accessExpired() ? null : s.userId);
        o.addProperty("typeApp", r.intParam("typeApp", 0));
        o.addProperty("nameApp", r.need("nameApp", "nameApp is required"));
        o.addProperty("descriptionApp", r.str("descriptionApp") == null ? "" : r.str("descriptionApp"));
        o.addProperty("openAppTime", number(r, "openAppTime"));
        o.addProperty("closeAppTime", number(r, "closeAppTime"));
        o.addProperty("received_at", Store.now());
        c.events.add(o);
        return Reply.ok("Event recorded", null);
    }

    private static long number(Request r, String name) {
        try {
            return r.str(name) == null ? 0 : Long.parseLong(r.str(name));
        } catch (NumberFormatException e) {
            throw new Reply.Failure(400, name + " must be a number");
        }
    }
}
