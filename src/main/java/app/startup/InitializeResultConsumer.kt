/*
 * Handles the initialization outcome for ApplicationStateMachine. A Success advances the machine
 * to LibrariesInitialized only when the captured state was Starting. An Error is tracked and then
 * terminates the machine's state subject. The item is cast, so it must be an
 * InitializeApplicationResult.
 */
package app.startup

import app.navigation.state.AppStartupState
import com.eldarix.central.startup.actions.InitializeApplicationResult
import io.reactivex.rxjava3.functions.Consumer
import app.analytics.event.InitializeApplicationErrorEvent
import analytics.page.AnalyticsPages

class InitializeResultConsumer<T : Any>(
    private val machine: ApplicationStateMachine,
    private val state: AppStartupState<*>,
) : Consumer<T> {
    override fun accept(item: T) {
        when (val result = item as InitializeApplicationResult) {
            InitializeApplicationResult.Success -> {
                if (state == AppStartupState.Starting) {
                    machine.transitionTo(AppStartupState.LibrariesInitialized)
                }
            }
            is InitializeApplicationResult.Error -> {
                machine.trackingGateway.trackEventWithArea(
                    event = InitializeApplicationErrorEvent.INSTANCE,
                    area = AnalyticsPages.platformArea,
                    error = result.throwable,
                )
                // Terminating stateSubject makes pending state awaits in execute fail with this
                // error, and no later state can be emitted on it.
                machine.stateSubject.onError(result.throwable)
            }
        }
    }
}
