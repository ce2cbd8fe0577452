/*
 * Holds one order's details as a mutable, Serializable bean with no validation and no links
 * between fields; apart from getUser_description, each getter returns its field exactly as stored.
 * Most values, including coordinates, floors, times and price, are kept as Strings, so callers
 * must parse them and handle null. Only the elevator and stop values are ints, and the special
 * flag is a boolean. The list of StructExpensiveTools starts empty rather than null.
 */
package com.belleren.android.driver.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import common.DefaultValues;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming a field changes it, and instances serialized before the change can no longer be
 * read. Serialization also needs every StructExpensiveTools element in the list to be
 * serializable, or writing fails with NotSerializableException.
 */
public class StructData implements Serializable {

    private String id;
    /**
     * The three int fields default to 0 when never set, while every String field starts as null.
     * An unset int therefore cannot be told apart from an explicit 0.
     */
    private int elevator_orogin;
    private int elevator_dest;
    private int stop_in_way;
    private String reciver_mobile;
    private String reciver_name;
    private String pay_with_reciver;
    private String car_id;
    private String origin_floor;
    private String destination_floor;
    private String title;
    private String start_time;
    private String end_time;
    private String origin_walking;
    private String destination_walking;
    private String tech_workers;
    private String chideman_worker;
    private String barbar_worker;
    private String date;
    private String user_description;
    private String price;
    private String user_id;
    private String time;
    private String status;
    private String startAddressTitle;
    private String endAddressTitle;
    /**
     * Coordinates are stored as text with no range or numeric check. A caller that needs a double
     * or a Location must parse these and handle null or malformed values.
     */
    private String startAddressLat;
    private String endAddressLat;
    private String has_workers;
    private String startAddressLng;
    private String endAddressLng;
    /**
     * Starts as an empty ArrayList, so a new instance returns an empty list rather than null. The
     * setter can still replace it with null or any other list.
     */
    private List<StructExpensiveTools> vasayeleHazinedar = new ArrayList<>();
    /**
     * Defaults to false when never set.
     */
    private boolean isSpecial;

    public String getBarbar_worker() {
        return barbar_worker;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getChideman_worker() {
        return chideman_worker;
    }

    public String getDate() {
        return date;
    }

    public String getDestination_floor() {
        return destination_floor;
    }

    public String getDestination_walking() {
        return destination_walking;
    }

    public String getEndAddressLat() {
        return endAddressLat;
    }

    public String getEndAddressLng() {
        return endAddressLng;
    }

    public String getEndAddressTitle() {
        return endAddressTitle;
    }

    /**
     * The accessor name differs from the field: getEndTime reads end_time, and setEndTime writes
     * it. Renaming either the field or the accessors means keeping both sides in step.
     */
    public String getEndTime() {
        return end_time;
    }

    public String getHas_workers() {
        return has_workers;
    }

    public String getId() {
        return id;
    }

    public String getOrigin_floor() {
        return origin_floor;
    }

    public String getOrigin_walking() {
        return origin_walking;
    }

    public String getPay_with_reciver() {
        return pay_with_reciver;
    }

    public String getPrice() {
        return price;
    }

    public String getReciver_mobile() {
        return reciver_mobile;
    }

    public String getReciver_name() {
        return reciver_name;
    }

    public String getStartAddressLat() {
        return startAddressLat;
    }

    public String getStartAddressLng() {
        return startAddressLng;
    }

    public String getStartAddressTitle() {
        return startAddressTitle;
    }

    public String getStartTime() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTech_workers() {
        return tech_workers;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This is the only getter that does not return its field directly. It passes the stored value,
     * with an empty string as the fallback, to DefaultValues.orDefault, while every other String
     * getter can return null.
     */
    public String getUser_description() {
        return DefaultValues.orDefault(user_description, "");
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public void setBarbar_worker(String barbar_worker) {
        this.barbar_worker = barbar_worker;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public void setChideman_worker(String chideman_worker) {
        this.chideman_worker = chideman_worker;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDestination_floor(String destination_floor) {
        this.destination_floor = destination_floor;
    }

    public void setDestination_walking(String destination_walking) {
        this.destination_walking = destination_walking;
    }

    public void setEndAddressLat(String endAddressLat) {
        this.endAddressLat = endAddressLat;
    }

    public void setEndAddressLng(String endAddressLng) {
        this.endAddressLng = endAddressLng;
    }

    public void setEndAddressTitle(String endAddressTitle) {
        this.endAddressTitle = endAddressTitle;
    }

    public void setEndTime(String end_time) {
        this.end_time = end_time;
    }

    public void setHas_workers(String has_workers) {
        this.has_workers = has_workers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrigin_floor(String origin_floor) {
        this.origin_floor = origin_floor;
    }

    public void setOrigin_walking(String origin_walking) {
        this.origin_walking = origin_walking;
    }

    public void setPay_with_reciver(String pay_with_reciver) {
        this.pay_with_reciver = pay_with_reciver;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReciver_mobile(String reciver_mobile) {
        this.reciver_mobile = reciver_mobile;
    }

    public void setReciver_name(String reciver_name) {
        this.reciver_name = reciver_name;
    }

    /**
     * Writes the isSpecial field; the parameter is named special, so no this-qualifier is needed.
     */
    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public void setStartAddressLat(String startAddressLat) {
        this.startAddressLat = startAddressLat;
    }

    public void setStartAddressLng(String startAddressLng) {
        this.startAddressLng = startAddressLng;
    }

    public void setStartAddressTitle(String startAddressTitle) {
        this.startAddressTitle = startAddressTitle;
    }

    public void setStartTime(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTech_workers(String tech_workers) {
        this.tech_workers = tech_workers;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_description(String user_description) {
        this.user_description = user_description;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getElevator_orogin() {
        return elevator_orogin;
    }

    public void setElevator_orogin(int elevator_orogin) {
        this.elevator_orogin = elevator_orogin;
    }

    public int getElevator_dest() {
        return elevator_dest;
    }

    public void setElevator_dest(int elevator_dest) {
        this.elevator_dest = elevator_dest;
    }

    public int getStop_in_way() {
        return stop_in_way;
    }

    public void setStop_in_way(int stop_in_way) {
        this.stop_in_way = stop_in_way;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object.
     */
    public List<StructExpensiveTools> getVasayeleHazinedar() {
        return vasayeleHazinedar;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here too.
     */
    public void setVasayeleHazinedar(List<StructExpensiveTools> vasayeleHazinedar) {
        this.vasayeleHazinedar = vasayeleHazinedar;
    }
}
