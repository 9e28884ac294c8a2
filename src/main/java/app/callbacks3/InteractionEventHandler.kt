/*
 * Chooses its behaviour by mode. Mode 0 copies an interaction event's company id into the stored
 * user. Any other mode moves an identity flow forward when the flow data asks for it.
 */
package app.callbacks3

import events.AtomicInteractionEvent
import com.eldarix.auth.implementation.envelope.IdentityProductFlowExperience
import com.eldarix.auth.implementation.identity.IdentityPfEnvelopePresenter
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class InteractionEventHandler(
    private val target: Any,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                val interactionEvent = p as AtomicInteractionEvent
                val viewModel = target as DirectDepositHowToEnrollPresenter
                with(viewModel) {
                    // A null or blank company id clears the stored id instead of storing a blank
                    // value.
                    if (!interactionEvent.companyId.isNullOrBlank()) {
                        storedUser.setDirectDepositCompanyId(interactionEvent.companyId)
                    } else storedUser.setDirectDepositCompanyId(null)
                }
            }
            else -> {
                val data = p as IdentityProductFlowExperience.IdentityProductFlowData
                // A goForward value of null or false leaves the flow untouched.
                if (data.goForward == true) {
                    val viewModel = target as IdentityPfEnvelopePresenter
                    // submitted is set before the flow is restarted. A null flowContext then fails
                    // the non-null assertion.
                    viewModel.submitted = true
                    viewModel.coordinatorData.coordinator.flowContext!!.also { flowContext ->
                        viewModel.coordinatorData.coordinator.startFlow(
                            flowContext = flowContext,
                            signal = PfFlowState.GoingForward,
                        ).subscribeOn(viewModel.ioScheduler).observeOn(viewModel.uiScheduler)
                            .subscribeBy(
                                onSuccess = ResultActionHandler(viewModel, 3),
                            ).addTo(viewModel.disposables)
                    }
                }
            }
        }
    }
}
