/*
 * StructAllMessages is a Serializable title-and-body pair that can be written with Java
 * serialization.
 */
package com.belleren.android.driver.models

import java.io.Serializable

class StructAllMessages(var title: String, var body: String) : Serializable
