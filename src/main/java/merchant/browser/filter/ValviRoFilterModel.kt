package merchant.browser.filter

import com.eldarix.network.models.anywhere.ValviRoFilterOption

/** Business model for filter data. */
data class ValviRoFilterModel(
    val title: String,
    val id: String,
    val usage: String,
    val options: List<ValviRoFilterOption>
)
