/*
 * Fixed integer ids that the binding classes compare in setVariable and pass to
 * notifyPropertyChanged; a variable is matched only by its number here.
 */
package com.belleren.android.driver;

/**
 * Ids of the bindable variables of the app's layouts, as the binding classes number them.
 */
public class BR {
  public static final int _all = 0;
  public static final int label = 1;
  public static final int data = 2;
  public static final int valid = 3;
  public static final int gateway = 4;
  public static final int count = 5;
  public static final int item = 6;
  public static final int carPlate = 7;
  public static final int selectedSlug = 8;
  public static final int title = 9;
  public static final int subtitle = 10;
  public static final int value = 11;
  /**
   * The activity bindings pass the literal 12 to notifyPropertyChanged while setVariable reads
   * this constant, so the two must stay equal.
   */
  public static final int viewModel = 12;
  public static final int message = 13;
  public static final int reasonCancel = 14;
  public static final int today = 15;
  public static final int signature = 16;
  public static final int menuInvoice = 17;
  public static final int structDetailFactor = 18;
  public static final int surveyViewModel = 19;
  public static final int detailViewModel = 20;
  public static final int ratingViewModel = 21;
}
