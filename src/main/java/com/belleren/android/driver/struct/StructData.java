/*
 * Holds one record of order details in a Serializable, mutable bean: floors, walking values,
 * price, receiver data, start and end address titles and coordinates, worker fields, elevator
 * ints, a list of StructExpensiveTools, description, times, stop count, status, title and ids.
 * Values go in through the setters and come out through getters that return the fields as stored,
 * with getUser_description as the one getter that replaces null.
 */
package com.belleren.android.driver.struct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StructData implements Serializable {

    /**
     * Most values, including id, price and the floor and walking fields, are Strings; callers
     * parse them before any arithmetic.
     */
    private String id;
    private String has_workers;
    private String destination_floor;
    private String origin_floor;
    private String destination_walking;
    private String origin_walking;
    private String price;
    private String pay_with_reciver;
    /**
     * Six String fields declared in one statement: the title, latitude and longitude of the start
     * and end addresses, with coordinates kept as text.
     */
    private String startAddressTitle,
            startAddressLat,
            startAddressLng,
            endAddressTitle,
            endAddressLat,
            endAddressLng;
    /**
     * reciver_name, reciver_mobile and pay_with_reciver keep that spelling in their accessor
     * names, so searches for receiver miss them.
     */
    private String reciver_name;
    private String reciver_mobile;
    private String barbar_worker;
    private String chideman_worker;
    private String tech_workers;
    /**
     * elevator_orogin and elevator_dest are ints that read 0 until set; both accessors use the
     * name orogin as written.
     */
    private int elevator_orogin;
    private int elevator_dest;
    /**
     * Starts as an empty ArrayList, so getVasayeleHazinedar returns a non-null list unless
     * setVasayeleHazinedar is given null.
     */
    private List<StructExpensiveTools> vasayeleHazinedar = new ArrayList<>();
    /**
     * start_time and end_time are reached through getStartTime/setStartTime and
     * getEndTime/setEndTime, whose names drop the underscore style of the other accessors.
     */
    private String user_description,
            time,
            date,
            start_time,
            end_time;
    /**
     * Primitive int, so it reads 0 until setStop_in_way runs.
     */
    private int stop_in_way;
    /**
     * Read through isSpecial() and written through setSpecial(boolean); defaults to false.
     */
    private boolean isSpecial;
    /**
     * status, title, car_id and user_id are plain Strings with matching getters and setters and no
     * validation.
     */
    private String status;
    private String title;
    private String car_id;
    private String user_id;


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

    public int getElevator_dest() {
        return elevator_dest;
    }

    public int getElevator_orogin() {
        return elevator_orogin;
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

    public int getStop_in_way() {
        return stop_in_way;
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
     * The only getter that substitutes a value: a null description comes back as an empty string,
     * so callers can append to it or measure it without a null check, while every other String
     * getter may return null.
     */
    public String getUser_description() {
        return user_description != null ? user_description : "";
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this
     * object's list.
     */
    public List<StructExpensiveTools> getVasayeleHazinedar() {
        return vasayeleHazinedar;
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

    public void setElevator_dest(int elevator_dest) {
        this.elevator_dest = elevator_dest;
    }

    public void setElevator_orogin(int elevator_orogin) {
        this.elevator_orogin = elevator_orogin;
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
     * The parameter is named special and the field isSpecial, so no this. prefix is needed.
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

    public void setStop_in_way(int stop_in_way) {
        this.stop_in_way = stop_in_way;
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

    /**
     * Stores null as given; only the getter maps it to an empty string.
     */
    public void setUser_description(String user_description) {
        this.user_description = user_description;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Replaces the list reference; passing null undoes the empty-list default and makes the getter
     * return null.
     */
    public void setVasayeleHazinedar(List<StructExpensiveTools> vasayeleHazinedar) {
        this.vasayeleHazinedar = vasayeleHazinedar;
    }
}
