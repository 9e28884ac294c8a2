/*
 * Shows one checkout step for a merchant: the merchant's name and icon, the prequalified amount, a
 * loan amount field and an optional credits widget. The page reads its data from the flow path
 * found through the context, and that path also seeds a lazily built presenter. On attach, the
 * page wires its listeners and registers itself as the presenter's page. When the credits
 * experiment and flags pass, it also fetches the available credits, subscribing on the io
 * scheduler and observing on the ui scheduler. The presenter calls back through the view methods
 * for messages, limit dialogs, the loading dialog and credit details. Detaching clears the
 * presenter's subscriptions, so the next attach starts them again.
 */
package com.eldarix.card.implementation.merchantdetail

import dialogs.DialogManager
import dialogs.SheetButtonType
import dialogs.SheetDialogBuilder
import dialogs.SheetDialogButton

import cardres.CardStrings

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.api.network.rewards.RedemptionCopy
import com.eldarix.dialogutils.AffirmAlertDialog
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.widget.InfoMessageTextView
import com.squareup.picasso.Picasso

import checkout.CheckoutMapper
import checkoutprogress.CheckoutProgress
import checkoutprogress.CheckoutProgressBar
import common.CommonStrings
import app.copy.render.CopyRenderer as AffirmCopyParser
import creditsbinding.CardTabMerchantDetailsAffirmCreditsWidgetBinding
import app.capture.DrawableUtils
import app.network.core.ErrorToastHandler as ErrorUtils
import app.featureflags2.ExperimentRegistry as Experimentation
import experimentation.isInTreatment
import experiments.CreditsRedemptionExperiment
import experiments.CreditsRedemptionFlag
import experiments.CreditsRedemptionOverrideFlag
import navigation3.NavigationHost
import flow.FlowPage
import flow.FlowPaths
import navigation3.NavigationMode
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.money.MoneyFormatter
import money.MoneyFormatting
import pagebinding.CardTabMerchantDetailsPageBinding
import app.ui.ErrorHost as ErrorPage
import pages.NavigationPage
import search.FenviRixPathProvider
import designsystem.R as DesignR
import theme.ThemeDimens
import theme.ThemeStyles
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import io.reactivex.rxjava3.kotlin.plusAssign

import java.util.Locale

import kotlin.LazyThreadSafetyMode.NONE

import tracking.TrackingGateway

internal class CardTabMerchantDetailsPage(
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val presenterFactory: ConfirmIncomePresenter.PresenterFactory,
    private val picasso: Picasso,
    private val refWatcher: LeakWatcher,
    private val errorUtils: ErrorUtils,
    private val locale: Locale,
    context: Context,
    attrs: AttributeSet,
    override val flowNavigation: NavigationHost,
    private val cardTabFenviRixPathProvider: FenviRixPathProvider,
    private val affirmCopyParser: AffirmCopyParser,
    private val moneyFormatter: MoneyFormatter,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val experimentation: Experimentation,
    private val checkoutMapper: CheckoutMapper,
) : LoadingLayout(context, attrs), ConfirmIncomePresenter.PresenterView, ErrorPage, NavigationPage, FlowPage {

  /**
   * Built without synchronization because every access in this class comes from view callbacks and
   * listeners; binding requires the inflated children to already exist.
   */
  private val binding by lazy(NONE) {
    CardTabMerchantDetailsPageBinding.bind(this)
  }
  /**
   * The cast throws ClassCastException if the context's current path is of any other type.
   */
  private val path by lazy(NONE) { FlowPaths.pathFor(context) as CardTabMerchantDetailsPath }
  /**
   * Created once per page from the path's merchant data; later attaches reuse the same presenter
   * and its disposables.
   */
  private val presenter by lazy(NONE) {
    presenterFactory.create(
        ConfirmIncomePresenter.SplashPageView(
            locale = locale,
            merchant = path.merchant,
            merchantResponse = path.merchantDetails,
            productArea = path.productArea,
        ),
    )
  }

  /**
   * Runs on every attach, so listeners and the credits fetch are set up again after each
   * detach/attach cycle.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Stops layout previews before they reach the path, the presenter or the experiment lookups.
    if (isInEditMode) return

    val shoppingAt = String.format(
      context.getString(CardStrings.merchant_details_shopping_at),
      path.merchant.name,
    )
    binding.shoppingText.text = SpannableString(shoppingAt).apply {
      // The semibold appearance runs from the fixed offset 13 to the end of the formatted text,
      // not from a position computed from the merchant name.
      setSpan(
        TextAppearanceSpan(context, ThemeStyles.SubheadSemibold),
        13,
        shoppingAt.length,
        SPAN_EXCLUSIVE_EXCLUSIVE,
      )
    }

    binding.prequalifiedAmount.text = path.prequalifiedAmount

    binding.differentStoreText.setOnClickListener {
      openFenviRix(this)
    }

    binding.loanAmountEditText.showSoftInputOnFocus = true

    binding.goToPaymentPlansButton.setOnClickListener {
      updateCreditAmount(this)
    }

    binding.prequalifiedTitle.text =
      resources.getText(CardStrings.merchant_details_prequalified_up_to_purchasing)

    // Syncs the widget with a switch that is already checked, using the same visibilities as
    // applyCreditsToggleChanged; the unchecked case keeps the layout's visibilities.
    if (binding.affirmCreditsWidget.affirmCreditsSwitch.isChecked) {
      with(binding.affirmCreditsWidget) {
        toggleOffAvailableText.visibility = View.GONE
        affirmCreditsToggleSubtitle.visibility = View.VISIBLE
        creditAmountContainer.visibility = View.VISIBLE
        affirmCreditsHowItWorksSubtitle.visibility = View.VISIBLE
      }
    }
    val checkoutProgress = checkoutMapper.toProgress(
        CheckoutProgress.Stepper.Step.STEP_ONE,
        experimentation,
    )
    // When toProgress returns null, the container's visibility is left as the layout set it.
    if (checkoutProgress != null) {
      binding.progressBarContainer.setContent {
        CheckoutProgressBar(checkoutProgress, affirmThemeProvider)
      }
      binding.progressBarContainer.visibility = View.VISIBLE
    }

    // Attaches this page to the presenter, shows the merchant icon and loads the credits when enabled
    presenter.page = this
    val params = presenter.params
    val iconUrl = params.merchant.iconUrl
    // A null or empty merchant icon URL falls back to the params' fallback URL.
    loadMerchantImage(if (iconUrl.isNullOrEmpty()) params.fallbackIconUrl else iconUrl)
    presenter.merchantTracker.trackMerchant(params.merchant.ari)
    // Credits are fetched only when the experiment passes and at least one of the flag and the
    // override flag passes.
    if (presenter.experimentation.isEnabled(CreditsRedemptionExperiment, true) &&
        (presenter.experimentation.isEnabled(CreditsRedemptionFlag, true) ||
            presenter.experimentation.isEnabled(CreditsRedemptionOverrideFlag, false))
    ) {
      // The subscription goes into presenter.disposables, which is why onDetachedFromWindow clears
      // them to stop delivery to a detached page.
      presenter.disposables += presenter.creditsRepository.fetchCredits()
          .observeOn(presenter.uiScheduler)
          .subscribeOn(presenter.ioScheduler)
          .subscribe(AvailableCreditsConsumer(presenter))
    }
  }

  /**
   * Registers the page with the leak watcher before clearing subscriptions and calling super.
   */
  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  override fun reportError(error: Throwable) {
    errorUtils.handle(error)
  }

  override fun hideInfoMessage() {
    binding.loanAmountErrorMessage.visibility = View.GONE
  }

  /**
   * Error and other message types share the single loanAmountErrorMessage view; a later
   * hideInfoMessage hides whichever message is showing.
   */
  override fun showInfoMessage(
    message: AffirmCopy,
    type: InfoMessageTextView.MessageType,
  ) = with(binding) {
    loanAmountErrorMessage.setMessageBody(message)
    loanAmountErrorMessage.setMessageType(type)
    loanAmountErrorMessage.visibility = View.VISIBLE
  }

  /**
   * maxAvailableCredit is treated as cents: it is passed to formatCents and compared against the
   * entered amount times 100.
   */
  override fun bindCreditDetails(
    redemptionCopy: RedemptionCopy,
    maxAvailableCredit: Float,
    availableCreditAmountCurrency: String,
  ) =
    with(binding.affirmCreditsWidget) {
      creditsContainer.isVisible = true
      creditAmountView.apply {
        setTextIsSelectable(false)
        setText(
            MoneyFormatting.formatCents(
                maxAvailableCredit.toInt(),
                moneyFormatter,
                availableCreditAmountCurrency,
                false,
            ),
        )
        // Each call adds one more text watcher to creditAmountView.
        doAfterTextChanged { s ->
          // Caps the entered amount at the available credit
          val enteredCents = MoneyFormatting.parseAmount(s.toString()) * 100
          if (enteredCents > maxAvailableCredit) {
            setText(
                MoneyFormatting.formatCents(
                    maxAvailableCredit.toInt(),
                    moneyFormatter,
                    availableCreditAmountCurrency,
                    false,
                ),
            )
          }
        }
        // The keyboard's done action submits the same way as the payment-plans button and consumes
        // the event; any other action returns false and falls through to default handling.
        setOnEditorActionListener { _, actionId, _ ->
          if (actionId == EditorInfo.IME_ACTION_DONE) {
            updateCreditAmount(this@CardTabMerchantDetailsPage)
            return@setOnEditorActionListener true
          }
          return@setOnEditorActionListener false
        }
      }
      heroSubtitle.text = redemptionCopy.heading.value
      affirmCreditsToggleSubtitle.text = redemptionCopy.toggleOnAvailableText.value
      affirmCreditsHowItWorksSubtitle.text = redemptionCopy.toggleOnHowToText.value
      // The double-bang throws if toggleOffText has no value.
      affirmCopyParser.renderTo(
          toggleOffAvailableText,
          AffirmCopy.AffirmMark(redemptionCopy.toggleOffText.value!!),
      )
      // The toggle listener is installed only here, so before credit details are bound the switch
      // changes no visibility.
      affirmCreditsSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
        applyCreditsToggleChanged(
            this@with,
            this@CardTabMerchantDetailsPage,
            isChecked,
        )
      }
      showInfoIcon.setOnClickListener {
        showAvailableCreditTooltip(this@CardTabMerchantDetailsPage, redemptionCopy)
      }
    }

  /**
   * requireNotNull throws IllegalArgumentException with the given message when the themed shop
   * icon cannot be resolved. That drawable is shown only if Picasso fails to load the URL.
   */
  fun loadMerchantImage(imageUrl: String) {
    val requestCreator = picasso.load(imageUrl)
    val errorImage = requireNotNull(
        DrawableUtils.getThemedDrawable(DesignR.attr.icon_shop, context),
    ) { "Error image may not be null." }
    requestCreator.error(errorImage).into(binding.merchantIcon, null)
  }

  /**
   * The min and max dialogs differ only in their strings. Both are cancelable and have one
   * negative OK button that dismisses on click.
   */
  override fun showMinimumAmountInvalid(minAmount: String) {
    val message = resources.getString(
        CardStrings.loan_minimum_amount_invalid_message,
        minAmount,
    )

    AffirmAlertDialog.Builders.create(context, dialogManager).apply {
      setTitle(CardStrings.loan_amount_invalid_title)
      setMessage(message)
      setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_critical_theme)
      addButton(
          AffirmAlertDialog.Button(
              CommonStrings.ok,
              type = AffirmAlertDialog.Button.Type.NEGATIVE,
              shouldDismissOnClick = true,
          ),
      )
      cancelable = true
      build().show()
    }
  }

  override fun showMaximumAmountInvalid(maxAmount: String) {
    val message = resources.getString(
        CardStrings.loan_maximum_amount_invalid_message,
        maxAmount,
    )

    AffirmAlertDialog.Builders.create(context, dialogManager).apply {
      setTitle(CardStrings.loan_maximum_amount_invalid_title)
      setMessage(message)
      setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_critical_theme)
      addButton(
          AffirmAlertDialog.Button(
              CommonStrings.ok,
              type = AffirmAlertDialog.Button.Type.NEGATIVE,
              shouldDismissOnClick = true,
          ),
      )
      cancelable = true
      build().show()
    }
  }

  /**
   * Showing builds a non-cancelable progress dialog. Hiding goes through dialogManager instead of
   * a held reference, so the same manager must be used for both.
   */
  override fun showLoadingDialog(show: Boolean) {
    when {
      show -> AffirmAlertDialog.Builder(context, dialogManager).apply {
        showsProgress = true
        cancelable = false
        setTitle(CommonStrings.vcn_loading_title)
        setMessageRes(CommonStrings.vcn_loading_msg)
        build().show()
      }

      else -> AffirmAlertDialog.Builders.dismiss(dialogManager)
    }
  }

  override fun canNavigateBack() = flowNavigation.canGoBack(context)

  /**
   * The helpers take the page explicitly and, as companion members, can reach its private binding,
   * presenter and path.
   */
  companion object {

    // Reads the switch, the raw loan amount and the credits field at the moment of submission.
    fun updateCreditAmount(page: CardTabMerchantDetailsPage) {
      val presenter = page.presenter
      val isCreditChecked = page.binding.affirmCreditsWidget
          .affirmCreditsSwitch
          .isChecked
      val creditAmount = page.binding.loanAmountEditText.raw
      val creditAmountFromBottomSheet = MoneyFormatting.parseAmount(
          page.binding.affirmCreditsWidget
              .creditAmountView
              .text
              .toString(),
      )

      when {
        !isCreditChecked -> {
          presenter.updateValue(creditAmount, null)
        }

        isCreditChecked -> {
          // Example: a credit entry of 12.5 gives 1250.0 pennies, passed on as 1250 after toInt.
          // An entry above presenter.availableCreditAmount sends nothing to the presenter at all.
          val amountPennies = creditAmountFromBottomSheet * 100
          if (amountPennies <= presenter.availableCreditAmount) {
            presenter.updateValue(creditAmount, amountPennies.toInt())
          }
        }
      }
    }

    // The click and view events are both tracked before the sheet is built.
    fun showAvailableCreditTooltip(
      page: CardTabMerchantDetailsPage,
      redemptionCopy: RedemptionCopy,
    ) {
      val trackingGateway = page.presenter.trackingGateway
      trackingGateway.trackInteraction("pre_purchase_checkout_available_credit_tooltip_click")
      trackingGateway.trackView("pre_purchase_checkout_available_credit_tooltip_view")
      SheetDialogBuilder(page.context, page, null).apply {
        // Both popup strings are force-unwrapped and throw if either has no value.
        setTitle(redemptionCopy.popupHeading.value!!)
        setVerticalMargin(ThemeDimens.screen_vertical_small_margin)
        setMessage(redemptionCopy.popupBody.value!!)
        addButton(
            SheetDialogButton(
                CommonStrings.got_it,
                type = SheetButtonType.POSITIVE,
            ),
        )
        build().show()
      }
    }

    fun applyCreditsToggleChanged(
      affirmCreditsWidget: CardTabMerchantDetailsAffirmCreditsWidgetBinding,
      page: CardTabMerchantDetailsPage,
      isChecked: Boolean,
    ) {
      // Only switching the toggle on is tracked; switching it off just flips the four visibilities
      // back.
      when {
        isChecked -> {
          page.presenter.trackingGateway.trackInteraction("pre_purchase_checkout_apply_credits_toggle")
          with(affirmCreditsWidget) {
            toggleOffAvailableText.visibility = View.GONE
            affirmCreditsToggleSubtitle.visibility = View.VISIBLE
            creditAmountContainer.visibility = View.VISIBLE
            affirmCreditsHowItWorksSubtitle.visibility = View.VISIBLE
          }
        }

        else -> {
          with(affirmCreditsWidget) {
            toggleOffAvailableText.visibility = View.VISIBLE
            affirmCreditsToggleSubtitle.visibility = View.GONE
            creditAmountContainer.visibility = View.GONE
            affirmCreditsHowItWorksSubtitle.visibility = View.GONE
          }
        }
      }
    }

    // Navigates with REPLACE_PREVIOUS_INSTANCE, carrying the current prequalified amount and
    // product area into the new path.
    fun openFenviRix(page: CardTabMerchantDetailsPage) = with(page) {
      navigateTo(
          cardTabFenviRixPathProvider.createPath(
              path.prequalifiedAmount,
              path.productArea,
          ),
          NavigationMode.REPLACE_PREVIOUS_INSTANCE,
      )
    }
  }
}
