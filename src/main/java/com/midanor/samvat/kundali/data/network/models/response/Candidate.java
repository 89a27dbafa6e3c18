/*
 * A place from the place search, carried as a Parcelable inside Profile and stored as JSON by
 * KundaliDatabase. The nested Geometry and Location hold the coordinates in the shape the search
 * answer uses.
 */
package com.midanor.samvat.kundali.data.network.models.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One place found by the place search, with the time-zone offset (hours) looked up for it.
 */
public class Candidate implements Parcelable {
    public String formatted_address;
    public String name;
    public Geometry geometry;
    public String timeZone;

    public static class Geometry {
        public Location location;
    }

    public static class Location {
        public double lat;
        public double lng;
    }

    public Candidate() {
    }

    protected Candidate(Parcel in) {
        formatted_address = in.readString();
        name = in.readString();
        // The 1/0 flag written by writeToParcel says whether two coordinates follow; without it
        // the reader could not tell them from timeZone.
        if (in.readInt() == 1) {
            geometry = new Geometry();
            geometry.location = new Location();
            geometry.location.lat = in.readDouble();
            geometry.location.lng = in.readDouble();
        }
        timeZone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formatted_address);
        dest.writeString(name);
        // A geometry whose location is null is written as 0 and read back with geometry null, so
        // that empty shell does not survive a parcel round trip.
        boolean located = geometry != null && geometry.location != null;
        dest.writeInt(located ? 1 : 0);
        if (located) {
            dest.writeDouble(geometry.location.lat);
            dest.writeDouble(geometry.location.lng);
        }
        // timeZone comes after the coordinates on both sides; the two methods must keep the same
        // order.
        dest.writeString(timeZone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Candidate> CREATOR = new Creator<Candidate>() {
        @Override
        public Candidate createFromParcel(Parcel in) {
            return new Candidate(in);
        }

        @Override
        public Candidate[] newArray(int size) {
            return new Candidate[size];
        }
    };
}
