package com.belleren.android.driver.models

/** structure for message*/
class MessageStruct {
    /**
     * Both fields stay null until something assigns them.
     */
    var status: String? = null
    var message: String? = null
}
