/*
 * Final class with no members; it holds no state or behavior.
 */
package com.belleren.android.driver.service;

public final class ServiceTag {
}
