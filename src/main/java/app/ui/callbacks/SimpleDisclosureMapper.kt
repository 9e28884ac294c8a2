package app.ui.callbacks

import app.feed.action.ShopAction

/** Turns a tapped disclosure text into an [ShopAction.AlaDisclosureClickAction]. */
class SimpleDisclosureMapper(
    private val onEvent: (ShopAction) -> Unit
) : (String) -> Unit {
    override fun invoke(disclosureText: String) {
        // The text is forwarded unchanged, with no check for empty.
        onEvent(ShopAction.AlaDisclosureClickAction(disclosureText))
    }
}
