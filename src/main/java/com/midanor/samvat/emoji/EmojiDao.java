/*
 * Room access to the emoji table: insert a mark, delete by day and emoji, list a month.
 */
package com.midanor.samvat.emoji;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EmojiDao {
    /**
     * Duplicates are allowed: the same emoji added twice to a day makes two rows, and deleteEmoji
     * removes both.
     */
    @Insert
    void insertEmoji(EmojiBean emojiBean);

    /**
     * Removes the given emoji mark from the day.
     */
    @Query("DELETE FROM emoji WHERE day = :day AND month = :month AND year = :year AND emoji = :emoji")
    void deleteEmoji(int day, int month, int year, int emoji);

    @Query("SELECT * FROM emoji WHERE month = :month AND year = :year")
    List<EmojiBean> getEmojis(int month, int year);
}
