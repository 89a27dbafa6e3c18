// Part of the local stand-in for the app's web APIs (see LocalApiServer): the promotions
// endpoint, POST /promotions with {appKey, filter}. It serves the promotions it was given (give)
// and then the small list it ships, one of each type for another app of the same maker, whose
// type is the filter asked for, in the API's {status, code, data} answer.
package localapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PromotionsRoute {
    private static final List<Map<String, Object>> GIVEN = new ArrayList<>();

    private static final String[][] SHIPPED = {
            {"MENU", "Devotional Radio", "Bhakti songs and mantras all day"},
            {"POPUP", "Devotional Radio", "Listen to bhakti songs and mantras"},
            {"EXIT", "Devotional Radio", "Before you go: bhakti songs all day"}};

    private PromotionsRoute() {
    }

    /** Adds a promotion of a type (MENU, POPUP or EXIT) with its fields (title, appURL …). */
    public static synchronized void give(String type, Map<String, Object> fields) {
        Map<String, Object> promotion = new LinkedHashMap<>(fields);
        promotion.put("type", type);
        GIVEN.add(promotion);
    }

    static void register() {
        LocalApiServer.route("/promotions", request -> {
            List<Map<String, Object>> data = new ArrayList<>();
            synchronized (PromotionsRoute.class) {
                for (Map<String, Object> promotion : GIVEN) {
                    if (promotion.get("type").equals(request.get("filter"))) {
                        data.add(promotion);
                    }
                }
            }
            for (String[] shipped : SHIPPED) {
                if (!shipped[0].equals(request.get("filter"))) continue;
                Map<String, Object> promotion = new LinkedHashMap<>();
                promotion.put("type", shipped[0]);
                promotion.put("title", shipped[1]);
                promotion.put("description", shipped[2]);
                promotion.put("appURL", "market://details?id=");
                promotion.put("bundleId", "com.samvatcalander.radio");
                // Placed after the given ones, which keep the first places.
                promotion.put("menuPos", data.size() + 1);
                promotion.put("popupPos", data.size() + 1);
                data.add(promotion);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", true);
            answer.put("code", 200);
            answer.put("data", data);
            return answer;
        });
    }
}
