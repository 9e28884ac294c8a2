package app.flow2

import Cw.K_2
import app.installment.action.InstallmentActionListener
import app.installment.action.InstallmentDependencies
import app.installment.action.ScreenFactory
import app.ui.ViewScope

class PageFactoryAdapter(
    val factory: FlowActionHandler.FlowActionHandlerFactory,
) : ScreenFactory {
    override fun create(viewCoroutineScope: ViewScope, navigationActionPage: InstallmentDependencies): FlowActionHandler {
        // Throws IllegalStateException when K_2.e rejects the view scope; handlers are created
        // only after the view is attached.
        check(K_2.e(viewCoroutineScope)) {
            "${InstallmentActionListener::class.java.simpleName} must be initialised once the view is attached"
        }
        return factory.createHandler(viewCoroutineScope, navigationActionPage)
    }
}
