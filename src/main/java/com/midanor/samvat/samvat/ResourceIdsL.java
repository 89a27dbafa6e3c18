package com.midanor.samvat.samvat;

/**
 * The single field is public, static and reassignable from any class.
 */
public abstract class ResourceIdsL {
    public static int resourceIdLA = 2132148230;
}
