package app.ui.callbacks

import app.feed.action.ShopAction

/** Turns a tapped disclosure text into an [ShopAction.AlaDisclosureClickAction]. */
class DisclosureTextMapper(
    private val onEvent: (ShopAction) -> Unit
) : (String) -> Unit {
    override fun invoke(disclosureText: String) {
        // The text is passed on as given, even when empty.
        onEvent(ShopAction.AlaDisclosureClickAction(disclosureText))
    }
}
