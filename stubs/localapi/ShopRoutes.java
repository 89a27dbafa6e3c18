// Part of the local stand-in for the app's web APIs (see LocalApiServer): the devotional shop.
// GET shop/products lists the small product list this stand-in ships, with the links of its
// Amazon items pointing at this server; GET shop/affiliate tells whether that list holds Amazon
// items; shop/item/{id} and categoryItems/{id} are the items' web pages.
package localapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopRoutes {
    private static final String[][] PRODUCTS = {
            {"thali", "Brass Puja Thali", "true"},
            {"diya", "Clay Diya Set", "false"},
            {"mala", "Rudraksha Mala", "true"},
            {"agarbatti", "Sandal Agarbatti", "false"},
            {"kumkum", "Kumkum and Haldi Box", "true"},
            {"kalash", "Copper Kalash", "false"}};

    static void register() {
        LocalApiServer.route("/shop/products", request -> products());
        LocalApiServer.route("/shop/affiliate", request -> Map.of("amazonAffiliate",
                products().stream().anyMatch(item -> (Boolean) item.get("amazon"))));
        LocalApiServer.route("/shop/item/", request -> page(request.path.substring("/shop/item/".length())));
        LocalApiServer.route("/categoryItems/", request -> page(request.path.substring("/categoryItems/".length())));
    }

    private static List<Map<String, Object>> products() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] product : PRODUCTS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("_id", product[0]);
            item.put("itemName", product[1]);
            item.put("amazon", Boolean.parseBoolean(product[2]));
            if (Boolean.parseBoolean(product[2])) item.put("link", System.getProperty(LocalApiServer.SETTING) + "shop/item/" + product[0]);
            list.add(item);
        }
        return list;
    }

    /** An item's web page, as HTML text. */
    private static String page(String id) {
        for (String[] product : PRODUCTS) {
            if (product[0].equals(id)) return "<html><body><h1>" + product[1] + "</h1></body></html>";
        }
        throw new IllegalArgumentException("no such item: " + id);
    }
}
