/*
 * Wraps a stored callback as a no-argument function, and kind decides how target is unpacked
 * before the call. Kind 0 casts target to Loan and passes its interaction and action. Any other
 * kind wraps target as page-exit metadata in EducationEvent.PageExit.
 */
package app.loans.ui2

import com.eldarix.loans.network.Loan
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.user.education.EducationEvent
import com.eldarix.user.education.api.analytics.UserInteractsEducationModulePageExitMetadata

public class ActionCallback(
    private val block: Function<*>,
    private val target: Any?,
    private val kind: Int,
) : () -> Unit {
    /**
     * The casts on block are unchecked, so a block with the wrong signature fails only when it is
     * called. A wrong target type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val loan = target as Loan
                (block as (InteractionTrackerEvent?, Action?) -> Unit)(loan.interaction, loan.action)
            }

            else -> {
                val metadata = target as UserInteractsEducationModulePageExitMetadata
                (block as (EducationEvent.PageExit) -> Unit)(EducationEvent.PageExit(metadata))
            }
        }
    }
}
