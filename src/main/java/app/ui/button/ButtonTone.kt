package app.ui.button

/**
 * Color tone of a button.
 */
enum class ButtonTone {
    /**
     * Constants carry no values of their own; ordinals follow declaration order.
     */
    ACCENT,

    NEUTRAL,

    NEUTRAL_REVERSED,

    CRITICAL,
}
