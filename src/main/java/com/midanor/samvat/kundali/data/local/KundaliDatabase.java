/*
 * Holds the single Room database of birth profiles, reached through ProfileDao. Profile's
 * Candidate field has no column type of its own, so PlaceConverter stores it as Gson JSON text and
 * parses it back on read. At version 1 with no migrations, changing Profile's columns needs a
 * version bump and a migration, or Room will not open the existing file.
 */
package com.midanor.samvat.kundali.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.midanor.samvat.kundali.data.local.models.Profile;
import com.midanor.samvat.kundali.data.network.models.response.Candidate;

/**
 * The birth profiles, in the app's database file "kundali.db". The screens read and write them on
 * the main thread, so main-thread queries are allowed.
 */
@Database(entities = {Profile.class}, version = 1, exportSchema = false)
@TypeConverters(KundaliDatabase.PlaceConverter.class)
public abstract class KundaliDatabase extends RoomDatabase {
    private static KundaliDatabase instance;

    public abstract ProfileDao profileDao();

    // Built once under the class lock from the application context; later calls reuse it whatever
    // context they pass.
    public static synchronized KundaliDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), KundaliDatabase.class, "kundali.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /** The chosen place is kept as its JSON text. */
    public static class PlaceConverter {
        private static final Gson GSON = new Gson();

        @TypeConverter
        public static String fromPlace(Candidate place) {
            // A null place maps to a null column and back, so a profile with no place round-trips
            // as null.
            return place == null ? null : GSON.toJson(place);
        }

        @TypeConverter
        public static Candidate toPlace(String json) {
            return json == null ? null : GSON.fromJson(json, Candidate.class);
        }
    }
}
