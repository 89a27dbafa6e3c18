/*
 * Four public string fields for one channel, all null until assigned. MusicService passes url
 * straight to MediaPlayer.setDataSource and shows channel as the session title.
 */
package com.midanor.samvat.radio.data;

/**
 * One channel of the radio list (assets/radio.json). url is the stream's path under the app's API
 * address until Utility.getRadioList resolves it.
 */
public class JsonRadioData {
    public String channel;
    public String frequency;
    public String image_name;
    public String url;
}
