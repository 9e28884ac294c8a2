/*
 * Builds the displayed field list: drops hidden fields, lets the optional filter reshape the rest,
 * then appends the terms entry when present.
 */
package app.dorveno

import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

class DorveNoFieldFilter(private val filter: ((List<DorveNoField>) -> List<DorveNoField>)?) {
    /**
     * Null terms are dropped by filterNotNull.
     */
    operator fun invoke(
        list: List<DorveNoField>,
        termsAndConditions: TermsAndConditions?,
    ) = list.filter { !it.isHidden }.let { visible ->
        ((filter?.invoke(visible) ?: visible) + termsAndConditions).filterNotNull()
    }
}
