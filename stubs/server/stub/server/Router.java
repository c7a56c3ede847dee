// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoint registry: method + path pattern under /api/ -> handler. A pattern segment written
 * {name} matches any one segment and is read back with request.str("name"), e.g.
 * "profile/{users_id}". Routes marked authed need a valid access token (see dispatch).
 */
final class Router {

    interface Handler {
        Reply handle(Request r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean authed;
        final Handler handler;

        Route(String method, String pattern, boolean authed, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.authed = authed;
            this.handler = handler;
        }

        /** The path params if the path fits the pattern, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != pattern.length) return null;
            Map<String, String> params = new HashMap<String, String>();
            for (int i = 0; i < path.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), path[i]);
                else if (!p.equals(path[i])) return null;
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<Route>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** A route anyone may call (sign-in, register, password reset...). */
    Router open(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, false, h));
        return this;
    }

    /** A route that needs "Authorization: Bearer <access token>"; the handler gets r.user. */
    Router authed(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern, true, h));
        return this;
    }

    /**
     * Runs the matching handler, one request at a time against the store. Without an access token
     * a protected call answers HTTP 401 (the app signs out); an unknown or expired one answers
     * status false code 1001 (the app refreshes the token and replays the call).
     */
    Reply dispatch(Request r) {
        String[] path = r.path.split("/");
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null || !route.method.equals(r.method)) continue;
            r.pathParams.putAll(params);
            synchronized (store) {
                try {
                    if (route.authed) {
                        String access = r.bearer("Authorization");
                        if (access == null) return Reply.unauthorized("Sign in first");
                        Store.Session s = store.sessionByAccess(access);
                        if (s == null || s.accessExpired()) {
                            return Reply.error(1001, "The access token is expired or invalid");
                        }
                        r.session = s;
                        r.user = store.userById(s.userId);
                    }
                    return route.handler.handle(r);
                } catch (Reply.Failure f) {
                    return Reply.error(f.code, f.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    return Reply.withHttp(500, Reply.error(500, "Server error: " + e));
                }
            }
        }
        return Reply.withHttp(404, Reply.error(404, "No endpoint " + r.method + " " + r.path));
    }
}
