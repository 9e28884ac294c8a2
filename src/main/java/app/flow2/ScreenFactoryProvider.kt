package app.flow2

import app.installment.action.ScreenFactory
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Hands the page factories a [ScreenFactory]: each get() wraps the current handler factory in a
 * new [PageFactoryAdapter], which builds a [FlowActionHandler] for a page's view scope.
 */
class ScreenFactoryProvider(
    private val handlerFactoryProvider: Provider<FlowActionHandler.FlowActionHandlerFactory>,
) : Factory<ScreenFactory> {
    override fun get(): ScreenFactory = PageFactoryAdapter(handlerFactoryProvider.get())
}
