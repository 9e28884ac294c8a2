/*
 * Holds a page's name together with the product area it belongs to.
 */
package com.eldarix.mobile.analytics.events.chrono.page

data class Page(val name: String, val productArea: ProductArea)
