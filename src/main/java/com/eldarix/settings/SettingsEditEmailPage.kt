/*
 * Lets the user enter a new email address and submits it for the current user. Each attach
 * registers this page with the injected presenter and sets a save listener. That listener logs the
 * click and checks the input. It then either marks the field with an error or calls the
 * presenter's API on the IO scheduler. The result goes to the accepted or rejected consumer, and
 * the subscription is kept in the presenter's disposables, so detaching cancels a pending request.
 */
package com.eldarix.settings

import analytics.withoutNulls
import android.content.Context
import android.util.AttributeSet
import ui.settings.bindings.LayoutButtonBindings
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.resources8.StringIds
import app.network.core.ErrorToastHandler
import analytics.events5.AnalyticsEvent2
import app.capture.ContextUtils.hideKeyboard
import app.carousel.setErrorRes
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import flow.PathResolver.pathOf
import settings.ui.EditEmailState
import settings.ui.LoadingStartConsumer
import settings.ui.ProposedEmailAcceptedConsumer
import settings.ui.ProposedEmailRejectedConsumer

class SettingsEditEmailPage(
    context: Context,
    attrs: AttributeSet,
    val errorUtils: ErrorToastHandler,
    val flowNavigation: NavigationHost,
    private val presenter: EditEmailState,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs) {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutButtonBindings.bind(this)
    }

    /**
     * Resolved from the context on first read; the click handler touches it only to force that.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) {
        pathOf<SettingsEditEmailPath>(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        presenter.page = this

        // Set again on each attach, replacing any earlier listener.
        binding.actionButton.setOnClickListener {
            val email = binding.inputField.raw
            // Initializes the lazy path; no current email is carried by it
            path
            // current_email is always null here; the map goes through withoutNulls before logging,
            // and the click is logged even when the address is invalid.
            presenter.trackingGateway.logEvent(
                AnalyticsEvent2.CLICKED_SAVE_EMAIL_CHANGE,
                mapOf("current_email" to null, "proposed_email" to email).withoutNulls()
            )
            if (binding.inputField.isValidEmail()) {
                hideKeyboard(context)
                val newEmail = binding.inputField.raw
                path
                // Throws NullPointerException if the user has no id. Loading starts on subscribe,
                // and it stops after either success or error.
                val disposable = presenter.api.changeUserEmail(presenter.user.id!!, newEmail)
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                    .doOnSubscribe(LoadingStartConsumer(presenter))
                    .doFinally { setLoading(false) }
                    .subscribe(
                        ProposedEmailAcceptedConsumer(presenter, newEmail),
                        ProposedEmailRejectedConsumer(presenter, newEmail)
                    )
                // Holding the subscription here lets onDetachedFromWindow cancel a request that is
                // still in flight.
                presenter.disposables += disposable
            } else {
                // Invalid input sends no request; only the field's error text changes.
                binding.inputField.setErrorRes(StringIds.invalid_email_error)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // CompositeDisposable.clear disposes pending work but leaves the container usable for the
        // next attach.
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
