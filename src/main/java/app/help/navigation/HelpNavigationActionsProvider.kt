/*
 * Supplies, through the Dagger Provider interface, the set of help navigation handlers, a
 * contact-us handler and a help-center handler, built anew on every get call.
 */
package app.help.navigation

import app.installment.action.InstallmentFlowActions
import dagger.internal.Preconditions
import dagger.internal.Provider
import navigation2.ContactUsActionHandler
import navigation2.HelpCenterActionHandler

class HelpNavigationActionsProvider : Provider<Set<InstallmentFlowActions>> {
    override fun get(): Set<InstallmentFlowActions> {
        val actionHandlers = setOf<InstallmentFlowActions>(
                ContactUsActionHandler(),
                HelpCenterActionHandler()
        )
        Preconditions.checkNotNull(actionHandlers)
        return actionHandlers
    }
}
