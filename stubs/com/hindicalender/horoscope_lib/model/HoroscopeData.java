// Stand-in for the app maker's library com.hindicalender.horoscope_lib, which no registry
// serves: one reading of a sign for a period, as the horoscope web API answers it.
package com.hindicalender.horoscope_lib.model;

public class HoroscopeData {
    public String rashiDescription;
    public String rashiDescriptionMonetaryGains;
    public String rashiDescriptionLoveLife;
    public String rashiDescriptionHealth;
    public String rashiDescriptionLuckyNumber;
    public String rashiDescriptionLuckyColour;
}
