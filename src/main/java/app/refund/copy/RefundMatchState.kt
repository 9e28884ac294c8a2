/*
 * Models the result of loading refund match data. The data can be available, with copy, matched
 * loans and a transfer option. Or loading can fail with an AffirmException, or with a server error
 * that carries its own title, description and CTA.
 */
package app.refund.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.common.ext.AffirmException

sealed class RefundMatchState {
    data class DataAvailable(
        val copy: CopyInfo? = null,
        val refundLoanMatchInfoList: ArrayList<RefundLoanMatchInfo>? = null,
        val transferOption: TransferOptionInfo? = null,
    ): RefundMatchState()

    data class DataLoadError(
        val error: AffirmException,
    ): RefundMatchState()

    data class DataLoadServerError(
        val title: AffirmCopy? = null,
        val description: AffirmCopy? = null,
        val cta: String? = null,
    ): RefundMatchState()
}
