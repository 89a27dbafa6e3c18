/*
 * Every position is computed from a Julian day, using centuries since J2000 as the time argument.
 * The dividers cut the moon's elongation, the moon's sidereal longitude and the sidereal ascendant
 * into equal parts. nextChange and riseOrSet find crossings with a coarse forward scan followed by
 * 30 halvings. newMoon refines a guess using the mean elongation rate. The class keeps no state.
 */
package com.midanor.samvat.panchang;

/**
 * Positions of the sun and moon (after Meeus, Astronomical Algorithms, low precision) and the
 * rise, set and crossing times the panchang needs, for Hyderabad (17.385 N, 78.4867 E, IST).
 * Times are Julian days in UT; longitudes are in degrees.
 */
final class Sky {
    /**
     * Fixed observer place. riseAltitude and lagna use it, so every rise time and lagna is for
     * this place.
     */
    static final double LAT = 17.385;
    static final double LON = 78.4867;
    /**
     * The IST offset as a fraction of a day, subtracted to turn a UT midnight into an IST one.
     */
    static final double IST = 5.5 / 24;

    // Moon longitude terms: D, M, M', F, coefficient in 1e-6 degrees.
    private static final int[][] MOON_LON = {
            {0, 0, 1, 0, 6288774}, {2, 0, -1, 0, 1274027}, {2, 0, 0, 0, 658314}, {0, 0, 2, 0, 213618},
            {0, 1, 0, 0, -185116}, {0, 0, 0, 2, -114332}, {2, 0, -2, 0, 58793}, {2, -1, -1, 0, 57066},
            {2, 0, 1, 0, 53322}, {2, -1, 0, 0, 45758}, {0, 1, -1, 0, -40923}, {1, 0, 0, 0, -34720},
            {0, 1, 1, 0, -30383}, {2, 0, 0, -2, 15327}, {0, 0, 1, 2, -12528}, {0, 0, 1, -2, 10980},
            {4, 0, -1, 0, 10675}, {0, 0, 3, 0, 10034}, {4, 0, -2, 0, 8548}, {2, 1, -1, 0, -7888},
            {2, 1, 0, 0, -6766}, {1, 0, -1, 0, -5163}, {1, 1, 0, 0, 4987}, {2, -1, 1, 0, 4036},
            {2, 0, 2, 0, 3994}, {4, 0, 0, 0, 3861}, {2, 0, -3, 0, 3665}, {0, 1, -2, 0, -2689},
            {2, 0, -1, 2, -2602}, {2, -1, -2, 0, 2390}, {1, 0, 1, 0, -2348}, {2, -2, 0, 0, 2236},
            {0, 1, 2, 0, -2120}, {0, 2, 0, 0, -2069}, {2, -2, -1, 0, 2048}, {2, 0, 1, -2, -1773},
            {2, 0, 0, 2, -1595}, {4, -1, -1, 0, 1215}, {0, 0, 2, 2, -1110}, {3, 0, -1, 0, -892},
            {2, 1, 1, 0, -810}, {4, -1, -2, 0, 759}, {0, 2, -1, 0, -713}, {2, 2, -1, 0, -700},
            {2, 1, -2, 0, 691}, {2, -1, 0, -2, 596}, {4, 0, 1, 0, 549}, {0, 0, 4, 0, 537},
            {4, -1, 0, 0, 520}, {1, 0, -2, 0, -487}, {2, 1, 0, -2, -399}, {0, 0, 2, -2, -381},
            {1, 1, 1, 0, 351}, {3, 0, -2, 0, -340}, {4, 0, -3, 0, 330}, {2, -1, 2, 0, 327},
            {0, 2, 1, 0, -323}, {1, 1, -1, 0, 299}, {2, 0, 3, 0, 294}};
    // Moon latitude terms, same layout.
    private static final int[][] MOON_LAT = {
            {0, 0, 0, 1, 5128122}, {0, 0, 1, 1, 280602}, {0, 0, 1, -1, 277693}, {2, 0, 0, -1, 173237},
            {2, 0, -1, 1, 55413}, {2, 0, -1, -1, 46271}, {2, 0, 0, 1, 32573}, {0, 0, 2, 1, 17198},
            {2, 0, 1, -1, 9266}, {0, 0, 2, -1, 8822}, {2, -1, 0, -1, 8216}, {2, 0, -2, -1, 4324},
            {2, 0, 1, 1, 4200}, {2, 1, 0, -1, -3359}, {2, -1, -1, 1, 2463}, {2, -1, 0, 1, 2211}};

    private Sky() {
    }

    static double jd(long epochMillis) {
        // 2440587.5 is the Julian day at epoch millis 0, and a day has 86400000 ms.
        return epochMillis / 86400000.0 + 2440587.5;
    }

    static long millis(double jd) {
        // The inverse of jd, rounded to whole milliseconds.
        return Math.round((jd - 2440587.5) * 86400000.0);
    }

    /** Julian day of 00:00 IST on the given date (month 1..12). */
    static double istMidnight(int year, int month, int day) {
        // January and February count as months 13 and 14 of the previous year, as the Julian-day
        // formula needs.
        if (month <= 2) {
            year--;
            month += 12;
        }
        int a = year / 100;
        // The Gregorian correction. For any adjusted year from 1900 to 2099, a is 19 or 20 and b
        // comes out as -13.
        int b = 2 - a + a / 4;
        // The - 1524.5 lands on UT midnight, and subtracting IST moves the result 5.5 hours
        // earlier, to IST midnight.
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5 - IST;
    }

    private static double norm(double deg) {
        // Java's % keeps the sign of the dividend, so -30 % 360 stays -30 and needs the + 360.
        deg %= 360;
        return deg < 0 ? deg + 360 : deg;
    }

    private static double sin(double deg) {
        return Math.sin(Math.toRadians(deg));
    }

    private static double cos(double deg) {
        return Math.cos(Math.toRadians(deg));
    }

    private static double centuries(double jd) {
        // 2451545.0 is J2000.0, and a Julian century has 36525 days.
        return (jd - 2451545.0) / 36525;
    }

    /** Apparent tropical longitude of the sun. */
    static double sunLongitude(double jd) {
        double t = centuries(jd);
        // m is the sun's mean anomaly and c the equation of centre. The final terms correct for
        // aberration and nutation.
        double m = 357.52911 + 35999.05029 * t;
        double c = (1.914602 - 0.004817 * t) * sin(m) + (0.019993 - 0.000101 * t) * sin(2 * m) + 0.000289 * sin(3 * m);
        return norm(280.46646 + 36000.76983 * t + c - 0.00569 - 0.00478 * sin(125.04 - 1934.136 * t));
    }

    /** Apparent tropical longitude [0], latitude [1] and horizontal parallax [2] of the moon. */
    static double[] moon(double jd) {
        double t = centuries(jd);
        double lp = 218.3164477 + 481267.88123421 * t - 0.0015786 * t * t;
        double d = 297.8501921 + 445267.1114034 * t - 0.0018819 * t * t;
        double m = 357.5291092 + 35999.0502909 * t;
        double mp = 134.9633964 + 477198.8675055 * t + 0.0087414 * t * t;
        double f = 93.2720950 + 483202.0175233 * t - 0.0036539 * t * t;
        // e scales each term by the shrinking eccentricity, applied once for every unit of |k[1]|.
        double e = 1 - 0.002516 * t;
        double a1 = 119.75 + 131.849 * t;
        // Additive terms in the same 1e-6 degree units as the table sums.
        double lon = 3958 * sin(a1) + 1962 * sin(lp - f) + 318 * sin(53.09 + 479264.290 * t);
        for (int[] k : MOON_LON) {
            lon += k[4] * Math.pow(e, Math.abs(k[1])) * sin(k[0] * d + k[1] * m + k[2] * mp + k[3] * f);
        }
        double lat = -2235 * sin(lp) + 382 * sin(313.45 + 481266.484 * t) + 175 * sin(a1 - f) + 175 * sin(a1 + f)
                + 127 * sin(lp - mp) - 115 * sin(lp + mp);
        for (int[] k : MOON_LAT) {
            lat += k[4] * Math.pow(e, Math.abs(k[1])) * sin(k[0] * d + k[1] * m + k[2] * mp + k[3] * f);
        }
        // Distance in km. The parallax is asin(6378.14 / distance), which riseAltitude uses for
        // moonrise.
        double km = 385000.56 - 20905.355 * cos(mp) - 3699.111 * cos(2 * d - mp) - 2955.968 * cos(2 * d)
                - 569.925 * cos(2 * mp);
        // The sums are in 1e-6 degrees, hence the division. The longitude also takes the nutation
        // term used for the sun.
        return new double[]{norm(lp + lon / 1e6 - 0.00478 * sin(125.04 - 1934.136 * t)), lat / 1e6,
                Math.toDegrees(Math.asin(6378.14 / km))};
    }

    /** Lahiri ayanamsa, to turn tropical longitudes into sidereal ones. */
    static double ayanamsa(double jd) {
        // Example: at J2000 the sidereal longitude is the tropical one minus 23.85306 degrees.
        return 23.85306 + 1.39722 * centuries(jd);
    }

    static double siderealMoon(double jd) {
        return norm(moon(jd)[0] - ayanamsa(jd));
    }

    static double siderealSun(double jd) {
        return norm(sunLongitude(jd) - ayanamsa(jd));
    }

    /** Moon minus sun longitude, 0..360: twelve degrees make one tithi. */
    static double elongation(double jd) {
        // Example: an elongation of 130 gives tithi index 10 (130 / 12 = 10.8), Shukla Ekadashi.
        return norm(moon(jd)[0] - sunLongitude(jd));
    }

    private static double obliquity(double jd) {
        return 23.439291 - 0.0130042 * centuries(jd);
    }

    /** Local sidereal time in degrees. */
    static double localSiderealTime(double jd) {
        // Greenwich mean sidereal time plus the east longitude.
        return norm(280.46061837 + 360.98564736629 * (jd - 2451545.0) + LON);
    }

    /** Altitude above the horizon of a body at ecliptic longitude lon and latitude lat. */
    private static double altitude(double jd, double lon, double lat) {
        double eps = obliquity(jd);
        // Ecliptic to equatorial coordinates. atan2 puts right ascension in the right quadrant,
        // and asin gives declination. Then the hour angle gives the altitude.
        double ra = Math.toDegrees(Math.atan2(sin(lon) * cos(eps) - Math.tan(Math.toRadians(lat)) * sin(eps), cos(lon)));
        double dec = Math.toDegrees(Math.asin(sin(lat) * cos(eps) + cos(lat) * sin(eps) * sin(lon)));
        double h = localSiderealTime(jd) - ra;
        return Math.toDegrees(Math.asin(sin(LAT) * sin(dec) + cos(LAT) * cos(dec) * cos(h)));
    }

    /**
     * Altitude of the sun's or moon's upper limb relative to the standard rise altitude, so it
     * is 0 at rising and setting.
     */
    static double riseAltitude(double jd, boolean isMoon) {
        if (!isMoon) {
            // Adding 0.8333 makes 0 the moment the sun reaches the standard altitude of -0.8333
            // degrees.
            return altitude(jd, sunLongitude(jd), 0) + 0.8333;
        }
        double[] m = moon(jd);
        // The moon's standard altitude depends on its parallax: 0.7275 * parallax - 0.5667
        // degrees.
        return altitude(jd, m[0], m[1]) - (0.7275 * m[2] - 0.5667);
    }

    /** Sidereal ascendant (lagna) longitude. */
    static double lagna(double jd) {
        double theta = localSiderealTime(jd);
        double eps = obliquity(jd);
        // atan2 places the ascendant in the correct quadrant. Subtracting the ayanamsa then makes
        // it sidereal.
        double asc = Math.toDegrees(Math.atan2(cos(theta),
                -(sin(eps) * Math.tan(Math.toRadians(LAT)) + cos(eps) * sin(theta))));
        return norm(asc - ayanamsa(jd));
    }

    /**
     * The first time in [from, to) when riseAltitude crosses 0 upwards (rising) or downwards, or
     * NaN when it does not.
     */
    static double riseOrSet(double from, double to, boolean isMoon, boolean rising) {
        // Scans in half-hour steps. 30 halvings of a half hour narrow the crossing to well under a
        // millisecond.
        double step = 1.0 / 48;
        double prev = riseAltitude(from, isMoon);
        // t runs to to + step / 2 so that the last step still reaches to despite floating-point
        // drift. A crossing found at or beyond to gives NaN.
        for (double t = from + step; t < to + step / 2; t += step) {
            double cur = riseAltitude(t, isMoon);
            if (rising ? prev < 0 && cur >= 0 : prev >= 0 && cur < 0) {
                double lo = t - step;
                double hi = t;
                for (int i = 0; i < 30; i++) {
                    double mid = (lo + hi) / 2;
                    boolean above = riseAltitude(mid, isMoon) >= 0;
                    // hi always stays on the far side of the crossing, so the result is the first
                    // instant after it.
                    if (above == rising) {
                        hi = mid;
                    } else {
                        lo = mid;
                    }
                }
                return hi < to ? hi : Double.NaN;
            }
            prev = cur;
        }
        return Double.NaN;
    }

    /** Zero-based index of a division of the given size: 30 tithis, 27 nakshatras, 12 rashis. */
    interface Divider {
        int at(double jd);
    }

    /**
     * Example: a sidereal moon at 100 degrees gives nakshatra 100 * 27 / 360 = 7.5, so 7, Pushya,
     * and rashi 100 / 30, so 3, Karka.
     */
    static final Divider TITHI = jd -> (int) (elongation(jd) / 12);
    static final Divider NAKSHATRA = jd -> (int) (siderealMoon(jd) * 27 / 360);
    static final Divider MOON_RASHI = jd -> (int) (siderealMoon(jd) / 30);
    static final Divider LAGNA = jd -> (int) (lagna(jd) / 30);

    /** The first time after from when the division changes, searched up to to, or NaN. */
    static double nextChange(Divider divider, double from, double to, double step) {
        int start = divider.at(from);
        // end is clamped to to, so the last probe tests to itself. The halvings then close in on
        // the boundary, and hi, just past it, already reads the next division.
        for (double t = from + step; t < to + step; t += step) {
            double end = Math.min(t, to);
            if (divider.at(end) != start) {
                double lo = end - step;
                double hi = end;
                for (int i = 0; i < 30; i++) {
                    double mid = (lo + hi) / 2;
                    if (divider.at(mid) == start) {
                        lo = mid;
                    } else {
                        hi = mid;
                    }
                }
                return hi;
            }
        }
        return Double.NaN;
    }

    /** The new moon (elongation 0) nearest before or after jd: direction -1 or +1. */
    static double newMoon(double jd, int direction) {
        double e = elongation(jd);
        // The first guess uses a mean rate of about 12.19 degrees a day. It steps back by e for
        // the previous new moon, or forward by 360 - e for the next.
        double t = direction < 0 ? jd - e / 12.19 : jd + (360 - e) / 12.19;
        for (int i = 0; i < 6; i++) {
            double d = elongation(t);
            // Wrapping to -180..180 makes a value just below 360 count as slightly before the new
            // moon. Six corrections then refine the guess.
            if (d > 180) {
                d -= 360;
            }
            t -= d / 12.19;
        }
        return t;
    }
}
