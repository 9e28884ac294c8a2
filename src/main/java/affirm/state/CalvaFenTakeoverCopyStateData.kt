/*
 * Takeover copy where title, countdown title and offerExpiration may be null, while description,
 * example texts, line items, both CTAs and image are always present.
 */
package affirm.state

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.copies.CalvafenExamplePlanLineItem
import java.util.Date

/**
 * Shop and exit CTAs are each a separate CalvaFenCta.
 */
data class CalvaFenTakeoverCopyStateData(
    val title: AffirmCopy?,
    val countDownTitle: AffirmCopy?,
    val description: AffirmCopy,
    val offerExpiration: Date?,
    val exampleTitle: AffirmCopy,
    val exampleSubTitle: AffirmCopy,
    val exampleDescription: AffirmCopy,
    val exampleDisclaimer: AffirmCopy,
    val exampleLineItems: List<CalvafenExamplePlanLineItem>,
    val shopCta: CalvaFenCta,
    val exitCta: CalvaFenCta,
    val imageUrl: String,
)
