/*
 * Keeps one accepted order's progress as an immutable Room row. Every field is final and is set
 * only by the constructor, and there are no setters, so a change of stage needs a new instance.
 * Room builds the objects it reads from the table through that constructor. The getters only hand
 * back what the constructor stored.
 */
package entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An accepted order as tracked on the device (table AcceptOrderCheker): its stage flags (arrived at
 * the origin, left it, arrived at the destination, finished), the two ends, and the time of each
 * stage.
 */
@Entity(tableName = "AcceptOrderCheker")
public class AcceptOrder {
  /**
   * The title is the primary key, so the table can hold at most one row per title.
   */
  @PrimaryKey
  @NonNull
  private final String title;
  @NonNull
  private final String dateStart;
  private final boolean isStartFreight;
  private final boolean isEndFreight;
  private final boolean isStartEmpty;
  private final boolean isEndEmpty;
  /**
   * Only the two latitudes get explicit column names (StartLat, EndLat). Every other column takes
   * its field's name, so renaming a field changes the table's schema.
   */
  @ColumnInfo(name = "StartLat")
  private final double startLat;
  private final double startLon;
  @ColumnInfo(name = "EndLat")
  private final double endLat;
  private final double endLon;
  @NonNull
  private final String startDate;
  @NonNull
  private final String endStartDate;
  @NonNull
  private final String startDateEmpty;
  @NonNull
  private final String endDateEmpty;
  @NonNull
  private final String orderId;

  /**
   * The parameter names must stay equal to the field names, because Room matches them to build
   * each object it reads from the table.
   */
  public AcceptOrder(@NonNull String title, @NonNull String dateStart, boolean isStartFreight,
      boolean isEndFreight, boolean isStartEmpty, boolean isEndEmpty, double startLat,
      double startLon, double endLat, double endLon, @NonNull String startDate,
      @NonNull String endStartDate, @NonNull String startDateEmpty, @NonNull String endDateEmpty,
      @NonNull String orderId) {
    this.title = title;
    this.dateStart = dateStart;
    this.isStartFreight = isStartFreight;
    this.isEndFreight = isEndFreight;
    this.isStartEmpty = isStartEmpty;
    this.isEndEmpty = isEndEmpty;
    this.startLat = startLat;
    this.startLon = startLon;
    this.endLat = endLat;
    this.endLon = endLon;
    this.startDate = startDate;
    this.endStartDate = endStartDate;
    this.startDateEmpty = startDateEmpty;
    this.endDateEmpty = endDateEmpty;
    this.orderId = orderId;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  @NonNull
  public String getDateStart() {
    return dateStart;
  }

  public boolean isStartFreight() {
    return isStartFreight;
  }

  public boolean isEndFreight() {
    return isEndFreight;
  }

  public boolean isStartEmpty() {
    return isStartEmpty;
  }

  public boolean isEndEmpty() {
    return isEndEmpty;
  }

  public double getStartLat() {
    return startLat;
  }

  public double getStartLon() {
    return startLon;
  }

  public double getEndLat() {
    return endLat;
  }

  public double getEndLon() {
    return endLon;
  }

  @NonNull
  public String getStartDate() {
    return startDate;
  }

  @NonNull
  public String getEndStartDate() {
    return endStartDate;
  }

  @NonNull
  public String getStartDateEmpty() {
    return startDateEmpty;
  }

  @NonNull
  public String getEndDateEmpty() {
    return endDateEmpty;
  }

  @NonNull
  public String getOrderId() {
    return orderId;
  }
}
