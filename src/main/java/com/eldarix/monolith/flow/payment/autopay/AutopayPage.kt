/*
 * A screen view that lets a user start, update or turn off autopay for a loan, driven entirely by
 * the AutopayBuilder held in the AutopayPath attached to its context. When attached to a window it
 * fills in the note, instrument and merchant text, wires the navigation bar, attaches the
 * presenter, and then picks one of three layouts from the builder's status: new setup, update, or
 * already on with a cancel option. Saving sends the builder to the presenter together with a
 * base64 JPEG data URI. onAutopaySuccess, part of the presenter's View interface, moves on to a
 * confirmation screen. The system back key and the navigation bar share handleBack, which
 * setCanGoBack can lock.
 */
package com.eldarix.monolith.flow.payment.autopay

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.monolith.flow.payment.date.SelectAutopayDatePath
import com.eldarix.monolith.flow.payment.instrument.SelectAutopayInstrumentPath
import navigation3.NavigationMode.APPEND
import navigation3.NavigationMode.GO_BACK
import com.eldarix.navigation.ui.widget.LoadingLayout
import settings.confirmation.ConfirmationPathProvider
import databinding.AutopayBinding
import db.InstrumentFormatter
import dialogs.DialogManager
import encoding.encode
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import app.help.HelpScreen as FaqType
import flow.BackstackAware
import navigation3.NavigationHost
import flow.PathResolver
import id.CustomLinkMovementMethod
import app.capture.TemplateArg
import app.capture.formatTemplate
import id.applyFont
import id.captureJpegBytes
import id.format
import id.linkSpans
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.autopay.AutopayBuilder
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import presentation.AuthFlowListener
import res.R
import tracking.TrackingGateway
import app.web.nav.WebPathProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("ViewConstructor")
class AutopayPage(
    context: Context,
    attrs: AttributeSet,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    private val presenter: AuthFlowListener,
    private val baseUrl: String,
    private val locale: Locale,
    private val contextualFaqList: ContextualFaqList,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: LeakWatcher,
    private val faqPathProvider: FaqPathProvider,
    private val confirmationPathProvider: ConfirmationPathProvider,
    private val webPathProvider: WebPathProvider
) : LoadingLayout(context, attrs), AuthFlowListener.View, Navigable, DependencyHost, BackstackAware {

  /**
   * Bound on first access with no locking, so it must only be read from the thread that owns the
   * view.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { AutopayBinding.bind(this) }
  /**
   * Read from the path attached to this view's context, and the cast throws if that path is not an
   * AutopayPath; once read, the same builder is used for the view's whole life.
   */
  private val autopayBuilder by lazy { (PathResolver.pathOf(context) as AutopayPath).autopayBuilder }
  /**
   * When false, handleBack consumes every back action and only shows a toast.
   */
  private var canGoBackEnabled = true

  /**
   * Formats the date with the long_date pattern in the page's locale, and reopens date selection
   * in update-flexible mode with the same builder.
   */
  private fun setUpFlexibleAutopay(selectedDate: Date) {
    binding.flexibleContainer.isVisible = true
    val dateFormatter = SimpleDateFormat(context.getString(R.string.long_date), locale)
    binding.flexibleDateText.text = dateFormatter.format(selectedDate)
    binding.flexibleEditButton.setOnClickListener {
      navigate(SelectAutopayDatePath(autopayBuilder, isUpdateFlexible = true), APPEND)
    }
  }

  private fun setupDisclosure(loanAri: String) {
    // baseUrl is joined with no separator, so it has to end with a slash.
    val disclosureLink = "${baseUrl}api/v2/disclosures/payment/${loanAri}/payment_authorization_installment_autopay/view"

    val spans = context.linkSpans {
      navigate(webPathProvider.create(disclosureLink), APPEND)
    }

    val disclosureText = TemplateArg(
        key = "disclosure",
        value = context.getString(R.string.autopay_disclosure),
        spans = spans
    )

    // The two bottom texts differ only by whether a flexible date is set; in both, the disclosure
    // placeholder becomes the linked disclosure text.
    val bottomTextId = if (autopayBuilder.flexibleDate != null) R.string.autopay_flex_bottom else R.string.autopay_unflex_bottom
    binding.bottomText.run {
      isVisible = true
      text = context.getString(bottomTextId).format(disclosureText)
      // Without a link movement method, the clickable spans would not receive taps.
      movementMethod = CustomLinkMovementMethod()
      linksClickable = true
      // importantForAutofill exists only from API 26, so older devices skip it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
      }
    }
    // The primary button is made visible only here, so only the new and update layouts show it.
    binding.primaryButton.isVisible = true
  }

  override fun onAutopaySuccess() {
    // A null status counts as a new setup and gets the plain success title.
    val successTitle = when {
      autopayBuilder.status?.isUpdate == true -> R.string.autopay_update_success_title
      else -> R.string.autopay_success_title
    }
    val path = confirmationPathProvider.create(context.resources.getString(successTitle))
    navigate(path, APPEND)
  }

  /**
   * System back uses the same rules as the navigation bar's back arrow.
   */
  override fun onBackPressed(): Boolean = handleBack()

  // Returns true when the back action was consumed here
  fun handleBack(): Boolean {
    // A locked page swallows back so the user cannot leave while the flag is false.
    if (!canGoBackEnabled) {
      Toast.makeText(context, R.string.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
      return true
    }
    // In update mode back is consumed and a save-or-discard dialog is shown. Otherwise false lets
    // the caller perform the normal back.
    return when {
      autopayBuilder.status?.isUpdate == true -> {
        showSaveChangesDialog()
        true
      }
      else -> false
    }
  }

  /**
   * Builds a data URI from a JPEG capture taken through the context, base64 encoded, and hands it
   * to the presenter with the builder.
   */
  fun saveAutopay(builder: AutopayBuilder) {
    val deviceIntelligence = "data:image/jpeg;base64," + context.captureJpegBytes().encode()
    presenter.save(builder, deviceIntelligence)
  }


  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Edit mode, as in a layout preview, has no path or presenter to read.
    if (isInEditMode) return
    val loan = autopayBuilder.loan
    // Without an instrument the method stops here, so the views stay unfilled and the presenter is
    // never attached.
    val instrument = autopayBuilder.instrument ?: return
    val status = autopayBuilder.status
    val autopayNote = loan.autopayNote
    // The note container is shown only for a non-null, non-empty note.
    if (autopayNote != null && !loan.autopayNote.isNullOrEmpty()) {
      binding.autopayNote.applyFont(autopayNote)
      binding.autopayNoteContainer.isVisible = true
    } else {
      binding.autopayNoteContainer.isVisible = false
    }

    // Add instrument and merchant name to autopay content
    binding.instrumentText.text = InstrumentFormatter.format(instrument, context)
    val merchantName = loan.loanInfo.merchantName
    binding.merchantInfoText.text = context.getString(
        when (status) {
          null -> R.string.autopay_merchant_info
          else -> R.string.flexible_autopay_merchant_info
        }
    ).formatTemplate(TemplateArg(key = "merchant_name", value = merchantName, spans = null))

    binding.primaryButton.setOnClickListener { saveAutopay(autopayBuilder) }

    binding.secondaryButton.setOnClickListener {
      navigate(SelectAutopayInstrumentPath(autopayBuilder), APPEND)
    }

    // The FAQ action is hidden when no AUTOPAY entry exists, so its click is never wired.
    if (contextualFaqList.find(FaqType.AUTOPAY) == null) {
      binding.navigationBar.setActionVisible(false)
    } else {
      binding.navigationBar.setOnActionClick {
        navigate(faqPathProvider.create(FaqType.AUTOPAY), APPEND)
      }
    }

    binding.navigationBar.setOnNavigationClick {
      // If handleBack did not consume the tap, fall back to a plain GO_BACK.
      if (!handleBack()) {
        navigate(path = null, event = GO_BACK)
      }
    }
    autopayBuilder.flexibleDate?.let {
      setUpFlexibleAutopay(it)
    }
    // Attached before the layout is chosen, and detached again in onDetachedFromWindow.
    presenter.attach(this)
    // For example, a status with isUpdate false means autopay is already on, so only the cancel
    // action is offered and the disclosure is skipped.
    when {
      status == null -> setupDisclosure(loan.id)
      status.isUpdate -> {
        binding.primaryButton.setText(R.string.update_autopay)
        binding.navigationBar.setNavTitle(resources.getString(R.string.autopay_is_turned_on))
        setupDisclosure(loan.id)
      }
      else -> {
        binding.navigationBar.setNavTitle(resources.getString(R.string.autopay_is_turned_on))
        setupCancelAutopay(loan.id, loan.loanInfo.merchantName)
      }
    }
  }

  override fun onDetachedFromWindow() {
    // Detaches the presenter first so it stops calling a view that is leaving, then registers the
    // view for leak watching before the superclass detaches.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * The confirm option dismisses the dialog before asking the presenter to cancel autopay for this
   * loan id. The cancel option only closes the dialog.
   */
  fun setupCancelAutopay(loanAri: String, merchantName: String) {
    val message = resources
        .getString(R.string.turn_off_autopay_message)
        .format(TemplateArg("merchant", merchantName))
    binding.cancelAutopayButton.isVisible = true
    binding.cancelAutopayButton.setOnClickListener {
      DialogBuilder.factory
          .newBuilder(context, dialogManager)
          .cancelable(true)
          .title(resources.getString(R.string.turn_off_autopay))
          .messageText(message)
          .icon(R.drawable.icon_autopay)
          .options(
              DialogBuilder.Option.factory
                  .create(R.string.turn_off_autopay, DialogBuilder.Option.Type.POSITIVE)
                  .style(R.style.default_dialog_confirm_option)
                  .onClick(object : DialogBuilder.OptionClickListener {
                    override fun onClick(dialog: DialogInterface, optionView: View) {
                      dialog.dismiss()
                      presenter.cancelAutopay(loanAri)
                    }
                  })
                  .build(),
              DialogBuilder.factory.cancelOption()
          )
          .build()
          .show()
    }
  }

  /**
   * Save hands the current builder to saveAutopay. Discard closes the dialog and goes back without
   * saving. Dismissing the dialog leaves the user on the page.
   */
  fun showSaveChangesDialog() {
    DialogBuilder.factory
        .newBuilder(context, dialogManager)
        .cancelable(true)
        .title(resources.getString(R.string.save_changes_question))
        .messageRes(R.string.save_changes_message)
        .icon(R.drawable.icon_autopay)
        .options(
            DialogBuilder.Option.factory
                .create(R.string.save_changes, DialogBuilder.Option.Type.POSITIVE)
                .onClick(object : DialogBuilder.OptionClickListener {
                  override fun onClick(dialog: DialogInterface, optionView: View) {
                    saveAutopay(autopayBuilder)
                    dialog.dismiss()
                  }
                })
                .build(),
            DialogBuilder.Option.factory
                .create(R.string.discard_changes, DialogBuilder.Option.Type.NEUTRAL)
                .onClick(object : DialogBuilder.OptionClickListener {
                  override fun onClick(dialog: DialogInterface, optionView: View) {
                    dialog.dismiss()
                    navigate(path = null, event = GO_BACK)
                  }
                })
                .build()
        )
        .build()
        .show()
  }

  /**
   * Called through the presenter's View interface to lock or unlock back navigation.
   */
  override fun setCanGoBack(canGoBack: Boolean) {
    canGoBackEnabled = canGoBack
  }
}
