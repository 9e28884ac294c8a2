/*
 * Holds one upsell description entry as icon, title and description strings.
 */
package affirm.state

data class AffirmMoneyUpsellResponseDescriptionItem(
    val icon: String,
    val title: String,
    val description: String,
)
