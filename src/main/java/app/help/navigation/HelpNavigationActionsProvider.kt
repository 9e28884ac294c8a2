package app.help.navigation

import app.installment.action.InstallmentFlowActions
import app.savings5.Preconditions2
import app.savings5.Provider2
import navigation2.ContactUsActionHandler
import navigation2.HelpCenterActionHandler

class HelpNavigationActionsProvider : Provider2<Set<InstallmentFlowActions>> {
    /**
     * Returns a new set holding the contact us and help center handlers on each call.
     */
    override fun get(): Set<InstallmentFlowActions> {
        val actionHandlers = setOf<InstallmentFlowActions>(
                ContactUsActionHandler(),
                HelpCenterActionHandler()
        )
        Preconditions2.checkNotNull(actionHandlers)
        return actionHandlers
    }
}
