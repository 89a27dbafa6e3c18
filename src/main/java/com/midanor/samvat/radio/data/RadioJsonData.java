/*
 * Holds the parsed channel list as one public field, null until assigned.
 */
package com.midanor.samvat.radio.data;

import java.util.List;

/**
 * The radio list asset as read by Utility.getRadioData.
 */
public class RadioJsonData {
    public List<JsonRadioData> channels;
}
