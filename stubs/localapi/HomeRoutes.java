// Part of the local stand-in for the app's web APIs (see LocalApiServer): the home screen's banner
// endpoint. It serves the banners that the start or a test gave it for an app and a language.
package localapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeRoutes {
    private static final Map<String, List<Object>> BANNERS = new LinkedHashMap<>();

    private HomeRoutes() {
    }

    /** Banners (objects with image {image1..3}, title, description, link, issharable) to serve. */
    public static synchronized void giveBanners(String appId, String lang, List<?> banners) {
        BANNERS.put(appId + "/" + lang, new ArrayList<>(banners));
    }

    static void register() {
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
