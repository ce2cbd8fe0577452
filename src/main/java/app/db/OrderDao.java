/*
 * Room data-access interface over the AcceptOrderCheker table, with queries keyed by title, by
 * orderId and by the isEndEmpty flag, plus a replacing insert and a delete by orderId.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import entity.AcceptOrder;

import java.util.List;

/**
 * Accepted orders kept on the device (table AcceptOrderCheker); AcceptOrderDaoImpl runs these.
 */
@Dao
public interface OrderDao {
  /**
   * A row that clashes on a unique key replaces the stored one rather than aborting the insert.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(AcceptOrder order);

  /**
   * LIKE with no wildcard matches the whole title, case-insensitively for ASCII in SQLite; if
   * several rows match, Room returns the first, and if none match, it returns null.
   */
  @Query("SELECT * FROM AcceptOrderCheker WHERE  title Like :orderTitle")
  AcceptOrder findByTitle(String orderTitle);

  @Query("SELECT * FROM AcceptOrderCheker WHERE isEndEmpty like :isEmpty ")
  List<AcceptOrder> findByEndEmpty(boolean isEmpty);

  @Query("Delete FROM AcceptOrderCheker WHERE orderId = :orderId")
  void deleteByOrderId(String orderId);

  @Query("SELECT * FROM AcceptOrderCheker WHERE  orderId Like :orderId")
  AcceptOrder findByOrderId(String orderId);
}
