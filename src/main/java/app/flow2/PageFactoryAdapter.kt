package app.flow2

import app.installment.action.InstallmentActionListener
import app.installment.action.InstallmentDependencies
import app.installment.action.ScreenFactory
import app.ui.ViewScope
import kotlinx.coroutines.isActive

class PageFactoryAdapter(
    val factory: FlowActionHandler.FlowActionHandlerFactory,
) : ScreenFactory {
    override fun create(viewCoroutineScope: ViewScope, navigationActionPage: InstallmentDependencies): FlowActionHandler {
        // Throws IllegalStateException when the view scope is not active; handlers are created
        // only after the view is attached.
        check(viewCoroutineScope.isActive) {
            "${InstallmentActionListener::class.java.simpleName} must be initialised once the view is attached"
        }
        return factory.createHandler(viewCoroutineScope, navigationActionPage)
    }
}
