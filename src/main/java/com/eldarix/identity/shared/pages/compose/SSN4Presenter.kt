/*
 * Holds the state shared by the SSN4 page, its events and its back confirmation sheet. The view
 * model is built lazily from the page data's copy. showBackConfirmation needs page to be assigned,
 * because it reads the page's context to find the current path and uses the page as the sheet's
 * parent and as the target of both option listeners.
 */
package com.eldarix.identity.shared.pages.compose

import analytics.CombinedAnalyticsTracker
import android.view.Gravity
import app.bottomsheet.BottomSheetBuilder
import app.bottomsheet.DialogOption2 as DialogOption
import app.bottomsheet.OptionType
import com.eldarix.identity.shared.path.SSN4PagePath
import analytics.events5.AnalyticsEvent2
import app.identity.SSN4BackClickListener
import app.identity.SSN4PageStateHolder
import app.identity.SSN4SubmitClickListener
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.getKey as getPath
import app.onboarding.state.PfResultHandler
import app.resources4.ResourceIds
import events.UiEventHandler
import app.verify.Ssn4State

class SSN4Presenter(
    val ssn4PageData: Ssn4State,
    val eventHandler: UiEventHandler<PageEvent>,
    val pfResultHandler: PfResultHandler,
    val trackingGateway: CombinedAnalyticsTracker,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
) {

    interface Factory {
        fun create(
            ssn4PageData: Ssn4State,
            eventHandler: UiEventHandler<PageEvent>,
        ): SSN4Presenter
    }

    val disposables = CompositeDisposable()
    lateinit var page: SSN4PageCompose
    val viewModel: SSN4PageStateHolder by lazy { SSN4PageStateHolder(ssn4PageData.copy) }

    sealed interface PageEvent {
        data object BackButtonClicked : PageEvent
        data object CancelButtonClicked : PageEvent
        data class ContinueButtonClicked(val ssn4: String) : PageEvent
    }

    fun showBackConfirmation() {
        // Both trackers fire before the path check, so the impression is recorded even when the
        // path is unsupported and the method throws.
        trackingGateway.run {
            trackImpression("ssn4_back_confirmation_shown")
            logEvent(AnalyticsEvent2.ADAPTIVE_CHECKOUT_SSN4_BACK_CONFIRMATION_SHOWN)
        }

        val ssn4PagePath = getPath(page.context)
        if (ssn4PagePath !is SSN4PagePath) {
            throw UnsupportedOperationException("Unsupported path: $ssn4PagePath")
        }
        // The sheet's text comes from the page data on the current path, not from the ssn4PageData
        // passed to the constructor.
        val copy = ssn4PagePath.pageData.copy

        BottomSheetBuilder(
            context = page.context,
            viewGroup = page,
            copyRenderer = page.affirmCopyParser,
        ).apply {
            titleCopy = copy.backModalTitle
            bodyCopy = copy.backModalBody
            iconGravity = Gravity.START
            bodyGravity = Gravity.START
            setBodyTextColor(ResourceIds.gray90)
            // The array is spread into the vararg. The positive option hands the page to
            // SSN4BackClickListener, and the neutral one hands it to SSN4SubmitClickListener.
            addOptions(
                *arrayOf(
                    DialogOption(
                        textCopy = copy.backModalGoBackButtonText,
                        type = OptionType.POSITIVE,
                        clickListener = SSN4BackClickListener(page),
                    ),
                    DialogOption(
                        textCopy = copy.backModalCancelButton,
                        type = OptionType.NEUTRAL,
                        clickListener = SSN4SubmitClickListener(page),
                    ),
                ),
            )
        }
            .build()
            .show()
    }
}
