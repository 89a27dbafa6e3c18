/*
 * Hands out the maps key through one static getter that returns a fixed value, so no instance is
 * needed.
 */
package com.midanor.samvat.utills;

/**
 * Keys of outside services. No maps key is held: the place search goes to the app's API setting,
 * whose stand-in needs none.
 */
public class Constant {
    public static String getMap_Api_Key() {
        return "";
    }
}
