/*
 * Holds the URL of one offer image. There is no setter, so only a deserializer fills it.
 */
package com.midanor.samvat.offer.data;

/**
 * An image of a festival offer.
 */
public class File {
    private String url;

    public String getUrl() {
        return url;
    }
}
