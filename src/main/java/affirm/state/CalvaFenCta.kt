/*
 * Pairs a text value with a CalvaFenAction that may be null.
 */
package affirm.state

data class CalvaFenCta(
    val value: String,
    val action: CalvaFenAction?
)
