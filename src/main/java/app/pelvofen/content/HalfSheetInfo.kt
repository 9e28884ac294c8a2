package app.pelvofen.content

/**
 * The copy of a confirmation half sheet: its title, body, confirm button label and, when the
 * sheet has one, its cancel button label.
 */
data class HalfSheetInfo(
    val title: String,
    val bodyText: String,
    val cta: String,
    val cancel: String?,
)
