package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One driver position in table LocationTrackerDb; an id of 0 lets the database number the row.
 */
@Entity(tableName = "LocationTrackerDb")
public class LocationRecord {
  /**
   * On insert, autoGenerate treats 0 as unset and numbers the row itself; any other id is stored
   * exactly as given.
   */
  @PrimaryKey(autoGenerate = true)
  private final int id;
  private final int orderId;
  private final double lat;
  private final double lng;

  public LocationRecord(int id, int orderId, double lat, double lng) {
    this.id = id;
    this.orderId = orderId;
    this.lat = lat;
    this.lng = lng;
  }

  public int getId() {
    return id;
  }

  public int getOrderId() {
    return orderId;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }
}
