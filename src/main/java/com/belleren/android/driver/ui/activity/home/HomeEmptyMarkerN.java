/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.belleren.android.driver.ui.activity.home;

public final class HomeEmptyMarkerN {
}
