/*
 * Routes each EditEmailEvent from the page to the matching action on the presenter: analytics plus
 * back navigation, validation plus network submit, clearing the notification, or recording typed
 * input. It keeps no state of its own, and all reads and writes go through presenter.viewModel.
 * OnEmailInputChanged must therefore have stored the email before Submit can pass validation. A
 * submit subscribes on ioScheduler and delivers on uiScheduler. It shows loading through
 * LoadingConsumer, hides it in doFinally and hands the result to ResponseConsumer.
 */
package com.eldarix.auth.implementation.login

import android.util.Patterns
import com.eldarix.auth.network.request.AuthPfSubmitEmailUpdateRequestBody
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import analytics.events5.AnalyticsEvent2
import melbevan.AuthAnalyticsConstants.emailLinkUpdateEmailPage as editEmailPage
import com.eldarix.auth.implementation.login.EditEmailPagePresenter.EditEmailEvent

class EventConsumer(val presenter: EditEmailPagePresenter) : Consumer<EditEmailEvent> {
    override fun accept(event: EditEmailEvent) {
        when (event) {
            EditEmailEvent.GoBack -> {
                presenter.trackingGateway.trackElementClick(
                    AnalyticsEvent2.EMAIL_LINK_NEW_MAIL_GO_BACK,
                    "edit_email_button_go_back",
                    editEmailPage,
                    UserInteractsElement.InteractionType.CLICK,
                )
                (presenter.page as AuthEditEmailPageContainer).goBack()
            }

            EditEmailEvent.Submit -> {
                // The click is tracked before validation, so taps with an invalid address are
                // counted too.
                presenter.trackingGateway.trackElementClick(
                    AnalyticsEvent2.EMAIL_LINK_NEW_MAIL_RESEND,
                    "edit_email_button_submit",
                    editEmailPage,
                    UserInteractsElement.InteractionType.CLICK,
                    )
                val viewModel = presenter.viewModel
                // An empty address fails here, as does any text that Android's EMAIL_ADDRESS
                // pattern does not match in full; for example "name@" takes the else branch and
                // only flags the field.
                if (viewModel.currentState().email.isNotEmpty() &&
                    Patterns.EMAIL_ADDRESS.matcher(viewModel.currentState().email).matches()
                ) {
                    presenter.disposables += presenter.authGateway.emailVerificationPfUrlSubmit(presenter.submitUrl, AuthPfSubmitEmailUpdateRequestBody(presenter.viewModel.currentState().email))
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler)
                        .doOnSubscribe(LoadingConsumer(presenter))
                        .doFinally { (presenter.page as AuthEditEmailPageContainer).showLoading(false) }
                        .subscribe(ResponseConsumer(presenter))
                } else {
                    presenter.viewModel.state.value = presenter.viewModel.currentState().copy(errorInputValue = true)
                }
            }
            EditEmailEvent.ClearError -> {
                presenter.viewModel.showErrorNotification("")
            }
            is EditEmailEvent.OnEmailInputChanged -> {
                // clear existing errors
                presenter.viewModel.state.value = presenter.viewModel.currentState().copy(errorInputValue = false)
                // store the new input
                presenter.viewModel.state.value = presenter.viewModel.currentState().copy(email = event.email)
            }
        }
    }

}
