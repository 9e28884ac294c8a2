/*
 * Describes a named user state change with optional identifiers and a page URL, shown as an
 * IdentifiableItem. Its title joins the name and the state, and its subtitle is the name alone.
 * Equality, hashing and toString are written by hand over the same seven fields, so equal
 * instances always hash alike.
 */
package com.eldarix.mobile.analytics.events.chrono.userstate

import app.model.IdentifiableItem

class UserChangesState(
  private val name: String,
  val state: String,
  val merchantAri: String?,
  val checkoutAri: String?,
  val jaldelinAri: String?,
  val pageUrl: String?
) : IdentifiableItem() {
  /**
   * For the name "checkout" and the state "open", this is "checkout_open".
   */
  private val detailedName = "${name}_$state"

  override val title = detailedName
  override val subtitle = name
  /**
   * No constructor argument sets this, so it is null on every instance, yet it still takes part in
   * equals, hashCode and toString.
   */
  val chargeAri: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserChangesState) return false

    if (this.name != other.name) {
      return false
    }
    if (this.state != other.state) {
      return false
    }
    if (this.merchantAri != other.merchantAri) {
      return false
    }
    if (this.checkoutAri != other.checkoutAri) {
      return false
    }
    if (this.chargeAri != other.chargeAri) {
      return false
    }
    if (this.jaldelinAri != other.jaldelinAri) {
      return false
    }
    if (this.pageUrl != other.pageUrl) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Each field is folded in as result * 31 plus its hash, with null counting as 0, so field
    // order changes the result.
    return listOf(this.name, this.state, this.merchantAri, this.checkoutAri, this.chargeAri,
        this.jaldelinAri, this.pageUrl)
        .fold(0) { result, field -> result * 31 + (field?.hashCode() ?: 0) }
  }

  override fun toString(): String {
    return "UserChangesState(name=$name, state=State(name=$state), merchantAri=$merchantAri, "
        .plus("checkoutAri=$checkoutAri, chargeAri=$chargeAri, jaldelinAri=$jaldelinAri, ")
        .plus("pageUrl=$pageUrl)")
  }
}
