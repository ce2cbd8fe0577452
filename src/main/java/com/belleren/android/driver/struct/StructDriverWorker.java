/*
 * Holds one worker's id, user id, first and last name, image URL and national ID number as strings
 * in a Serializable value.
 */
package com.belleren.android.driver.struct;

import java.io.Serializable;

public class StructDriverWorker implements Serializable {

    /**
     * Fields are set only here, since no setters exist; because all six parameters are Strings,
     * swapped arguments compile without error.
     */
    public StructDriverWorker(String id, String userId, String fName, String lName, String imageURL, String nationalIDNum) {
        this.id = id;
        this.userId = userId;
        this.fName = fName;
        this.lName = lName;
        this.imageURL = imageURL;
        this.nationalIDNum = nationalIDNum;
    }

    private String id;
    private String userId;
    private String fName;
    private String lName;
    private String imageURL;
    private String nationalIDNum;

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getNationalIDNum() {
        return nationalIDNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getfName() {
        return fName;
    }

    public String getlName() {
        return lName;
    }
}
