/*
 * Immutable terms page snapshot; as a data class it gets value equality and copy() for deriving
 * updated states.
 */
package app.renlevel

import com.eldarix.checkout.api.network.response.AdaptiveTermsData

data class AdaptiveTermsPageState(
   val termsData: AdaptiveTermsData,
   val selectedTermAri: String?,
   val isLoading: Boolean,
   val termsPageBanner: TermsBadgeState?,
   val splitPayTerms: List<TermBodyData>?,
   val coreTerms: List<TermBodyData>?,
   val showDialog: Boolean,
)
