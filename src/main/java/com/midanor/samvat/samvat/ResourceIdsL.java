/*
 * Holds a single public static int resource identifier; the field is not final, so any code can
 * reassign it.
 */
package com.midanor.samvat.samvat;

public abstract class ResourceIdsL {
    public static int resourceIdLA = 2132148230;
}
