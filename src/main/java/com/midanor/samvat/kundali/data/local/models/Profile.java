/*
 * A birth profile that is both a Room row, saved through ProfileDao, and a Parcelable, so screens
 * can pass it between activities as an extra. Its place is a Candidate: Room keeps it as JSON
 * through KundaliDatabase's converter, while the parcel nests it through Candidate's own parcel
 * code.
 */
package com.midanor.samvat.kundali.data.local.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.midanor.samvat.kundali.data.network.models.response.Candidate;

/**
 * A birth profile kept in KundaliDatabase. Month is 1-based; -1 marks a field not yet picked.
 */
@Entity(tableName = "profile")
public class Profile implements Parcelable {
    /**
     * 0 on a new profile lets Room assign the id on insert; from then on update and delete match
     * on it.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String gender;
    public int day = -1;
    public int month = -1;
    public int year = -1;
    public int hour = -1;
    public int min = -1;
    public Candidate geoname;

    public Profile() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must go at the same place in
     * both.
     */
    protected Profile(Parcel in) {
        id = in.readLong();
        name = in.readString();
        gender = in.readString();
        day = in.readInt();
        month = in.readInt();
        year = in.readInt();
        hour = in.readInt();
        min = in.readInt();
        // Candidate's class loader is needed to find its CREATOR; a null place comes back as null.
        geoname = in.readParcelable(Candidate.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(gender);
        dest.writeInt(day);
        dest.writeInt(month);
        dest.writeInt(year);
        dest.writeInt(hour);
        dest.writeInt(min);
        dest.writeParcelable(geoname, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
