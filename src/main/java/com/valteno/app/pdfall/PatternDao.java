package com.valteno.app.pdfall;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface PatternDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PatternSaveRequest pattern);

    /** The saved pattern, null while none is set. */
    @Query("SELECT * FROM pattern WHERE id = 1")
    PatternSaveRequest getPattern();
}
