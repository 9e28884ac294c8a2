package app.ui.button

/**
 * Visual weight of a button.
 */
enum class ButtonEmphasis {
    /**
     * Constants carry no values of their own; ordinals follow declaration order.
     */
    PRIMARY,

    SECONDARY,

    TERTIARY,
}
