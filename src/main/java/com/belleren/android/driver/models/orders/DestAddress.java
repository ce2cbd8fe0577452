/*
 * Holds one address record read from JSON by Gson, with each private field bound to its JSON key
 * by @SerializedName and reached through plain getters and setters that do no checks. Gson writes
 * the fields directly, so a missing key leaves an int at 0 and a reference at null.
 */
package com.belleren.android.driver.models.orders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DestAddress implements Serializable {

	@SerializedName("address_brief")
	private String addressBrief;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("description")
	private String description;

	@SerializedName("id")
	private int id;

	/**
	 * The JSON key is "long", which is a Java keyword and so cannot be a field name. Because the
	 * field is typed Object, Gson stores a JSON number here as a Double and a quoted value as a
	 * String.
	 */
	@SerializedName("long")
	private Object longitude;

	/**
	 * This field has the same Object typing as longitude. A JSON 35 arrives as the Double 35.0,
	 * while a quoted "35" stays a String, so callers must check the runtime type before casting.
	 */
	@SerializedName("lat")
	private Object lat;

	@SerializedName("region")
	private Object region;

	@SerializedName("type")
	private int type;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("zone")
	private int zone;

	public String getAddressBrief() {
		return addressBrief;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}

	/**
	 * This accessor pair serves the "long" key. The getter returns whatever type Gson produced, or
	 * null when the key was absent.
	 */
	public Object getJsonMemberLong() {
		return longitude;
	}

	public Object getLat() {
		return lat;
	}

	public Object getRegion() {
		return region;
	}

	public int getType() {
		return type;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public int getZone() {
		return zone;
	}

	public void setAddressBrief(String addressBrief) {
		this.addressBrief = addressBrief;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setJsonMemberLong(Object longitude) {
		this.longitude = longitude;
	}

	public void setLat(Object lat) {
		this.lat = lat;
	}

	public void setRegion(Object region) {
		this.region = region;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setZone(int zone) {
		this.zone = zone;
	}

	/**
	 * The fields are joined in an order that differs from their declaration, and nulls print as
	 * "null". For example, id 7 and lat 35.0 give "DestAddress{id = '7',lat = '35.0',...".
	 */
	@Override
	public String toString() {
		return
				"DestAddress{" +
						"id = '" + id + '\'' +
						",lat = '" + lat + '\'' +
						",long = '" + longitude + '\'' +
						",region = '" + region + '\'' +
						",type = '" + type + '\'' +
						",description = '" + description + '\'' +
						",created_at = '" + createdAt + '\'' +
						",updated_at = '" + updatedAt + '\'' +
						",zone = '" + zone + '\'' +
						",address_brief = '" + addressBrief + '\'' +
						"}";
	}
}
