// Part of the local stand-in for the app's web APIs (see LocalApiServer): the 23 POST endpoints of
// the astrology API that KundaliApiService calls. Each answer is worked out from the birth fields
// sent (day, month, year, hour, min, lat, lon, tzone; m_ and f_ before them for a boy and a girl):
// mean planet positions and the rising sign of that moment (sidereal, a fixed 24-degree ayanamsa),
// then the usual tables and rules (koot points, manglik houses, kalsarpa, sade sati by Saturn's
// sign). A rough model, but the same request always gets the same answer.
package localapi;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class KundaliAstrologyRoute {
    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
            "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    static final String[] PLANETS = {"Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn"};
    static final int[] SIGN_LORD = {2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4};
    static final String[] NAKSHATRAS = {"Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra",
            "Punarvasu", "Pushya", "Ashlesha", "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra",
            "Swati", "Vishakha", "Anuradha", "Jyeshtha", "Mula", "Purva Ashadha", "Uttara Ashadha", "Shravana",
            "Dhanishta", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati"};
    static final String GAN = "DMRMDMDDRRMMDRDRDRRMMDRRMMD";
    static final String[] GANS = {"Deva", "Manushya", "Rakshasa"};
    static final String[] NADIS = {"Adi", "Madhya", "Antya"};
    static final String[] YONIS = {"Horse", "Elephant", "Sheep", "Serpent", "Serpent", "Dog", "Cat", "Sheep", "Cat",
            "Rat", "Rat", "Cow", "Buffalo", "Tiger", "Buffalo", "Tiger", "Deer", "Deer", "Dog", "Monkey", "Mongoose",
            "Monkey", "Lion", "Horse", "Lion", "Cow", "Elephant"};
    static final String[] VARNAS = {"Kshatriya", "Vaishya", "Shudra", "Brahmin"};
    static final int[] VARNA_RANK = {2, 1, 0, 3};
    static final String[] VASHYAS = {"Chatushpad", "Chatushpad", "Manav", "Jalchar", "Vanchar", "Manav", "Manav",
            "Keet", "Manav", "Jalchar", "Manav", "Jalchar"};
    static final String[] GEMS = {"Ruby", "Pearl", "Red Coral", "Emerald", "Yellow Sapphire", "Diamond", "Blue Sapphire"};
    static final String[] SEMI_GEMS = {"Garnet", "Moonstone", "Carnelian", "Peridot", "Citrine", "White Sapphire", "Amethyst"};
    static final String[] FINGERS = {"Ring", "Little", "Ring", "Little", "Index", "Middle", "Middle"};
    static final String[] METALS = {"Gold", "Silver", "Gold", "Gold", "Gold", "Silver", "Silver"};
    static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    static final String[] DEITIES = {"Surya", "Chandra", "Hanuman", "Vishnu", "Brihaspati", "Lakshmi", "Shani"};
    static final String[] KALSARPA = {"Anant", "Kulik", "Vasuki", "Shankhpal", "Padma", "Mahapadma", "Takshak",
            "Karkotak", "Shankhchud", "Ghatak", "Vishdhar", "Sheshnag"};
    static final int[] MANGLIK_HOUSES = {1, 2, 4, 7, 8, 12};

    private KundaliAstrologyRoute() {
    }

    /** The chart of one person from the request's fields under a prefix. */
    static final class Chart {
        final int day, month, year, hour, minute;
        final double lat, lon, tzone, days;
        final double sun, moon, mars, jupiter, saturn, rahu, asc;

        Chart(LocalApiServer.Request r, String p) {
            day = Integer.parseInt(r.get(p + "day"));
            month = Integer.parseInt(r.get(p + "month"));
            year = Integer.parseInt(r.get(p + "year"));
            hour = Math.max(0, Integer.parseInt(r.get(p + "hour")));
            minute = Math.max(0, Integer.parseInt(r.get(p + "min")));
            lat = Double.parseDouble(r.get(p + "lat"));
            lon = Double.parseDouble(r.get(p + "lon"));
            tzone = Double.parseDouble(r.get(p + "tzone"));
            // Days from 12:00 UT of epoch day 10957, with the birth time put in UT by taking off
            // tzone: that day at 17:30 with tzone 5.5 gives (17.5 - 5.5 - 12) / 24 = 0.
            days = LocalDate.of(year, month, day).toEpochDay() - 10957 + (hour + minute / 60.0 - tzone - 12) / 24;
            sun = at(280.46 + 0.9856474 * days);
            moon = at(218.316 + 13.176396 * days);
            mars = at(355.433 + 0.5240208 * days);
            jupiter = at(34.351 + 0.0830853 * days);
            saturn = at(50.078 + 0.0334442 * days);
            rahu = at(125.045 - 0.0529538 * days);
            double lst = Math.toRadians(280.46061837 + 360.98564736629 * days + lon);
            double eps = Math.toRadians(23.44);
            asc = at(Math.toDegrees(Math.atan2(Math.cos(lst),
                    -(Math.sin(lst) * Math.cos(eps) + Math.tan(Math.toRadians(lat)) * Math.sin(eps)))));
        }

        /**
         * Takes 24 degrees off and wraps into 0..360; Java's % keeps the sign, so 10 gives -14 and
         * then 346.
         */
        static double at(double tropical) {
            double x = (tropical - 24) % 360;
            return x < 0 ? x + 360 : x;
        }

        int sign(double longitude) {
            return (int) (longitude / 30);
        }

        /**
         * Whole-sign houses, 1 to 12, counted from the ascendant's sign: ascendant sign 3 and Mars
         * sign 1 give (1 - 3 + 12) % 12 + 1 = 11.
         */
        int house(double longitude) {
            return (sign(longitude) - sign(asc) + 12) % 12 + 1;
        }

        int moonSign() {
            return sign(moon);
        }

        int nakshatra() {
            return (int) (moon / (360.0 / 27));
        }

        int gan() {
            return "DMR".indexOf(GAN.charAt(nakshatra()));
        }

        int nadi() {
            int[] pattern = {0, 1, 2, 2, 1, 0};
            return pattern[nakshatra() % 6];
        }

        boolean manglik() {
            for (int h : MANGLIK_HOUSES) if (house(mars) == h) return true;
            return false;
        }

        boolean kalsarpa() {
            for (double planet : new double[]{sun, moon, mars, jupiter, saturn}) {
                if ((planet - rahu + 360) % 360 > 180) return false;
            }
            return true;
        }

        int saturnSignOn(LocalDate date) {
            return sign(at(50.078 + 0.0334442 * (date.toEpochDay() - 10957)));
        }

        /**
         * The clamp keeps acos defined where the sun never sets or rises; longitude 82.5, tzone
         * 5.5 and day 81 give noon 12:00 and a 6-hour half-day, so 06:00 and 18:00.
         */
        String sunTime(boolean rise) {
            int n = LocalDate.of(year, month, day).getDayOfYear();
            double decl = Math.toRadians(23.44 * Math.sin(Math.toRadians(360.0 / 365 * (n - 81))));
            double cos = -Math.tan(Math.toRadians(lat)) * Math.tan(decl);
            double half = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15;
            double noon = 12 - (lon - 15 * tzone) / 15;
            double t = rise ? noon - half : noon + half;
            return String.format("%02d:%02d", (int) t, (int) Math.round((t - (int) t) * 60) % 60);
        }
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    static void post(String path, Function<LocalApiServer.Request, Object> answer) {
        LocalApiServer.route("/" + path, answer::apply);
    }

    static Map<String, Object> gem(int planet) {
        return map("name", GEMS[planet], "semi_gem", SEMI_GEMS[planet], "wear_finger", FINGERS[planet],
                "wear_metal", METALS[planet], "wear_day", DAYS[planet], "gem_deity", DEITIES[planet]);
    }

    /**
     * Sums the digits until one is left: 1987 gives 25, then 7.
     */
    static int digits(int n) {
        while (n > 9) n = String.valueOf(n).chars().map(c -> c - '0').sum();
        return n;
    }

    static List<String> remedies(String... remedies) {
        return List.of(remedies);
    }

    static void register() {
        post("general_ascendant_report", r -> {
            Chart c = new Chart(r, "");
            String sign = SIGNS[c.sign(c.asc)];
            return map("asc_report", map("ascendant", sign, "report", "With " + sign + " rising, ruled by "
                    + PLANETS[SIGN_LORD[c.sign(c.asc)]] + ", the nature shows the qualities of " + sign + "."));
        });
        // Day 15, month 8 and year 1000 give radical 6, destiny 6 (from 1023), name number 3 (from
        // 12) and ruler (6 - 1) % 7 = 5, Venus.
        post("numero_table", r -> {
            Chart c = new Chart(r, "");
            int radical = digits(c.day);
            int destiny = digits(c.day + c.month + c.year);
            int ruler = (radical - 1) % 7;
            return map("name", null, "date", c.day + "/" + c.month + "/" + c.year, "destiny_number", destiny,
                    "radical_number", radical, "name_number", digits(radical + destiny),
                    "fav_color", new String[]{"Red", "White", "Yellow", "Green", "Blue", "Pink", "Violet"}[ruler],
                    "fav_day", DAYS[ruler], "fav_god", DEITIES[ruler], "fav_stone", GEMS[ruler],
                    "fav_metal", METALS[ruler], "radical_ruler", PLANETS[ruler]);
        });
        post("manglik", r -> {
            Chart c = new Chart(r, "");
            boolean present = c.manglik();
            // Mars in house 7 gives 50 + 5 * (7 % 4) = 65 per cent; in house 4, 8 or 12, it gives
            // 50.
            return map("is_present", present, "manglik_status", present ? "MANGLIK" : "NOT MANGLIK",
                    "percentage_manglik_present", present ? 50.0 + 5 * (c.house(c.mars) % 4) : 0.0,
                    "manglik_report", "Mars is in house " + c.house(c.mars) + " from the ascendant.");
        });
        post("kalsarpa_details", r -> {
            Chart c = new Chart(r, "");
            boolean present = c.kalsarpa();
            return map("present", present, "type", present ? KALSARPA[c.house(c.rahu) - 1] : null,
                    "one_line", present ? "All planets lie between Rahu and Ketu." : "The planets are not hemmed in by Rahu and Ketu.");
        });
        post("sadhesati_current_status", r -> {
            Chart c = new Chart(r, "");
            LocalDate today = LocalDate.now();
            int saturn = c.saturnSignOn(today);
            // Saturn's sign is taken for the request's day, so the answer changes with the date;
            // distance 11, 0 or 1 means the sign before, of or after the moon.
            int distance = (saturn - c.moonSign() + 12) % 12;
            boolean under = distance == 11 || distance <= 1;
            return map("consideration_date", today.toString(), "moon_sign", SIGNS[c.moonSign()],
                    "saturn_sign", SIGNS[saturn], "is_undergoing_sadhesati", under,
                    "sadhesati_status", under ? "Sade Sati is running" : "No Sade Sati now",
                    "what_is_sadhesati", "The seven and a half years of Saturn passing the signs around the moon sign.");
        });
        post("sadhesati_life_details", r -> {
            Chart c = new Chart(r, "");
            List<Map<String, Object>> periods = new ArrayList<>();
            String[] phases = {"RISING", "PEAK", "SETTING"};
            LocalDate date = LocalDate.of(c.year, c.month, c.day);
            int last = c.saturnSignOn(date);
            // Records a month only when Saturn has just changed sign into a phase sign: the sign
            // before the moon gives 0 RISING, the moon's sign 1 PEAK, the one after 2 SETTING.
            for (int step = 0; step < 100 * 12; step++, date = date.plusMonths(1)) {
                int saturn = c.saturnSignOn(date);
                int phase = (saturn - c.moonSign() + 13) % 12;
                if (saturn != last && phase < 3) {
                    periods.add(map("moon_sign", SIGNS[c.moonSign()], "saturn_sign", SIGNS[saturn], "type", phases[phase],
                            "date", date.toString(), "summary", "Saturn enters " + SIGNS[saturn] + ": Sade Sati " + phases[phase].toLowerCase() + "."));
                }
                last = saturn;
            }
            return periods;
        });
        post("sadhesati_remedies", r -> {
            Chart c = new Chart(r, "");
            return map("what_is_sadhesati", "Saturn's transit over the twelfth, first and second signs from the moon sign " + SIGNS[c.moonSign()] + ".",
                    "remedies", remedies("Recite the Hanuman Chalisa on Saturdays.", "Offer mustard oil to Shani on Saturdays.",
                            "Wear " + SEMI_GEMS[6] + " after consulting an astrologer."));
        });
        post("pitra_dosha_report", r -> {
            Chart c = new Chart(r, "");
            boolean present = c.sign(c.sun) == c.sign(c.rahu) || c.sign(c.sun) == c.sign(c.saturn) || c.house(c.sun) == 9;
            return map("what_is_pitri_dosha", "A dosha of the ancestors, read from the Sun with Rahu or Saturn or in the ninth house.",
                    "is_pitri_dosha_present", present, "conclusion", present ? "Pitra dosha is present." : "Pitra dosha is not present.",
                    "remedies", present ? remedies("Perform Shraddha for the ancestors.", "Feed crows and cows on Amavasya.") : remedies());
        });
        post("papasamyam_details", r -> {
            Chart c = new Chart(r, "");
            double[] papa = new double[4];
            double[] planets = {c.mars, c.saturn, c.sun, c.rahu};
            // Mars, Saturn, Sun and Rahu each score 1 in house 7 or 8, and 0.5 in house 1, 2, 4 or
            // 12.
            for (int i = 0; i < 4; i++) for (int h : MANGLIK_HOUSES) if (c.house(planets[i]) == h) papa[i] = h == 7 || h == 8 ? 1 : 0.5;
            return map("total_papa", papa[0] + papa[1] + papa[2] + papa[3], "mars_papa", papa[0], "saturn_papa", papa[1],
                    "sun_papa", papa[2], "rahu_papa", papa[3]);
        });
        post("basic_gem_suggestion", r -> {
            Chart c = new Chart(r, "");
            int asc = c.sign(c.asc);
            return map("LIFE", gem(SIGN_LORD[asc]), "BENEFIC", gem(SIGN_LORD[(asc + 4) % 12]), "LUCKY", gem(SIGN_LORD[(asc + 8) % 12]));
        });
        post("rudraksha_suggestion", r -> {
            Chart c = new Chart(r, "");
            int lord = SIGN_LORD[c.moonSign()];
            return map("name", (lord + 1) + " Mukhi", "recommend", (lord + 1) + " Mukhi Rudraksha, of " + PLANETS[lord],
                    "detail", "For the moon sign " + SIGNS[c.moonSign()] + ", ruled by " + PLANETS[lord] + ".");
        });
        post("puja_suggestion", r -> {
            Chart c = new Chart(r, "");
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("status", c.manglik(), "priority", 1, "title", "Mangal Dosha Puja", "summary", "For Mars in house " + c.house(c.mars) + ".", "one_line", "Worship of Mangal"));
            list.add(map("status", c.kalsarpa(), "priority", 2, "title", "Kalsarpa Puja", "summary", "For the planets between Rahu and Ketu.", "one_line", "Worship of the Nagas"));
            list.add(map("status", true, "priority", 3, "title", PLANETS[SIGN_LORD[c.moonSign()]] + " Puja", "summary", "For the lord of the moon sign " + SIGNS[c.moonSign()] + ".", "one_line", "Worship of the moon sign's lord"));
            return map("summary", "Pujas for the chart with " + SIGNS[c.sign(c.asc)] + " rising.", "suggestions", list);
        });
        registerMatch();
    }

    static Map<String, Object> koot(String description, Object male, Object female, double total, double received) {
        return map("description", description, "male_koot_attribute", male, "female_koot_attribute", female,
                "total_points", total, "received_points", received);
    }

    /** The eight koots of the boy m and the girl f, with their total. */
    static Map<String, Object> ashtakoot(Chart m, Chart f) {
        int ms = m.moonSign(), fs = f.moonSign(), mn = m.nakshatra(), fn = f.nakshatra();
        // Counts inclusive from each one's nakshatra to the other's, mod 9; remainders 3, 5 and 7
        // score 0, the others 1.5 a side, so equal nakshatras get 3.
        int taraM = ((mn - fn + 27) % 27 + 1) % 9, taraF = ((fn - mn + 27) % 27 + 1) % 9;
        double tara = (taraM == 3 || taraM == 5 || taraM == 7 ? 0 : 1.5) + (taraF == 3 || taraF == 5 || taraF == 7 ? 0 : 1.5);
        int distance = (ms - fs + 12) % 12 + 1;
        boolean badBhakut = distance == 2 || distance == 12 || distance == 5 || distance == 9 || distance == 6 || distance == 8;
        int gm = m.gan(), gf = f.gan();
        double gan = gm == gf ? 6 : gm + gf == 1 ? 5 : gm == 2 && gf == 0 ? 1 : 0;
        int lm = SIGN_LORD[ms], lf = SIGN_LORD[fs];
        Map<String, Object> result = map(
                "varna", koot("Work", VARNAS[ms % 4], VARNAS[fs % 4], 1, VARNA_RANK[ms % 4] >= VARNA_RANK[fs % 4] ? 1 : 0),
                "vashya", koot("Dominance", VASHYAS[ms], VASHYAS[fs], 2, VASHYAS[ms].equals(VASHYAS[fs]) ? 2 : 1),
                "tara", koot("Destiny", NAKSHATRAS[mn], NAKSHATRAS[fn], 3, tara),
                "yoni", koot("Mentality", YONIS[mn], YONIS[fn], 4, YONIS[mn].equals(YONIS[fn]) ? 4 : 2),
                "maitri", koot("Compatibility", PLANETS[lm], PLANETS[lf], 5, lm == lf ? 5 : Math.abs(lm - lf) % 2 == 0 ? 4 : 1),
                "gan", koot("Guna level", GANS[gm], GANS[gf], 6, gan),
                "bhakut", koot("Love", SIGNS[ms], SIGNS[fs], 7, badBhakut ? 0 : 7),
                "nadi", koot("Health", NADIS[m.nadi()], NADIS[f.nadi()], 8, m.nadi() == f.nadi() ? 0 : 8));
        double sum = 0;
        // Summed before total and conclusion are put, as those would add a second total or lack
        // received_points; koot's double parameter makes each value a Double.
        for (Object k : result.values()) sum += (double) ((Map<?, ?>) k).get("received_points");
        result.put("total", map("total_points", 36.0, "received_points", sum, "minimum_required", 18.0));
        result.put("conclusion", map("status", sum >= 18, "report", "The couple gets " + sum + " of 36 points: the match is "
                + (sum >= 18 ? "" : "not ") + "recommended."));
        return result;
    }

    static Object total(Map<String, Object> ashtakoot) {
        return ashtakoot.get("total");
    }

    static double received(Map<String, Object> ashtakoot) {
        return (double) ((Map<?, ?>) total(ashtakoot)).get("received_points");
    }

    static Map<String, Object> astro(Chart c) {
        return map("ascendant", SIGNS[c.sign(c.asc)], "sign", SIGNS[c.moonSign()], "sign_lord", PLANETS[SIGN_LORD[c.moonSign()]],
                "naksahtra", NAKSHATRAS[c.nakshatra()], "varna", VARNAS[c.moonSign() % 4], "vashya", VASHYAS[c.moonSign()],
                "yoni", YONIS[c.nakshatra()], "gan", GANS[c.gan()], "nadi", NADIS[c.nadi()],
                "tithi", "Tithi " + ((int) (((c.moon - c.sun + 360) % 360) / 12) + 1));
    }

    static Map<String, Object> birth(Chart c) {
        return map("year", c.year, "month", c.month, "day", c.day, "hour", c.hour, "minute", c.minute, "latitude", c.lat,
                "longitude", c.lon, "timezone", c.tzone, "sunrise", c.sunTime(true), "sunset", c.sunTime(false));
    }

    interface Pair {
        Object answer(Chart m, Chart f);
    }

    static void match(String path, Pair answer) {
        post(path, r -> answer.answer(new Chart(r, "m_"), new Chart(r, "f_")));
    }

    static void registerMatch() {
        match("match_birth_details", (m, f) -> map("male_astro_details", birth(m), "female_astro_details", birth(f)));
        match("match_astro_details", (m, f) -> map("male_astro_details", astro(m), "female_astro_details", astro(f)));
        match("match_ashtakoot_points", KundaliAstrologyRoute::ashtakoot);
        match("match_dashakoot_points", (m, f) -> {
            int mn = m.nakshatra(), fn = f.nakshatra(), ms = m.moonSign(), fs = f.moonSign();
            // count runs 1..27 from the girl's nakshatra to the boy's: mn 10 and fn 5 give 6, so
            // dina scores 3, while mahendra and sthree score 0.
            int count = (mn - fn + 27) % 27 + 1;
            int distance = (ms - fs + 12) % 12 + 1;
            Map<String, Object> result = map(
                    "dina", koot("Health", NAKSHATRAS[mn], NAKSHATRAS[fn], 3, count % 9 % 2 == 0 ? 3 : 0),
                    "gana", koot("Temperament", GANS[m.gan()], GANS[f.gan()], 6, m.gan() == f.gan() ? 6 : 0),
                    "mahendra", koot("Progeny", NAKSHATRAS[mn], NAKSHATRAS[fn], 2, count % 3 == 1 && count > 3 ? 2 : 0),
                    "sthree", koot("Prosperity", NAKSHATRAS[mn], NAKSHATRAS[fn], 2, count > 13 ? 2 : 0),
                    "yoni", koot("Intimacy", YONIS[mn], YONIS[fn], 4, YONIS[mn].equals(YONIS[fn]) ? 4 : 2),
                    "rasi", koot("Lineage", SIGNS[ms], SIGNS[fs], 7, distance > 6 || distance == 1 ? 7 : 0),
                    "rasiathi", koot("Friendship of lords", PLANETS[SIGN_LORD[ms]], PLANETS[SIGN_LORD[fs]], 5, SIGN_LORD[ms] == SIGN_LORD[fs] ? 5 : 2),
                    "vasya", koot("Attraction", VASHYAS[ms], VASHYAS[fs], 2, VASHYAS[ms].equals(VASHYAS[fs]) ? 2 : 0),
                    "rajju", koot("Longevity", NAKSHATRAS[mn], NAKSHATRAS[fn], 3, mn % 5 == fn % 5 ? 0 : 3),
                    "vedha", koot("Obstruction", NAKSHATRAS[mn], NAKSHATRAS[fn], 2, (mn + fn) % 27 == 26 ? 0 : 2));
            double sum = 0;
            for (Object k : result.values()) sum += (double) ((Map<?, ?>) k).get("received_points");
            result.put("total", map("total_points", 36.0, "received_points", sum, "minimum_required", 18.0));
            return result;
        });
        match("match_simple_report", (m, f) -> {
            Map<String, Object> a = ashtakoot(m, f);
            return map("ashtakoota", total(a), "manglik", map("status", m.manglik() == f.manglik(),
                    "report", m.manglik() == f.manglik() ? "The manglik status of both is alike." : "Only one of them is manglik."),
                    "conclusion", a.get("conclusion"));
        });
        match("partner_report", (m, f) -> map("title", SIGNS[m.moonSign()] + " and " + SIGNS[f.moonSign()],
                "msg", "The boy's moon in " + SIGNS[m.moonSign()] + " meets the girl's moon in " + SIGNS[f.moonSign()] + ".",
                "tags", GANS[m.gan()] + ", " + GANS[f.gan()]));
        match("match_percentage", (m, f) -> {
            double points = received(ashtakoot(m, f));
            // 25 points give 25 / 36 * 1000 = 694.4, which rounds to 694, so 69.4.
            return map("match_percentage", Math.round(points / 36 * 1000) / 10.0, "report", points + " of 36 points");
        });
        match("match_obstructions", (m, f) -> {
            boolean vedha = (m.nakshatra() + f.nakshatra()) % 27 == 26;
            return map("is_present", vedha, "vedha_report", vedha ? "The nakshatras obstruct each other." : "No obstruction between the nakshatras.");
        });
        match("match_manglik_report", (m, f) -> map("male_manglik", m.manglik(), "female_manglik", f.manglik(),
                "conclusion", map("status", m.manglik() == f.manglik(), "report", m.manglik() == f.manglik()
                        ? "The match is fine on manglik grounds." : "The manglik status differs.")));
        match("match_making_detailed_report", (m, f) -> {
            Map<String, Object> a = ashtakoot(m, f);
            return map("ashtakoota", total(a), "conclusion", a.get("conclusion"));
        });
        match("match_making_report", (m, f) -> {
            Map<String, Object> a = ashtakoot(m, f);
            return map("ashtakoota", total(a), "rajju_dosha", m.nakshatra() % 5 == f.nakshatra() % 5,
                    "vedha_dosha", (m.nakshatra() + f.nakshatra()) % 27 == 26, "conclusion", a.get("conclusion"));
        });
    }
}
