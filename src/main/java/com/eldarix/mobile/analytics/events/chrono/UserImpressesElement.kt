/*
 * Describes an element impression as a list item. title is name and element joined by an
 * underscore and computed once at construction, and subtitle is name alone. For example, name
 * "home" with element "banner" gives the title "home_banner".
 */
package com.eldarix.mobile.analytics.events.chrono

import app.model.IdentifiableItem
import com.eldarix.mobile.analytics.events.chrono.page.Page

/**
 * Represents the user impressing a certain element on a page.
 */
data class UserImpressesElement(
  private val name: String,
  val element: String,
  val page: Page?,
  val merchantAri: String?,
  val checkoutAri: String?,
  val chargeAri: String?,
  val jaldelinAri: String?,
) : IdentifiableItem() {
  /**
   * [name] and [element] joined by an underscore.
   */
  private val detailedName: String = "${name}_$element"
  override val title: String
    get() = detailedName
  override val subtitle: String
    get() = name

  /**
   * Wraps element as Element(name=…) through ElementFormatter and leaves out detailedName.
   */
  override fun toString(): String = "UserImpressesElement(name=$name, element=${ElementFormatter.format(element)}, page=$page, merchantAri=$merchantAri, checkoutAri=$checkoutAri, chargeAri=$chargeAri, jaldelinAri=$jaldelinAri)"

  object ElementFormatter {
    fun format(element: String) = "Element(name=$element)"
  }
}
