/*
 * Models the result of loading refund copy as one of three cases: success with optional redirect
 * data and copy, an error that still carries copy, or a load failure holding an AffirmException.
 */
package app.refund.copy

import com.eldarix.pelvofen.implementation.common.ext.AffirmException

sealed class RefundCopyState {
    data class DataSuccess(
        val redirectScreenData: String? = null,
        val redirectScreenType: RefundSource? = null,
        val copy: RefundCopy? = null,
    ): RefundCopyState()

    data class DataError(
        val copy: RefundCopy? = null,
    ): RefundCopyState()

    data class DataLoadError(
        val error: AffirmException,
    ): RefundCopyState()
}
