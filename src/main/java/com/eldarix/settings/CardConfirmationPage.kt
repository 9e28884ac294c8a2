/*
 * Shows a page where the user re-enters a saved card's zip code and a second field to confirm the
 * card, or removes the card instead. On attach, the page registers itself with both presenters,
 * sets the nav title from the card type and wires one text watcher so that continue is enabled
 * only while both fields are valid. Continue sends a CardConfirmationRequest through the
 * presenter's settingsGateway, with work on the io scheduler and results on the ui scheduler, and
 * keeps the subscription in presenter.disposables, which detach clears. Cancel goes through
 * instrumentRemovalPresenter, which calls back into showNoCharges and showInstrumentRemoved. Every
 * action reads the card from the CardConfirmationPath key held by the context.
 */
package com.eldarix.settings

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import addcard.ui.InstrumentViewHelper
import analytics.CombinedAnalyticsTracker
import analytics.withoutNulls
import analytics.events5.AnalyticsEvent2
import app.bottomsheet.DialogCallbacks
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.carousel.MessageDialog
import app.carousel.setErrorText
import app.input2.LocaleTranslator
import app.legal.showRemoveInstrumentDialog
import app.ui.ErrorHost
import app.ui.FlowHost
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.settings.network.request.CardConfirmationRequest
import com.eldarix.ui.widget.MessageTextView
import design.R as DesignR
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import navigation.R as NavigationR
import navigation3.getKey as path
import settingsui.R
import ui.settings.bindings.CardConfirmationBindings
import kotlin.LazyThreadSafetyMode

class CardConfirmationPage(
  context: Context,
  attrs: AttributeSet,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
  val presenter: CardConfirmationPresenter,
  val instrumentRemovalPresenter: InstrumentRemovalPresenter,
  val casingUtils: LocaleTranslator,
  val refWatcher: LeakWatcher
) : LoadingLayout(context, attrs), CardConfirmationPresenter.CardConfirmationView,
  InstrumentRemovalPresenter.InstrumentRemovalView, FlowHost, ErrorHost {

  /**
   * Bound on first access with no locking, so the binding must only be touched from the main
   * thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { CardConfirmationBindings.bind(this) }

  /**
   * Resolved from the context once, on first use; the same card then serves the title,
   * confirmation, removal and toast.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { context.path<CardConfirmationPath>() }

  override fun showNoCharges() {
    // Choosing the dialog's option confirms removal of this page's card through
    // instrumentRemovalPresenter, which later reports back via showInstrumentRemoved.
    showRemoveInstrumentDialog(
        context,
        dialogManager,
        path.card,
        object : DialogOptions.OptionClickListener {
          override fun onOptionClick(dialog: Dialog, optionView: View) {
            instrumentRemovalPresenter.confirmRemoveInstrument(path.card)
          }
        },
        trackingGateway,
        casingUtils
    )
  }

  /**
   * Shows the error, then clears and disables both fields and dims continue to half alpha, so the
   * form can't be submitted again from this page.
   */
  fun showErrorMessage(message: String) {
    binding.messageText.setMessageType(MessageTextView.MessageType.ERROR)
    binding.messageText.setMessageBody(message)

    binding.zipCodeField.text?.clear()
    binding.zipCodeField.isEnabled = false

    binding.expirationField.text?.clear()
    binding.expirationField.isEnabled = false

    binding.continueButton.isEnabled = false
    binding.continueButton.alpha = 0.5F
  }

  fun showConfirmToast() {
    val text = context.resources.getString(R.string.confirm_card_toast)
    // Fills the string's "network" placeholder with the translated card network; calling toString
    // below drops any spans the replacement added.
    val message = buildReplacedSpannable(
        text, StyleStringReplacement<Any>("network", casingUtils.translate(path.card.network!!), null)
    )
    val builder = MessageDialog.SnackbarBuilder(this)
    builder.message = message.toString()
    builder.actionIconResId = DesignR.attr.icon_close
    builder.actionTextResId = NavigationR.string.accessibility_close_navigation_action
    builder.duration = 3500
    builder.build().show()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Presenters reach the page through these fields; the confirm pipeline calls
    // presenter.page.setLoading, so this must be set before continue can be clicked.
    presenter.page = this
    instrumentRemovalPresenter.page = this

    // Any card that isn't a CreditCard, DebitCard included, gets the debit title.
    binding.navBar.setNavTitle(when (path.card) {
      is CreditCard -> context.resources.getString(R.string.confirm_credit)
      is DebitCard -> context.resources.getString(R.string.confirm_debit)
      else -> context.resources.getString(R.string.confirm_debit)
    })

    binding.titleText.text = InstrumentViewHelper.getDisplayName(path.card, casingUtils, context)

    // One watcher serves both fields and re-checks the whole form on every edit, so the button
    // state reflects both fields whichever one changed.
    val textWatcher = object : TextWatcher {
      override fun afterTextChanged(
        editable: Editable?
      ) {
        val button = binding.continueButton
        if (isFormValid()) {
          button.isEnabled = true
          button.alpha = 1F
        } else {
          button.isEnabled = false
          button.alpha = 0.5F
        }
      }

      override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
        // do nothing
      }

      override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
        // do nothing
      }
    }

    binding.zipCodeField.addTextChangedListener(textWatcher)
    binding.expirationField.addTextChangedListener(textWatcher)
    binding.continueButton.setOnClickListener {
      confirmCard()
    }
    binding.cancelButton.setOnClickListener {
      removeCard()
    }
  }

  override fun onDetachedFromWindow() {
    // Clearing the disposables cancels an in-flight confirmation, so its consumers don't update a
    // page that is no longer attached.
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  override fun showInstrumentRemoved(instrument: Instrument) {
    // Loading is left on because the page navigates back below instead of returning to the form.
    setLoading(true)
    val message =
      context.getString(R.string.removed_instrument_message, InstrumentViewHelper.getDisplayName(
          instrument, casingUtils, context
      ))
    val builder = MessageDialog.SnackbarBuilder(this)
    builder.message = message
    builder.actionIconResId = DesignR.attr.icon_close
    builder.actionTextResId = NavigationR.string.accessibility_close_navigation_action
    builder.duration = 3500
    builder.build().show()
    flowNavigation.onBackPressed(context)
  }

  fun setCardZip(message: String) {
    binding.zipCodeField.setErrorText(message)
  }

  fun setCardSecurityCode(message: String) {
    binding.expirationField.setErrorText(message)
  }

  private fun isFormValid(): Boolean {
    // The map is always empty, so this loop has no effect.
    val counts = LinkedHashMap<Any, Int>()
    counts.entries.filter { it.value > 2 }.forEach { it.value.toInt() }

    // Both fields must report valid; either one failing keeps continue disabled.
    return binding.expirationField.isValid() && binding.zipCodeField.isValid()
  }

  private fun confirmCard() {
    val card = path.card
    val zip = binding.zipCodeField.text.toString()
    val cvc = binding.expirationField.text.toString()
    // Logs the click with the card's id before the request is sent, so it is recorded even if the
    // call fails.
    presenter.trackingGateway.track(
        AnalyticsEvent2.CONFIRM_INSTRUMENT_CTA_CLICKED,
        mapOf("instrument_ari" to card.id).withoutNulls()
    )
    val request = CardConfirmationRequest(zip, cvc, card.type)
    // doFinally turns loading off after success, error or disposal, while CardLoadingConsumer runs
    // at subscribe time and CardResponseConsumer receives the result for this card.
    val disposable = presenter.settingsGateway.confirmCard(card, request)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(CardLoadingConsumer(presenter))
        .doFinally { presenter.page.setLoading(false) }
        .subscribe(CardResponseConsumer(presenter, card))
    // Stored so onDetachedFromWindow can cancel it.
    presenter.disposables.add(disposable)
  }

  fun removeCard() {
    instrumentRemovalPresenter.onRemoveAccountClicked(path.card, true)
  }

}
