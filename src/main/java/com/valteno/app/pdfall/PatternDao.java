package com.valteno.app.pdfall;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

@Dao
public interface PatternDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PatternSaveRequest pattern);
}
