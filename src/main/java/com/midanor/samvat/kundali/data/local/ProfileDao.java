/*
 * Room access to the profile table; insert returns the new row id, and update and delete find
 * their row by the profile's id.
 */
package com.midanor.samvat.kundali.data.local;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.midanor.samvat.kundali.data.local.models.Profile;

import java.util.List;

@Dao
public interface ProfileDao {
    @Insert
    long insert(Profile profile);

    @Update
    void update(Profile profile);

    @Delete
    void delete(Profile profile);

    @Query("SELECT * FROM profile ORDER BY id")
    List<Profile> getAll();

    /**
     * Returns null when no profile has that id.
     */
    @Query("SELECT * FROM profile WHERE id = :id")
    Profile getProfile(long id);
}
