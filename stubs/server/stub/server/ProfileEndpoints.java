// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Profiles (by id or name) and their post / save / itinerary tabs, and the viewer's own settings. */
final class ProfileEndpoints extends Endpoints {

    ProfileEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.authed("GET", "profile/{users_id}", this::profile)
              .authed("GET", "profile_username/{username}", this::profileByName)
              .authed("GET", "profile-post/{user_id}", this::posts)
              .authed("GET", "profile-save/{user_id}", this::saves)
              .authed("GET", "profile-itinerary/{user_id}", this::itineraries)
              .authed("POST", "users-change-profile", this::changeProfile)
              .authed("PUT", "users-account-details", this::accountDetails)
              .authed("PUT", "users-notifications", this::notifications)
              .authed("POST", "users-wanderlust", this::wanderlust)
              .authed("POST", "numberoflogin", this::numberOfLogin);
    }

    /** Counters, checkfollow, isBlocked; the viewer's own profile carries the session tokens. */
    private Reply profile(Request r) {
        Store.User u = store.userById(r.need("users_id", "users_id is required"));
        // the viewer still sees whom they blocked (isBlocked), to unblock them there
        if (u != null && r.user.blocked.contains(u.id) && !u.blocked.contains(r.user.id)) return Reply.ok("Profile loaded", v(r).user(u));
        return Reply.ok("Profile loaded", v(r).user(userParam(r, "users_id")));
    }

    private Reply profileByName(Request r) {
        Store.User u = store.userByUsername(r.need("username", "username is required"));
        if (u == null || c.blocked(r.user.id, u.id)) throw new Reply.Failure(404, "UserID doesn't exists.");
        return Reply.ok("Profile loaded", v(r).user(u));
    }

    private Reply posts(Request r) {
        Store.User u = userParam(r, "user_id");
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Content.Post p : Views.sorted(new ArrayList<Content.Post>(c.posts.values()))) {
            if (p.userId.equals(u.id)) out.add(v.post(p));
        }
        return Reply.page(r, out, "Posts loaded", "No posts yet");
    }

    /** Saved posts, last saved first; only the owner of the list may read it. */
    private Reply saves(Request r) {
        Store.User u = userParam(r, "user_id");
        if (u != r.user) throw new Reply.Failure(403, "Saved posts are private");
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        List<Integer> ids = c.saves.containsKey(u.id) ? new ArrayList<Integer>(c.saves.get(u.id)) : new ArrayList<Integer>();
        java.util.Collections.reverse(ids);
        for (int id : ids) if (c.canSee(u.id, id)) out.add(v.saved(c.posts.get(id)));
        return Reply.page(r, out, "Saved posts loaded", "No saved posts yet");
    }

    /** Itineraries the user owns or co-edits that the viewer may see, newest first. */
    private Reply itineraries(Request r) {
        Store.User u = userParam(r, "user_id");
        List<Integer> ids = new ArrayList<Integer>();
        for (Content.Itinerary it : c.itineraries.values()) {
            if ((it.userId.equals(u.id) || it.editors.contains(u.id)) && c.canSee(r.user.id, it.id)) ids.add(it.id);
        }
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (int id : newestFirst(ids)) out.add(v.itinerary(c.itineraries.get(id)));
        return Reply.page(r, out, "Itineraries loaded", "No itineraries yet");
    }

    /** Multipart username, bio, website, date_of_birth (dd/MM/yyyy), name and optional file profilePhoto. */
    private Reply changeProfile(Request r) {
        Store.User u = r.user;
        String username = r.need("username", "Username is required").trim();
        Store.User other = store.userByUsername(username);
        if (other != null && other != u) throw new Reply.Failure(400, "Username has already been taken");
        if (!username.matches("[^\\s@]{3,30}")) throw new Reply.Failure(400, "Username must be 3 to 30 characters without spaces or @");
        String dob = r.str("date_of_birth") == null ? "" : r.str("date_of_birth").trim();
        if (!dob.isEmpty() && !dob.matches("\\d{2}/\\d{2}/\\d{4}")) throw new Reply.Failure(400, "Date of birth must be dd/MM/yyyy");
        List<Request.Part> photo = r.files("profilePhoto");
        if (!photo.isEmpty()) u.profilePhoto = v(r).url(c.upload(photo.get(0), u.id).file);
        u.username = username;
        if (r.str("bio") != null) u.bio = r.str("bio");
        if (r.str("website") != null) u.website = r.str("website").trim();
        if (r.str("name") != null) u.name = r.str("name").trim();
        if (!dob.isEmpty()) u.dateOfBirth = dob;
        store.touch(u);
        return Reply.ok("Profile updated", v(r).user(u));
    }

    /** Form email, gender ("Male", "Female" or ""). */
    private Reply accountDetails(Request r) {
        Store.User u = r.user;
        String email = r.need("email", "Email is required").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Reply.Failure(400, "Email is invalid");
        Store.User other = store.userByEmail(email);
        if (other != null && other != u) throw new Reply.Failure(400, "Email has already been taken");
        String gender = r.str("gender") == null ? "" : r.str("gender").trim();
        if (!gender.isEmpty() && !gender.equals("Male") && !gender.equals("Female")) throw new Reply.Failure(400, "Gender is invalid");
        u.email = email;
        u.gender = gender;
        store.touch(u);
        return Reply.ok("Account details saved", v(r).user(u));
    }

    /** JSON PushNotificationParam {likes, comments, new_followes, contact_joins_string, near_you, app_update, post_saves, string}. */
    private Reply notifications(Request r) {
        Store.User u = r.user;
        for (Map.Entry<String, JsonElement> e : u.notificationSettings.entrySet()) {
            if (r.str(e.getKey()) != null) u.notificationSettings.addProperty(e.getKey(), r.flag(e.getKey(), false));
        }
        store.touch(u);
        return Reply.ok("Notification settings saved", v(r).user(u));
    }

    /** Form location (a Location JSON, a placeID or a place name), isWanderlust (kept when absent). */
    private boolean knownPlace(String location, String userId) {
        try {
            return resolvePlace(location, userId) != null;
        } catch (Reply.Failure e) {
            return false;
        }
    }

    private Reply wanderlust(Request r) {
        Store.User u = r.user;
        String location = r.need("location", "location is required").trim();
        JsonObject loc = new JsonObject();
        if (location.startsWith("{")) {
            try {
                loc = new com.google.gson.JsonParser().parse(location).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Reply.Failure(400, "location is not a valid Location");
            }
        } else if (!knownPlace(location, u.id)) {
            loc.addProperty("name", location);  // a place name the app has (e.g. the user's current city)
        } else {
            Content.Poi p = resolvePlace(location, u.id);
            loc.addProperty("name", p.title);
            loc.addProperty("description", p.description);
            loc.addProperty("address", p.address);
            loc.addProperty("lat", String.valueOf(p.lat));
            loc.addProperty("long", String.valueOf(p.lng));
            loc.addProperty("placeID", p.placeId);
            loc.add("workingHours", v(r).hours(p));
            loc.addProperty("websiteUrl", p.website);
            loc.addProperty("city", p.city);
        }
        u.wanderlust = loc;
        if (r.str("isWanderlust") != null) u.isWanderlust = r.flag("isWanderlust", false);
        store.touch(u);
        return Reply.ok("Wanderlust saved", v(r).user(u));
    }

    /** The walkthrough is done: counts the login, the tutorial is not shown again. */
    private Reply numberOfLogin(Request r) {
        r.user.numberOfLogin++;
        r.user.isLoginFirst = false;
        store.touch(r.user);
        return Reply.ok("Walkthrough completed", null);
    }
}
