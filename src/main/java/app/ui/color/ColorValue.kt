package app.ui.color

/** Colour tokens of the design system, as ARGB, for code that runs outside a composition. */
enum class ColorValue(val argb: Long) {
    PrimaryButtonTextColor(0xFFFFFFFF),
    LinkLinkTextColor(0xFF386619),
}
