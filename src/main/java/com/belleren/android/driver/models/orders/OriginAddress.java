/*
 * Holds one origin address as a Gson model. Each field is filled from the JSON key named in its
 * SerializedName. The getters and setters read and replace single fields, and toString prints them
 * all. Being Serializable, an instance can be written with Java serialization together with its
 * fields.
 */
package com.belleren.android.driver.models.orders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OriginAddress implements Serializable {

	@SerializedName("address_brief")
	private String addressBrief;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("description")
	private String description;

	@SerializedName("id")
	private int id;

	/**
	 * Coordinates and region are typed Object, so Gson accepts any JSON value for these keys, and
	 * callers must check the runtime type before using it.
	 */
	@SerializedName("long")
	private Object jsonMemberLong;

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

	public String getAddressBrief(){
		return addressBrief;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getDescription(){
		return description;
	}

	public int getId(){
		return id;
	}

	public Object getJsonMemberLong(){
		return jsonMemberLong;
	}

	public Object getLat(){
		return lat;
	}

	public Object getRegion(){
		return region;
	}

	public int getType(){
		return type;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getZone(){
		return zone;
	}

	public void setAddressBrief(String addressBrief)
	{
		this.addressBrief = addressBrief;
	}

	public void setCreatedAt(String createdAt)
	{
		this.createdAt = createdAt;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setJsonMemberLong(Object jsonMemberLong)
	{
		this.jsonMemberLong = jsonMemberLong;
	}

	public void setLat(Object lat)
	{
		this.lat = lat;
	}

	public void setRegion(Object region)
	{
		this.region = region;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public void setUpdatedAt(String updatedAt)
	{
		this.updatedAt = updatedAt;
	}

	public void setZone(int zone)
	{
		this.zone = zone;
	}

	/**
	 * Labels use the JSON key names rather than the field names, and every value, the int fields
	 * included, is wrapped in single quotes; a null field prints as 'null'.
	 */
	public String toString(){
		return 
			"OriginAddress{" + 
			"id = '" + id + '\'' + 
			",lat = '" + lat + '\'' + 
			",long = '" + jsonMemberLong + '\'' + 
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
