/*
 * Carries a dialog's texts: a title, one required and one optional body, two button labels, and
 * whether it edits.
 */
package app.callbacks

data class DialogContent(
    val title: String,
    val body1: String,
    val body2: String?,
    val cta1: String,
    val cta2: String,
    val isEditDialog: Boolean,
) {
    override fun toString(): String =
        "DialogContent(title=" + title + ", body1=" + body1 + ", body2=" + body2 + "" + cta1 + "" + cta2 +
            ", isEditDialog=" + isEditDialog + ""
}
