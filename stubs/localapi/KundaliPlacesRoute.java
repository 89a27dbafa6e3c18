// Part of the local stand-in for the app's web APIs (see LocalApiServer): the kundali place search
// (GET maps/api/place/findplacefromtext/json?input=, POST geo_details place=, maxRows=) over a
// small table of places it ships, and POST timezone_with_dst latitude=, longitude=, date=
// (MM-dd-yyyy), which answers the offset in hours on that date of the nearest place's zone.
package localapi;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class KundaliPlacesRoute {
    private static final Object[][] PLACES = {
            {"Hyderabad", "Hyderabad, Telangana, India", 17.385, 78.4867, "Asia/Kolkata"},
            {"Vijayawada", "Vijayawada, Andhra Pradesh, India", 16.5062, 80.648, "Asia/Kolkata"},
            {"Visakhapatnam", "Visakhapatnam, Andhra Pradesh, India", 17.6868, 83.2185, "Asia/Kolkata"},
            {"Tirupati", "Tirupati, Andhra Pradesh, India", 13.6288, 79.4192, "Asia/Kolkata"},
            {"Warangal", "Warangal, Telangana, India", 17.9689, 79.5941, "Asia/Kolkata"},
            {"Chennai", "Chennai, Tamil Nadu, India", 13.0827, 80.2707, "Asia/Kolkata"},
            {"Bengaluru", "Bengaluru, Karnataka, India", 12.9716, 77.5946, "Asia/Kolkata"},
            {"Mumbai", "Mumbai, Maharashtra, India", 19.076, 72.8777, "Asia/Kolkata"},
            {"New Delhi", "New Delhi, Delhi, India", 28.6139, 77.209, "Asia/Kolkata"},
            {"Kathmandu", "Kathmandu, Nepal", 27.7172, 85.324, "Asia/Kathmandu"},
            {"Dubai", "Dubai, United Arab Emirates", 25.2048, 55.2708, "Asia/Dubai"},
            {"Singapore", "Singapore", 1.3521, 103.8198, "Asia/Singapore"},
            {"London", "London, United Kingdom", 51.5074, -0.1278, "Europe/London"},
            {"New York", "New York, NY, USA", 40.7128, -74.006, "America/New_York"},
    };

    private KundaliPlacesRoute() {
    }

    static void register() {
        // Places are found by a case-insensitive substring match against the addresses in PLACES,
        // and any key, inputtype or fields parameter is ignored. Google's Find Place service is
        // different: it requires key, input and inputtype and answers INVALID_REQUEST or
        // REQUEST_DENIED without them. Here a missing or blank input gives ZERO_RESULTS instead.
        LocalApiServer.route("/maps/api/place/findplacefromtext/json", request -> places(request.get("input"), PLACES.length));
        LocalApiServer.route("/geo_details", request -> places(request.get("place"), Integer.parseInt(request.get("maxRows"))));
        LocalApiServer.route("/timezone_with_dst", request -> {
            double lat = Double.parseDouble(request.get("latitude"));
            double lng = Double.parseDouble(request.get("longitude"));
            Object[] nearest = PLACES[0];
            for (Object[] place : PLACES) {
                if (distance(place, lat, lng) < distance(nearest, lat, lng)) nearest = place;
            }
            LocalDate date = LocalDate.parse(request.get("date"), DateTimeFormatter.ofPattern("MM-dd-yyyy"));
            int seconds = ZoneId.of((String) nearest[4]).getRules()
                    .getOffset(date.atStartOfDay()).getTotalSeconds();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("timezone", seconds / 3600.0);
            answer.put("status", true);
            return answer;
        });
    }

    private static double distance(Object[] place, double lat, double lng) {
        return Math.hypot((double) place[2] - lat, (double) place[3] - lng);
    }

    private static Map<String, Object> places(String query, int max) {
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> candidates = new ArrayList<>();
        for (Object[] place : PLACES) {
            if (text.isEmpty() || candidates.size() >= max || !((String) place[1]).toLowerCase(Locale.ROOT).contains(text)) continue;
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("lat", place[2]);
            location.put("lng", place[3]);
            Map<String, Object> candidate = new LinkedHashMap<>();
            candidate.put("name", place[0]);
            candidate.put("formatted_address", place[1]);
            candidate.put("geometry", Map.of("location", location));
            candidates.add(candidate);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("candidates", candidates);
        answer.put("status", candidates.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer;
    }
}
