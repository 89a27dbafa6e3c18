// Part of the local stand-in for the app's web APIs (see LocalApiServer): the home screen's banner
// and festival-offer endpoints. They serve the banners and the offer that the start or a test gave
// them for an app (and a language); an app given no offer gets an inactive one.
package localapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeRoutes {
    private static final Map<String, List<Object>> BANNERS = new LinkedHashMap<>();

    private static final Map<String, Object> OFFERS = new LinkedHashMap<>();

    private HomeRoutes() {
    }

    /** Banners (objects with image {image1..3}, title, description, link, issharable) to serve. */
    public static synchronized void giveBanners(String appId, String lang, List<?> banners) {
        BANNERS.put(appId + "/" + lang, new ArrayList<>(banners));
    }

    /** The offer (active, title, description, startDate, endDate, file [{url}]) to serve. */
    public static synchronized void giveOffer(String appId, Object offer) {
        OFFERS.put(appId, offer);
    }

    static void register() {
        LocalApiServer.route("/offers", request -> {
            synchronized (HomeRoutes.class) {
                Object offer = OFFERS.get(request.get("appId"));
                if (offer != null) return offer;
            }
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("active", false);
            return none;
        });
        LocalApiServer.route("/banners", request -> {
            List<Object> banners;
            synchronized (HomeRoutes.class) {
                banners = BANNERS.get(request.get("appId") + "/" + request.get("lang"));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", banners != null);
            answer.put("data", banners == null ? new ArrayList<>() : banners);
            return answer;
        });
    }
}
