// Part of the local stand-in for the app's web APIs (see LocalApiServer): the horoscope endpoints
// GET horoscope/{daily|weekly|monthly|yearly}?sign=&key=&lang=. Each reading is put together from
// the sign, the period, the date key and the language asked, the same inputs giving the same text.
package localapi;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HoroscopeRoutes implements LocalApiServer.Route {
    private static final List<String> SIGNS = Arrays.asList("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces");
    private static final String[] TELUGU_NAMES = {"Mesham", "Vrushabham", "Mithunam", "Karkatakam", "Simham", "Kanya",
            "Tula", "Vrushchikam", "Dhanassu", "Makaram", "Kumbham", "Meenam"};
    private static final List<String> PERIODS = Arrays.asList("daily", "weekly", "monthly", "yearly");
    private static final String[] SPANS = {"today", "this week", "this month", "this year"};
    private static final String[] MOODS = {"calm and steady", "bright and quick", "patient and careful", "bold and open"};
    private static final String[] MONEY = {"savings grow slowly", "old dues come back", "spend with care", "a good time to plan a purchase"};
    private static final String[] LOVE = {"talk openly with your partner", "family time brings peace", "a friend needs your ear", "small gestures matter"};
    private static final String[] HEALTH = {"rest well", "walk in the morning", "drink more water", "keep meals light"};
    private static final String[] COLOURS = {"Red", "White", "Green", "Yellow", "Blue", "Orange", "Pink", "Grey"};

    static void register() {
        LocalApiServer.route("/horoscope/", new HoroscopeRoutes());
    }

    @Override
    public Object answer(LocalApiServer.Request request) {
        String period = request.path.substring("/horoscope/".length());
        int sign = SIGNS.indexOf(request.get("sign"));
        String key = request.get("key");
        if (!PERIODS.contains(period) || sign < 0 || key == null || key.isEmpty()) {
            throw new IllegalArgumentException("unknown period, sign or date key");
        }
        String name = "te".equals(request.get("lang")) ? TELUGU_NAMES[sign] : SIGNS.get(sign);
        // The seed mixes period, date key and sign index, so the same three always give the same
        // text; seed % 4, seed / 4 % 4, seed / 16 % 4 and seed / 64 % 4 read separate base-4
        // digits for the four four-entry tables.
        int seed = Math.abs((period + key + sign).hashCode());
        Map<String, String> reading = new LinkedHashMap<>();
        reading.put("rashiDescription", name + " (" + key + "): " + SPANS[PERIODS.indexOf(period)] + " you feel "
                + MOODS[seed % MOODS.length] + ".");
        reading.put("rashiDescriptionMonetaryGains", name + ": " + MONEY[seed / 4 % MONEY.length] + ".");
        reading.put("rashiDescriptionLoveLife", name + ": " + LOVE[seed / 16 % LOVE.length] + ".");
        reading.put("rashiDescriptionHealth", name + ": " + HEALTH[seed / 64 % HEALTH.length] + ".");
        reading.put("rashiDescriptionLuckyNumber", String.valueOf(seed % 9 + 1));
        reading.put("rashiDescriptionLuckyColour", COLOURS[(seed + sign) % COLOURS.length]);
        return reading;
    }
}
