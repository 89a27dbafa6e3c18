/*
 * Declares three public static int resource identifiers; the fields are not final, so any code can
 * reassign them.
 */
package com.midanor.samvat.samvat;

public abstract class ResourceIdsH {
    public static int resourceIdHA = 2131755008;
    public static int resourceIdHB = 2131755009;
    public static int resourceIdHC = 2131755010;
}
