/*
 * Holds six public static int resource identifiers in an abstract class with no other members;
 * none of the fields are final, so any caller can overwrite them.
 */
package com.midanor.samvat.samvat;

public abstract class ResourceIdsJ {
    public static int resourceIdJA = 2132017455;
    public static int resourceIdJB = 2132017456;
    public static int resourceIdJC = 2132017457;
    public static int resourceIdJD = 2132017458;
    public static int resourceIdJE = 2132018332;
    public static int resourceIdJF = 2132018333;
}
