/*
 * Pairs a step's bullet label with its description copy.
 */
package mibera

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class HowItWorksInfo(
    val bulletNumber: String,
    val description: AffirmCopy,
)
