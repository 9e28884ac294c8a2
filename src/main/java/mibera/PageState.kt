/*
 * Models the two states of the details page: still loading, or loaded with the copy, amounts and
 * steps it shows.
 */
package mibera

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import app.pelvofen.content.Amount as Amount2
import org.joda.money.CurrencyUnit

sealed class PageState {
    object Loading : PageState() {
        /**
         * Any Loading reference is equal to this one, and the fixed hash and name below keep
         * hashing and logging consistent with that.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is Loading
        }

        override fun hashCode(): Int {
            return -675685618
        }

        override fun toString(): String {
            return "MibeRaDetailsStateLoading"
        }
    }

    /**
     * amount is a String, apart from the typed min and max limits and their currency. Only amount
     * and the step list are non-null.
     */
    data class DetailsLoaded(
        val title: AffirmCopy?,
        val amount: String,
        val minLoanAmount: Amount2?,
        val maxLoanAmount: Amount2?,
        val currencyUnit: CurrencyUnit?,
        val description: AffirmCopy?,
        val subtitle: AffirmCopy?,
        val howItWorksListDescription: List<HowItWorksInfo>,
        val disclaimer: AffirmCopy?,
        val cta: String?,
    ) : PageState()
}
