/*
 * Models the refunds page as loading, failed with an exception, or loaded with text and match
 * data.
 */
package refund

import com.eldarix.pelvofen.implementation.common.ext.AffirmException

sealed class RefundsPageState {
  data object RefundsStateLoading : RefundsPageState()

  data class RefundsError(val error: AffirmException) :
    RefundsPageState()

  data class RefundsLoaded(
    val copy: Copy? = null,
    val refundLoanMatchInfo: ArrayList<*>? = null
  ) :
    RefundsPageState()
}
