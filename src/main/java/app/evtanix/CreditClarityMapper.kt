package app.evtanix

import app.feed.action.SectionState
import com.eldarix.shopping.network.api.anywhere.CreditClarityResponse

/**
 * Maps CreditClarityResponse to the credit clarity info of a tab
 */
class CreditClarityMapper(
    private val tabIndex: Int,
) : (CreditClarityResponse) -> SectionState.ClarityInfo {

    /**
     * Wraps the response unchanged, so each clarity update carries the index of its tab.
     */
    override fun invoke(response: CreditClarityResponse): SectionState.ClarityInfo =
        SectionState.ClarityInfo(
            pos = tabIndex,
            info = response
        )
}
