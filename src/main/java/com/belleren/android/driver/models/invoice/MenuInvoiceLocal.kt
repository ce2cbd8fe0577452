package com.belleren.android.driver.models.invoice

import com.belleren.android.driver.models.TitleDetail

/**
 * Built in the app, not parsed; isExpanded marks a section shown open.
 */
class MenuInvoiceLocal : TitleDetail {
    var isExpanded: Boolean = false
    var text: List<String>? = null

    /**
     * text defaults to null, so existing three-argument calls still compile.
     */
    constructor(title: String?, isExpanded: Boolean, detail: List<Detail>?, text: List<String>? = null) : super(
        title,
        detail
    ) {
        this@MenuInvoiceLocal.isExpanded = isExpanded
        this@MenuInvoiceLocal.text = text
    }
}
