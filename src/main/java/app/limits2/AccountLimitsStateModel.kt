/*
 * Holds a title, a list of title-value rows and a disclosure text.
 */
package app.limits2

data class AccountLimitsStateModel(
    val title: String,
    val items: ArrayList<RowItem>,
    val disclosure: String
) {
    data class RowItem(
        val title: String,
        val value: String,
    )
}
