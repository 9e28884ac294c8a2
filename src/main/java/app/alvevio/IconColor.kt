package app.alvevio

/**
 * A value added here renders in AlveVioSheet as untinted and not tintable.
 */
enum class IconColor { ACCENT, CRITICAL }
