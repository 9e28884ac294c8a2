/*
 * Compose-backed view for the page that removes a payment instrument from a subscription. It reads
 * the instrument and plan name from the current path and renders the removal screen. It attaches
 * the presenter while the view is on screen. A confirm dialog starts the removal through the
 * presenter. When the presenter reports success, the page appends a confirmation page. Clicks and
 * impressions are sent to the tracking gateway at each step.
 */
package com.eldarix.settings

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import callbacks.ChatbotEnvelopeCallbacks
import callbacks.ErrorHandlingView
import casing.CasingUtils
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import com.eldarix.instruments.network.api.models.Instrument
import navigation3.NavigationHost
import settings.confirmation.ConfirmationPathProvider
import dialogs.DialogManager
import instrumentformat.InstrumentFormatter
import com.squareup.leakcanary.RefWatcher
import routing.EnvelopeParams
import flow.PathResolver
import settingsui.SubscriptionsInstrumentRemovalScreen
import subscriptionevents.Events
import subscriptions.SubscriptionsPathProvider
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

class SubscriptionsInstrumentRemovalPage(
  attrs: AttributeSet?,
  context: Context,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val instrumentRemovalPresenter: SubscriptionsInstrumentRemovalPresenter,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
  private val casingUtils: CasingUtils,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val subscriptionsPathProvider: SubscriptionsPathProvider
) : AbstractComposeView(context, attrs),
    SubscriptionsInstrumentRemovalPresenter.Ui,
    ChatbotEnvelopeCallbacks,
    ErrorHandlingView {

  /**
   * Resolved once, at construction, from the context; the cast throws if the current path is any
   * other type.
   */
  private val removalPath: SubscriptionsInstrumentRemovalPath =
      PathResolver.getPath(context) as SubscriptionsInstrumentRemovalPath

  @Composable
  override fun Content() {
    // The screen is given the plan name and two actions: close leaves the page, and remove opens
    // the confirm dialog.
    affirmThemeProvider.dispatch {
      SubscriptionsInstrumentRemovalScreen(removalPath.planName, { closePage() }, { showRemoveInstrumentDialog() })
    }
  }

  override fun setLoading(isLoading: Boolean) {
  }

  /**
   * Called through the presenter's Ui interface after a removal succeeds. It builds the texts,
   * naming the instrument and the plan, and appends a confirmation page that the user cannot
   * cancel. The secondary button leads to the subscriptions path, and the success impression is
   * recorded last.
   */
  override fun onInstrumentRemoved(instrument: Instrument) {
    val manageMembershipText = context.getString(R.string.subscription_manage_my_membership)
    val confirmationText = context.getString(
            R.string.subscription_instrument_removed,
            InstrumentFormatter.displayName(instrument, casingUtils, context),
            removalPath.planName
    )
    val primaryButtonText = context.getString(R.string.subscription_you_can_renew)
    val secondaryButtonPathProvider =
        subscriptionsPathProvider.getSubscriptionsPath(true)

    navigateTo(
        confirmationPathProvider.getConfirmationPath(
            confirmationText = confirmationText,
            pageTitle = manageMembershipText,
            primaryButtonText = primaryButtonText,
            secondaryButtonPathProvider = secondaryButtonPathProvider,
            isCancelable = false,
        ),
        EnvelopeParams.APPEND
    )

    trackingGateway.trackImpression(Events.IA_LOAN_INFO_REMOVAL_SUCCESS)
  }

  /**
   * These getters hand the injected tracking, navigation and dialog objects to the implemented
   * interfaces.
   */
  override fun getTrackingGateway(): TrackingGateway = trackingGateway
  override fun getFlowNavigation(): NavigationHost = flowNavigation
  override fun getDialogManager(): DialogManager = dialogManager

  /**
   * The presenter is attached only after the view is in the window, so its Ui calls reach a live
   * view.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    instrumentRemovalPresenter.attach(this)
  }

  /**
   * The presenter is detached first, then the view is handed to the leak watcher, and then super
   * runs.
   */
  override fun onDetachedFromWindow() {
    instrumentRemovalPresenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * The click on the remove option is tracked before the dialog is built, and the dialog's
   * impression after it is shown.
   */
  override fun showRemoveInstrumentDialog() {
    trackingGateway.trackClick(Events.IA_LOAN_INFO_REMOVAL_IMPRESSION)

    // Only this option asks the presenter to remove the instrument from the path; it does not
    // dismiss the dialog itself.
    val removeCardCallback = object : AffirmDialog.OptionClickListener {
      override fun onClick(dialog: DialogInterface, optionView: View) {
        trackingGateway.trackClick(Events.IA_LOAN_INFO_REMOVAL_YES_REMOVE_CARD)
        instrumentRemovalPresenter.removeInstrument(removalPath.instrument)
      }
    }

    val warningMessage = context.getString(
        R.string.remove_subscription_instrument_text,
        removalPath.planName,
    )
    val confirmationMessage = context.getString(R.string.are_you_sure_message)

    // The message joins the warning and the confirmation question with no separator between them.
    // Remove is styled as the negative option and has a view id; cancel tracks a go-back click and
    // dismisses the dialog.
    AffirmDialog.makeInstance(context, dialogManager)
        .setTitle(context.getString(R.string.remove_this_card))
        .setMessage("$warningMessage$confirmationMessage")
        .setOptions(
            AffirmDialog.DialogOption.builder(
                R.string.remove_card,
                AffirmDialog.DialogOption.Type.NEGATIVE,
            )
                .setViewId(R.id.remove_instrument_dialog_option)
                .setClickListener(removeCardCallback)
                .build(),
            AffirmDialog.DialogOption.builder(
                commonui.R.string.cancel,
                AffirmDialog.DialogOption.Type.POSITIVE_TRANSPARENT,
            )
                .setClickListener(object : AffirmDialog.OptionClickListener {
                  override fun onClick(dialog: DialogInterface, optionView: View) {
                    trackingGateway.trackClick(Events.IA_LOAN_INFO_REMOVAL_GO_BACK)
                    dialog.dismiss()
                  }
                })
                .build()
        )
        .build()
        .show()

    trackingGateway.trackImpression(Events.IA_LOAN_INFO_REMOVE_CARD)
  }
}
