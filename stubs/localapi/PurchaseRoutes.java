// Part of the local stand-in for the app's web APIs (see LocalApiServer): the purchase and
// astrologer-request endpoints. They keep what they are sent and answer from it.
package localapi;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseRoutes {
    private static final List<JsonObject> purchases = new ArrayList<>();
    private static final List<JsonObject> astroRequests = new ArrayList<>();

    private PurchaseRoutes() {
    }

    static void register() {
        LocalApiServer.route("/purchase", request -> answer(purchases, request, "purchaseToken", "purchase saved"));
        LocalApiServer.route("/astro", request -> answer(astroRequests, request, "phone", "request saved"));
    }

    private static synchronized JsonObject answer(List<JsonObject> store, LocalApiServer.Request request, String key,
            String message) {
        JsonObject response = new JsonObject();
        boolean complete = request.body != null && request.get(key) != null;
        if (complete) store.add(request.body);
        response.addProperty("status", complete);
        response.addProperty("code", complete ? 200 : 400);
        response.addProperty("message", complete ? message + " for " + request.get(key) : "missing " + key);
        return response;
    }

    /** What the purchase endpoint holds. */
    public static synchronized List<JsonObject> purchases() {
        return new ArrayList<>(purchases);
    }

    /** What the astrologer-request endpoint holds. */
    public static synchronized List<JsonObject> astroRequests() {
        return new ArrayList<>(astroRequests);
    }
}
