/*
 * Pairs each decline reason with the type string that names it.
 */
package app.pelvofen.content

enum class DeclineReason(val type: String) {
    PayNowDisabledOverMinimum("PelvoFenDeclinedPayNowDisabledOverMinimum"),
    PayNowDisabledUnderMinimum("PelvoFenDeclinedPayNowDisabledUnderMinimum")
}
