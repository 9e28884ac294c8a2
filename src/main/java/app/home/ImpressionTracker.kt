/*
 * Acts as a two-argument callback in one of two modes fixed by the constructor used. The
 * page-and-section constructor sets index 0 and records a merchant impression; the
 * progress-and-modifier constructor sets index 1 and renders payment progress. Both store their
 * inputs in target and argument, which invoke casts back according to index. The file-level
 * suppression lets it reference declarations that are not normally visible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.home

import androidx.compose.ui.Modifier
import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import app.shop.merchant.Section2
import app.feed.action.MerchantUi
import app.analytics6.SuperAppPages
import app.ui2.PaymentProgress
import app.detail.CopyAndProgressContent
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class ImpressionTracker private constructor(private val index: Int) :
    (Any?, Any?) -> Unit {

    /**
     * Assigned only in the constructors, so each instance keeps the objects it was built with.
     */
    private var target: Any? = null
    private var argument: Any? = null

    constructor(pageContainer: IAHomeV2Page, section: Section2) : this(0) {
        this.target = pageContainer
        this.argument = section
    }

    /**
     * changed is not stored; rendering always passes updateChangedFlags(1) instead.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(progress: PaymentProgress, modifier: Modifier, changed: Int) : this(1) {
        this.target = progress
        this.argument = modifier
    }

    override fun invoke(p1: Any?, p2: Any?) {
        val modifier = argument
        val container = target

        when(index) {
            0 -> {
                // p1 is unused here, and the section must be a NorraFenSection even though the
                // constructor accepts any Section2, or the cast throws.
                val merchantUi = p2 as MerchantUi
                val sectionTracker = (modifier as Section2.NorraFenSection).tracker
                (container as IAHomeV2Page).analyticsTracker.trackImpression(
                    SuperAppPages.home,
                    merchantUi.tracker?.impression,
                    merchantUi.tracker?.impressionMetadata,
                    sectionTracker?.impressionMetadata?.alpacaMetadataId,
                    sectionTracker?.impressionMetadata?.positionInFeed
                )
            }
            else -> {
                // In this mode p2 is unused and p1 must be the Composer.
                val composer = p1 as Composer
                CopyAndProgressContent.renderProgress(
                    container as PaymentProgress,
                    modifier as Modifier,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
