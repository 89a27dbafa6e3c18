/*
 * Room entity for the emoji table, one row per mark, read back by month and year through EmojiDao.
 * The fields are final, so a row never changes after it is built.
 */
package com.midanor.samvat.emoji;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An emoji mark on a day: emoji is its index in the app's emoji list and beanpos the day's cell in
 * the month grid.
 */
@Entity(tableName = "emoji")
public class EmojiBean {
    /**
     * Left at 0 on new beans so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private final int day;
    private final int emoji;
    private final int beanpos;
    private final int month;
    private final int year;
    private final int date;

    /**
     * Room maps columns to these parameters by name, so renaming a field means renaming its
     * parameter.
     */
    public EmojiBean(int day, int emoji, int beanpos, int month, int year, int date) {
        this.day = day;
        this.emoji = emoji;
        this.beanpos = beanpos;
        this.month = month;
        this.year = year;
        this.date = date;
    }

    public int getDay() {
        return day;
    }

    public int getEmoji() {
        return emoji;
    }

    public int getBeanpos() {
        return beanpos;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public int getDate() {
        return date;
    }
}
