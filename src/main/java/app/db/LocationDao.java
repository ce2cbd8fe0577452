/*
 * Room data-access interface for the LocationTrackerDb table: it adds position rows, reads the
 * newest row or all rows, and trims the oldest ones.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import entity.LocationRecord;

import java.util.List;

/**
 * Driver positions waiting to be sent (table LocationTrackerDb); LocationTrackerDaoImpl runs these.
 */
@Dao
public interface LocationDao {
  @Insert
  void insert(LocationRecord item);

  @Query("SELECT * FROM LocationTrackerDb ORDER BY id DESC LIMIT 1")
  LocationRecord getLatest();

  /**
   * Removes the count rows with the smallest ids; with count 3 and ids 1 to 10, rows 4 to 10
   * remain.
   */
  @Query("DELETE FROM LocationTrackerDb WHERE id IN (SELECT id FROM LocationTrackerDb ORDER BY id ASC LIMIT :count)")
  void deleteOldest(int count);

  @Query("SELECT * FROM LocationTrackerDb")
  List<LocationRecord> getAll();
}
