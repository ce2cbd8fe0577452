/*
 * Keeps small driver values in one private SharedPreferences file through a lazily created single
 * instance. A StructData object is stored as one JSON string under a fixed key, while ints and
 * strings are stored under keys the caller chooses. Every write uses apply, so it returns before
 * the value reaches disk.
 */
package com.belleren.android.driver.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.belleren.android.driver.App;
import com.belleren.android.driver.models.StructData;

/**
 * Store user's data temporarily.
 */
public class DriverPreferences {


	private static DriverPreferences instance;

	/**
	 * The file is opened when the first instance is built, so App must already hold its context at
	 * that point.
	 */
	private final SharedPreferences prefs = App.getInstance()
			.getContext()
			.getSharedPreferences("temporaryPreference.driver", Context.MODE_PRIVATE);

	/**
	 * Get an instance of this singleton class.
	 *
	 * @return DriverPreferences object.
	 */
	public static DriverPreferences getInstance() {
		if (instance == null) {
			instance = new DriverPreferences();
		}
		return instance;
	}

	/**
	 * set user data
	 */
	public void saveStructData(StructData data) {
		prefs.edit().putString("data_struct", App.getInstance().getGson().toJson(data)).apply();
	}

	public void saveInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}

	public void saveString(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}

	public void clear() {
		// Removes every key in this file, including the stored StructData, not just values written
		// with saveInt or saveString.
		prefs.edit().clear().apply();
	}

	/**
	 * Reads the JSON written by saveStructData and parses it with the app's shared Gson instance;
	 * an empty string is the fallback when nothing has been saved yet.
	 */
	public StructData loadStructData() {
		String structData = prefs.getString("data_struct", "");
		return App.getInstance().getGson().fromJson(structData, StructData.class);
	}

	public int getInt(String key, int i) {
		return prefs.getInt(key, i);
	}

	public String getString(String key, String s) {
		return prefs.getString(key, s);
	}

	private DriverPreferences() {
	}
}
