package com.belleren.android.driver.models.invoice

import com.belleren.android.driver.models.TitleDetail

/**
 * Built in the app, not parsed; isCollapsing marks an expandable section.
 */
class MenuInvoiceLocal : TitleDetail {
    var isCollapsing: Boolean = false
    var text: List<String>? = null

    /**
     * text defaults to null, so existing three-argument calls still compile.
     */
    constructor(title: String?, isCollapsing: Boolean, detail: List<Detail>?, text: List<String>? = null) : super(
        title,
        detail
    ) {
        this@MenuInvoiceLocal.isCollapsing = isCollapsing
        this@MenuInvoiceLocal.text = text
    }
}
