package app.checkout.ui

/**
 * Represents the different states of the money hero element while scrolling.
 */
enum class MoneyHeroState {
    /**
     * surroundingDimens assumes heights rise from Collapsed to Default to Expanded.
     */
    Collapsed,
    Default,
    Expanded,
}
