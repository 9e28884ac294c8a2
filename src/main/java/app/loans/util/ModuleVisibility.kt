package app.loans.util

import com.eldarix.superapp.network.personalization.ShopModuleFeedElement.Layout

/**
 * Decides whether a feed module is shown. A fixed set of layouts is never shown, and one card
 * stack module is hidden by its id.
 */
object ModuleVisibility {
    @JvmStatic
    fun isVisible(layout: Layout, moduleId: String): Boolean {
        // These layouts are hidden whatever their id.
        if (layout in unsupportedLayouts) return false
        // Only the card stack with this id is hidden; card stacks with any other id stay visible.
        if (layout == Layout.card_stack && moduleId == premierCardStackId) return false
        return true
    }

    private val unsupportedLayouts = setOf(
        Layout.promo_slot,
        Layout.weekly_deal_drop,
        Layout.accounts,
        Layout.education,
    )

    private const val premierCardStackId = "2188"
}
