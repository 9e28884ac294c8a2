/*
 * Groups optional title and disclaimer copy with the required list of how-it-works items.
 */
package app.compose.label2

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import mibera.HowItWorksInfo

data class StepsInfo(
    val title: AffirmCopy? = null,
    val disclaimer: AffirmCopy? = null,
    val howItWorksListDescription: List<HowItWorksInfo>
)
