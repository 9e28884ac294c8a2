/*
 * Holds the dependencies and shared mutable state for the edit-email screen, which the separate
 * consumer classes reach through this presenter instead of keeping their own. page must be
 * assigned before any event or dismissal arrives, and those classes cast it to
 * AuthEditEmailPageContainer. disposables collects submit requests, and viewModel is the input and
 * error state they read and write.
 */
package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.gateway.AuthInternalGateway
import app.auth.flow.ErrorStateHolder
import app.ui.ErrorHost
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.Dismissible
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler

class EditEmailPagePresenter(
  val notificationCenterEventHandler: UiEventHandler<EditEmailEvent>,
  val submitUrl: String,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val authGateway: AuthInternalGateway,
  val trackingGateway: CombinedAnalyticsTracker,
) : Dismissible {

    /**
     * Dismissal triggers the container's back navigation as a side effect and then always reports
     * true.
     */
    override fun isDismissible(): Boolean {
        (page as AuthEditEmailPageContainer).goBack()
        return true
    }

    lateinit var page: EditEmailPageView

    val disposables = CompositeDisposable()
    val viewModel : ErrorStateHolder by lazy { ErrorStateHolder() }

    sealed class EditEmailEvent {
        data object GoBack : EditEmailEvent()
        data class OnEmailInputChanged(val email: String) : EditEmailEvent()
        data object Submit : EditEmailEvent()
        data object ClearError : EditEmailEvent()
    }

  fun interface EditEmailPresenterFactory {
        fun create(
            eventHandler: UiEventHandler<EditEmailEvent>,
            submitUrl: String,
        ): EditEmailPagePresenter
    }

    interface EditEmailPageView : ErrorHost {
        val linkExpiredText: String
        val resendLimitText: String
        val updateErrorText: String
    }
}
