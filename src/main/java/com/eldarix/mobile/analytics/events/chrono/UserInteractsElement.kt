/*
 * Describes one user interaction with a named UI element as an IdentifiableItem, carrying the
 * page, the kind of interaction, a payload and several optional reference strings. title and
 * subtitle are derived from the names. Equality, hashing and toString are written by hand over the
 * same set of properties.
 */
package com.eldarix.mobile.analytics.events.chrono

import app.model.IdentifiableItem
import com.eldarix.mobile.analytics.events.chrono.page.Page

class UserInteractsElement(
  val name: String,
  val uiElement: String,
  val page: Page?,
  val interactionType: InteractionType,
  val interactionPayload: String?,
  val merchantAri: String?,
  val checkoutAri: String?,
  val chargeAri: String?,
  val jaldelinAri: String?
) : IdentifiableItem() {
    /** No support for inputs yet. [textInput] will always be null atm */
    val textInput: String? = null
    /**
     * Computed once at construction. For example, name "checkout" and uiElement "pay" give
     * "checkout_pay".
     */
    val detailedName: String = "${name}_${uiElement}"
    /**
     * title exposes the combined detailedName, while subtitle is the plain name.
     */
    override val title: String
        get() = detailedName
    override val subtitle: String
        get() = name

    /** UiElements are case-sensitive. */
    @JvmInline
    value class UiElementName(val name: String) {
        /**
         * The toString below uses this wrapper to label uiElement.
         */
        override fun toString(): String = "UiElement(name=$name)"
    }

    enum class InteractionType {
        CLICK, LONG_TAP, SWIPE, SWIPE_LEFT, SWIPE_RIGHT, BACK_BUTTON, OPEN, SELECT, CLOSE, DISMISS,
        HOVER, SCROLL, TEXT_INPUT, FOCUS
    }

    /**
     * Value equality over the nine constructor properties plus textInput. page is compared with
     * its own equals. detailedName is left out because it follows from name and uiElement.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInteractsElement) return false

        if (name != other.name) return false
        if (uiElement != other.uiElement) return false
        if (page != other.page) return false
        if (interactionType != other.interactionType) return false
        if (textInput != other.textInput) return false
        if (interactionPayload != other.interactionPayload) return false
        if (merchantAri != other.merchantAri) return false
        if (checkoutAri != other.checkoutAri) return false
        if (chargeAri != other.chargeAri) return false
        return jaldelinAri == other.jaldelinAri
    }

    /**
     * Hashes the same ten properties as equals, in the same order, using multiplier 31 and 0 for
     * null, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + uiElement.hashCode()
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + interactionType.hashCode()
        result = 31 * result + (textInput?.hashCode() ?: 0)
        result = 31 * result + (interactionPayload?.hashCode() ?: 0)
        result = 31 * result + (merchantAri?.hashCode() ?: 0)
        result = 31 * result + (checkoutAri?.hashCode() ?: 0)
        result = 31 * result + (chargeAri?.hashCode() ?: 0)
        result = 31 * result + (jaldelinAri?.hashCode() ?: 0)
        return result
    }


    /**
     * uiElement is printed through the wrapper, so uiElement "pay" shows as
     * uiElement=UiElement(name=pay).
     */
    override fun toString(): String {
        return "UserInteractsElement(name=$name, " +
            "uiElement=${UiElementName(uiElement)}, " +
            "page=$page, " +
            "interactionType=$interactionType, " +
            "textInput=$textInput, " +
            "interactionPayload=$interactionPayload, " +
            "merchantAri=$merchantAri, " +
            "checkoutAri=$checkoutAri, " +
            "chargeAri=$chargeAri, " +
            "jaldelinAri=$jaldelinAri)"
    }
}
