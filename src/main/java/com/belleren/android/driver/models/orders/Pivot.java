/*
 * Maps one JSON row that links an order id to a heavy thing id with a count, using Gson key names,
 * with plain getters, setters and a toString labelled by those keys.
 */
package com.belleren.android.driver.models.orders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pivot implements Serializable {

	/**
	 * An absent key leaves each int at its default of 0.
	 */
	@SerializedName("count")
	private int count;

	@SerializedName("heavy_thing_id")
	private int heavyThingId;

	@SerializedName("order_id")
	private int orderId;

	public int getCount(){
		return count;
	}

	public int getHeavyThingId(){
		return heavyThingId;
	}

	public int getOrderId(){
		return orderId;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public void setHeavyThingId(int heavyThingId)
	{
		this.heavyThingId = heavyThingId;
	}

	public void setOrderId(int orderId)
	{
		this.orderId = orderId;
	}

	public String toString(){
		return 
			"Pivot{" + 
			"order_id = '" + orderId + '\'' + 
			",heavy_thing_id = '" + heavyThingId + '\'' + 
			",count = '" + count + '\'' + 
			"}";
	}
}
