/*
 * Builds a new RefundsPath for the given refund id on each call.
 */
package refunds

import com.eldarix.pelvofen.implementation.refunds.path.refund.RefundsPath

class RefundsPathFactory {
    fun createPath(refundId: String): RefundsPath {
        return RefundsPath(refundId)
    }
}
