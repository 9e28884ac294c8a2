package com.eldarix.mobile.analytics.events.chrono.page

/** The product area a page belongs to in analytics events, such as "checkout" or "savings". */
data class ProductArea(val id: String)
