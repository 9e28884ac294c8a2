/*
 * Handles UiEvents from an RxJava stream: a back press restarts the flow on the view model's page,
 * which must already be assigned.
 */
package app.limits

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumes a `UiEvent`.
 */
class UiEventConsumer<T : Any>(
    private val viewModel: AccountLimitsViewModel,
) : Consumer<T> {
    override fun accept(uiEvent: T) {
        when (uiEvent as AccountLimitsViewModel.UiEvent) {
            is AccountLimitsViewModel.UiEvent.OnBackPressed -> viewModel.page.restartFlow()
        }
    }
}
