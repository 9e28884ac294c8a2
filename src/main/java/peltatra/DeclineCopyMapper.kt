/*
 * Turns the flow copy of a declined guarantee response into GuaranteeDeclineCopy, keeping its
 * header and button text.
 */
package peltatra

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.guarantee.api.models.GuaranteeDeclineCopy
import com.eldarix.guarantee.network.response.GuaranteePfResponse

fun GuaranteePfResponse.GuaranteePfDeclinedResponse.toDeclineCopy(): GuaranteeDeclineCopy {
    val flowCopy = data.flowCopy

    val paragraphs = mutableListOf<AffirmCopy>(
        flowCopy.firstParagraph,
        flowCopy.secondParagraph,
        flowCopy.thirdParagraph
    )
    // The first three paragraphs are always kept and the fourth is added only when present, so the
    // list holds three or four paragraphs.
    flowCopy.fourthParagraph?.let { paragraphs.add(it) }
    return GuaranteeDeclineCopy(
        header = flowCopy.header,
        paragraphs = paragraphs,
        buttonText = flowCopy.buttonText
    )
}
