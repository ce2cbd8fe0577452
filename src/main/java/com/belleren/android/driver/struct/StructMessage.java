package com.belleren.android.driver.struct;

/**
 * Plain holder with a subject and a message body.
 */
public class StructMessage {
    public String message;
    public String subject;
}
