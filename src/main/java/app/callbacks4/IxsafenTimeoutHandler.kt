/*
 * Dispatches by kind between a loading toggle on the onboarding presenter and error handling for
 * the Ixsafen coordinator. In the error path only NotWhatWasExpectedException counts as a timeout:
 * it is logged as IXSAFEN_TIMEDOUT and answered with an error dialog offering retry. Every other
 * Throwable is rethrown wrapped in RuntimeException, so it propagates out of the callback.
 */
package app.callbacks4

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import app.ixsafen.flow.IxsafenStringIds
import app.ixsafen.flow.ShowIxsafenOptionListener
import app.resources8.StringIds
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.ixsafen.implementation.IxsafenCoordinator
import dialogs.DialogPresenter

// kind 0 toggles the onboarding loading state; any other kind shows the Ixsafen timeout dialog.
class IxsafenTimeoutHandler(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The argument must be a non-null Boolean: true shows loading and false hides it,
            // while null or any other type throws.
            0 -> { (owner as OnboardingIntroPresenter).viewModel.setViewLoading(p1 as Boolean) }
            else -> {
                val error = p1 as Throwable
                // Only this exception type is treated as a timeout, and anything else falls to the
                // rethrow at the end.
                if (error is NotWhatWasExpectedException) {
                    val coordinator = owner as IxsafenCoordinator
                    // The timeout event is logged before the dialog is built and shown.
                    TrackingListener.Defaults.logEventDefaults(
                        coordinator.trackingGateway,
                        AnalyticsEvent2.IXSAFEN_TIMEDOUT,
                        null,
                        null,
                        6
                    )
                    val page = coordinator.page
                    // The dialog can be cancelled. Its single positive retry option runs
                    // ShowIxsafenOptionListener on the same page.
                    val builder = DialogOptions.DialogBuilder(page.context, page.dialogManager).apply {
                        cancelable = true
                        setTitleResource(StringIds.error)
                        setMessageResource(IxsafenStringIds.ixsafen_timed_out)
                    }
                    DialogPresenter.showDialog(
                        builder,
                        DialogOptions.DialogOption(
                            IxsafenStringIds.retry_button_label,
                            null,
                            DialogOptions.DialogOption.OptionType.POSITIVE,
                            null,
                            ShowIxsafenOptionListener(page),
                            true
                        )
                    )
                } else throw RuntimeException(error)
            }
        }
        return Unit
    }
}
