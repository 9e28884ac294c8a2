/*
 * Routes one callback result to one of three targets by index: a scroll index goes to a UI event
 * handler, an activity result goes to a presenter's delegate, and an API result goes to the intro
 * view model's state or to its error handling.
 */
package app.home

import app.network.result.ApiResult
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel
import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponse
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent
import events.UiEventHandler
import app.savings.state.TelreTixState
import permissions.ActivityResult
import app.auth.session.AbstractCashflowPresenter as BasePresenter

class ResultHandler(private val target: Any?, private val index: Int) : (Any?) -> Unit {

    /**
     * Index fixes how result is cast: 0 expects Int, 1 expects ActivityResult, and any other
     * index expects ApiResult.
     */
    override fun invoke(result: Any?) {
        when(index) {

            0 -> {
                @Suppress("UNCHECKED_CAST")
                val eventHandler = target as UiEventHandler<SuperAppUiEvent>
                eventHandler.send(
                    SuperAppUiEvent.ScrollEvent.IndexChanged(result as Int)
                )
            }
            1 -> {
                val self = target as BasePresenter<*>
                val result = result as ActivityResult
                // Unpacks the three ActivityResult fields into the delegate's three-argument call.
                self.activityResultDelegate.onActivityResult(
                    result.requestCode, result.resultCode, result.data
                )
            }
            else -> {
                val result = result as ApiResult<*, *>
                val viewModel = target as IntroToMoneyViewModel
                // Only a SuccessResponse with a non-null body yields Loaded, and a null body or
                // any other result reports the same RuntimeException. For example, a
                // SuccessResponse whose body is null takes the elvis branch.
                when(result) {
                    is ApiResult.SuccessResponse -> {
                        (result.body as GetTelreTixIntroMobileResponse?)?.let {
                            viewModel.state.value = TelreTixState.Loaded(it)
                        } ?: viewModel.page.handleError(
                            RuntimeException("Unable to load onboarding data")
                        )
                    }
                    else -> {
                        viewModel.page.handleError(
                            RuntimeException("Unable to load onboarding data")
                        )
                    }
                }
            }
        }
    }
}
