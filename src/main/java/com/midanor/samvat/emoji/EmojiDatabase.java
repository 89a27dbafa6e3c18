/*
 * Opens one shared Room database of emoji marks, built on the first request.
 */
package com.midanor.samvat.emoji;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The emoji marks, kept in the app's database file "emoji.db". The home screen reads and writes
 * them on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {EmojiBean.class}, version = 1, exportSchema = false)
public abstract class EmojiDatabase extends RoomDatabase {
    private static EmojiDatabase instance;

    public abstract EmojiDao emojiDao();

    // Synchronized so concurrent first calls build one instance; the application context keeps the
    // singleton from holding an activity, and later calls ignore their context.
    public static synchronized EmojiDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), EmojiDatabase.class, "emoji.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
