/*
 * Handles how-to-enroll direct deposit events by casting each one and routing it to the
 * presenter's collaborators. Generating a form tracks a tap, appends a form path whose completion
 * finishes the presenter, and marks the form as generated on the stored user. Finding an employer
 * tracks a tap, then fetches a public token on the io scheduler and handles the result on the ui
 * scheduler. Back goes to the page, and copy puts text on the clipboard.
 */
package app.callbacks3

import com.eldarix.atomic.model.SavingsDirectDepositMetadata
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode
import app.network.result.ApiResult
import app.savings9.SavingsEvents
import app.capture.ContextUtils

internal class DirectDepositEventHandler(private val viewModel: DirectDepositHowToEnrollPresenter) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Any input that is not a presenter Event fails here with a ClassCastException.
        val event = p1 as DirectDepositHowToEnrollPresenter.Event
        viewModel.apply {
            val user = viewModel.storedUser
            when (event) {
                DirectDepositHowToEnrollPresenter.Event.GenerateFormClick -> {
                    trackingGateway.trackEvent(
                        SavingsEvents.affirmMoneySetupDdHowEnrollGenerateFormTap,
                        SavingsEvents.affirmMoneySetupDdHowEnrollPage,
                    )
                    page.showItem(
                        generateFormPathProvider.createPath { viewModel.finish() },
                        NavigationMode.APPEND,
                    )
                    user.onDirectDepositFormGenerated()
                }
                is DirectDepositHowToEnrollPresenter.Event.FindMyEmployerClick -> {
                    trackingGateway.trackEvent(
                        SavingsEvents.affirmMoneySetupDdHowEnrollFindEmployerTap,
                        SavingsEvents.affirmMoneySetupDdHowEnrollPage,
                        metadata = SavingsDirectDepositMetadata(
                            continueSetup = user.directDepositCompanyId()?.let { it.isNotBlank() }
                        ),
                    )
                    // The company id is read from the event before the asynchronous call, so the
                    // success callback saves the employer that was tapped.
                    val companyId = event.companyId
                    directDepositApiService.getAtomicPublicToken()
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .subscribeBy(onError = {
                            page.reportError(it)
                        }, onSuccess = {
                            if (it !is ApiResult.SuccessResponse) {
                                // Any result that is not a success response, such as an error
                                // response, is reported as a download failure.
                                page.reportError(RuntimeException("Unable to download file"))
                            } else {
                                // A success response with a null body does nothing: no id is
                                // saved, nothing finishes and no error is reported.
                                it.body?.also { fileResponse ->
                                    user.saveSelectedEmployerId(companyId)
                                    // The presenter finishes before the SDK is opened with the
                                    // fetched public token.
                                    finish()
                                    openAtomicSdk(fileResponse.publicToken)
                                }
                            }
                        }).addTo(disposables)
                }
                // Adding the subscription to disposables ties its lifetime to the presenter's
                // disposables.
                DirectDepositHowToEnrollPresenter.Event.BackClick -> page.goBack()
                is DirectDepositHowToEnrollPresenter.Event.CopyClick -> {
                    ContextUtils.copyToClipboard(
                        context = page.context,
                        label = event.title,
                        text = event.value,
                        onSecurityException = null,
                    )
                }
            }
        }
    }
}
