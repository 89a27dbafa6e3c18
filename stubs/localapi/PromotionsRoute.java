// Part of the local stand-in for the app's web APIs (see LocalApiServer): the promotions
// endpoint, POST /promotions with {appKey, filter}. It serves the promotions it was given (give)
// whose type is the filter asked for, in the API's {status, code, data} answer.
package localapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PromotionsRoute {
    private static final List<Map<String, Object>> GIVEN = new ArrayList<>();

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
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", true);
            answer.put("code", 200);
            answer.put("data", data);
            return answer;
        });
    }
}
