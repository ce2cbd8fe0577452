/*
 * Holds one static initialize method whose body is empty, so calling it does nothing.
 */
package com.belleren.android.driver.service;

public final class ServiceUtils {

	public static void initialize() {

	}
}
