/*
 * Shows the final review screen before a loan is confirmed, as a loading layout that fills itself
 * from server copy. On attach it lazily builds a presenter from the current navigation path, in
 * either Installments or SplitPay state, and registers itself as the presenter's page. It then
 * renders the title, disclosure, loan timeline and rewards, and wires the navbar and confirm
 * button. Confirming needs the disclosure checkbox ticked; a screenshot is then sent through the
 * presenter's interactor with loading shown. Every subscription lands in the presenter's
 * disposables, which are cleared on detach.
 */
package com.eldarix.checkout.implementation

import analyticskeys.analyticsKey
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import checkoutanalytics.CheckoutAction
import com.eldarix.checkout.api.network.response.RenleVelConfirmationData
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.checkout.api.network.response.RewardsPointsEarningEstimateResponse
import com.eldarix.checkout.api.network.response.RewardsSelectedResponse
import com.eldarix.checkout.implementation.view.LoanTimelineView
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.copy.render.CopyRenderer as AffirmCopyParser
import databinding.AdaptiveReviewConfirmationPageBinding
import disclosure.DisclosureCopyView
import encoding.encodeBase64
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry as Experimentation
import app.featureflags2.isEnabled
import faq.ContextualFaqList as ContextualFAQList
import app.help.HelpScreen as FAQIdentifier
import faq.FAQPathProvider
import flow.RenleVelConfirmationView
import navigation3.NavigationHost
import navigation3.getKey as getPath
import helpanalytics.HelpButtonAction
import host.PathView
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import paths.Path
import review.AdaptiveReviewConfirmationPresenter
import review.AdaptiveReviewConfirmationPresenter.PresenterFactory
import review.AdaptiveReviewConfirmationPresenter.PresenterState
import review.AdaptiveReviewConfirmationPresenter.PresenterView
import review.R
import rewards.RewardsEnrollmentCheckUseCase
import rewardsexperiments.RewardsPointsBalanceExperiment
import rewardsexperiments.RewardsSelectedExperiment
import uiutils.asDrawable
import uiutils.takeScreenshot
import uiutils.toggledVisibility
import validation.ensure
import design.R as DesignR
import kotlin.LazyThreadSafetyMode

/**
 * Presents users with the final UX before Loan submission and shows Customers the terms of their loan
 * as well as customizes visual copy sent from servers.
 */
@SuppressLint("ViewConstructor")
internal class RenleVelConfirmationPage(
  context: Context,
  set: AttributeSet?,
  override val affirmCopyParser: AffirmCopyParser,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: PresenterFactory,
  private val refWatcher: RefWatcher,
  private val contextualFAQList: ContextualFAQList,
  private val faqPathProvider: FAQPathProvider,
  private val experimentation: Experimentation,
  private val rewardsEnrollmentCheckUseCase: RewardsEnrollmentCheckUseCase,
) : LoadingLayout(context, set), DisclosureCopyView,
  PresenterView, PathView, RenleVelConfirmationView {

  /**
   * Created on first read of `binding` and reused afterwards; NONE mode does no locking, so it is
   * only safe to touch from one thread, here the UI thread.
   */
  private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
    AdaptiveReviewConfirmationPageBinding.bind(this)
  }
  /**
   * Built once, from the path found for this view's context; the state kind chosen here drives
   * every later `when` on presenter.state. Any path other than the two confirmation paths throws
   * at first use.
   */
  private val presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
    val path = getPath(context)
    presenterFactory.create(
      when (path) {
        is RenleVelInstallmentsConfirmationPath -> {
          PresenterState.Installments(
            checkoutPfCoordinator = path.checkoutPfCoordinator,
            confirmation = path.confirmation,
            merchantAri = path.merchantAri,
          )
        }
        is RenleVelSplitPayConfirmationPath -> {
          PresenterState.SplitPay(
            checkoutPfCoordinator = path.checkoutPfCoordinator,
            confirmation = path.confirmation,
            merchantAri = path.merchantAri,
          )
        }
        else -> throw RuntimeException("Unsupported path: $path")
      },
    )
  }

  private val binding get() = bindingLazy.value
  private val presenter get() = presenterLazy.value

  /**
   * Both analytics events are logged on every back press, whether or not this page ends up
   * handling it.
   */
  override fun handleBackPress(): Boolean {
    val presenter = this.presenter
    logCheckoutBackTapEvent(presenter, presenter.state.merchantAri)
    logCheckoutNavigationEvent(presenter, presenter.state.merchantAri)
    val didHandleBackPress = when (val state = presenter.state) {
      is PresenterState.Installments -> {
        presenter.navigateBackTo(state.confirmation.checkout.previous.id)
        true
      }
      is PresenterState.SplitPay -> {
        // Comparing with `== true` treats a null flag the same as false, so split pay without the
        // flag falls through to flowNavigation.
        if (state.confirmation.reviewData.presentational.canNavigateBack == true) {
          presenter.navigateBackTo(state.confirmation.checkout.previous.id)
          true
        } else {
          false
        }
      }
    }
    if (didHandleBackPress) return true
    // When the page did not navigate itself, flowNavigation's result decides whether the press
    // counts as consumed.
    return flowNavigation.navigateBack(context)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    val presenter = this.presenter
    // Must run before the `when` below, because rendering and help setup go through
    // presenter.page.
    presenter.page = this

    when (val state = presenter.state) {
      is PresenterState.Installments -> {
        // For installments the disclosure is optional and is only shown when present.
        val schumerBoxData: AffirmCopy? = state.confirmation.reviewData.content.disclosure
        setupUiWithData(state.confirmation.reviewData)
        schumerBoxData?.let { presenter.page.showDisclosure(schumerBoxData) }
        presenter.page.showHelp()
      }
      is PresenterState.SplitPay -> {
        setupUiWithData(state.confirmation.reviewData)
        // For split pay the disclosure is required; `!!` throws if the response has none.
        val disclosureData = (state.confirmation.reviewData.content.splitPayDisclosure)!!
        presenter.page.showDisclosure(disclosureData)
        presenter.page.showHelp()
      }
    }

    // The navbar back arrow runs the same path as a system back press, including both analytics
    // events.
    binding.renleVelNavbar.setOnNavigationClick { handleBackPress() }
    binding.confirmLoanButton.setOnClickListener {
      // The checkbox gates confirmation; when it is unticked nothing is sent, and the user is
      // scrolled to the disclosure and shown an error instead.
      if (binding.reviewDisclosureCheckbox.isChecked) {
        // A screenshot of the reviewed terms is sent along with the confirmation
        val screenshot = takeScreenshot(context)
        when (val state = presenter.state) {
          is PresenterState.Installments -> {
            val id = state.confirmation.checkout.current.id
            ensure(screenshot, "Adaptive Split Pay Review requires screenshot")
            // The screenshot is sent as a data URL: the JPEG media prefix followed by the Base64
            // text of the image bytes.
            val encodedScreenshot = "data:image/jpeg;base64," + encodeBase64(screenshot)
            val currentState = presenter.state
            val currentId = when (currentState) {
              is PresenterState.Installments -> currentState.confirmation.checkout.current.id
              is PresenterState.SplitPay -> currentState.confirmation.checkout.current.id
            }
            // Installments confirmation sends the current checkout id, the merchant ari, the
            // current id again and the encoded screenshot. doOnSubscribe and doFinally bracket the
            // call with the loading state, so it clears on success, error or disposal.
            presenter.interactor
              .confirmAdaptiveStandard(id, currentState.merchantAri, currentId, encodedScreenshot)
              .observeOn(presenter.uiScheduler)
              .subscribeOn(presenter.ioScheduler)
              .doOnSubscribe { presenter.page.setLoadingState(true) }
              .doFinally { presenter.page.setLoadingState(false) }
              .subscribeBy(
                onError = { },
                onSuccess = { presenter.onAdaptiveStandardConfirmed(it) },
              )
              .addTo(presenter.disposables)
          }
          is PresenterState.SplitPay -> {
            val id = state.confirmation.checkout.current.id
            ensure(screenshot, "Adaptive Split Pay Review requires screenshot")
            val encodedScreenshot = "data:image/jpeg;base64," + encodeBase64(screenshot)
            // Split pay confirmation sends only the current checkout id and the screenshot; adding
            // it to presenter.disposables means leaving the page disposes a pending request.
            presenter.interactor
              .confirmAdaptiveSplitPay(id, encodedScreenshot)
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.uiScheduler)
              .doOnSubscribe { presenter.page.setLoadingState(true) }
              .doFinally { presenter.page.setLoadingState(false) }
              .subscribeBy(
                onError = { },
                onSuccess = { presenter.onAdaptiveSplitPayConfirmed(it) },
              )
              .addTo(presenter.disposables)
          }
        }
      } else {
        // Scrolls vertically to the bottom edge of the disclosure view, with x fixed at 0.
        binding.scrollView.smoothScrollTo(0, binding.reviewDisclosure.bottom)
        binding.reviewDisclosureCheckbox.setError(context.getString(R.string.confirm_loan_checkbox_error))
      }
    }

    // The secondary action result is handed to the presenter, and its subscription is tracked like
    // the confirm calls.
    binding.renleVelNavbar.setOnSecondaryActionClicked {
      presenter.interactor.requestSecondaryAction()
        .subscribeBy(onError = { }, onSuccess = { presenter.onSecondaryActionResult(it) })
        .addTo(presenter.disposables)
    }
  }

  override fun onDetachedFromWindow() {
    // clear() disposes the pending work but leaves the composite reusable, so a later reattach can
    // add new subscriptions. The view is then handed to LeakCanary to check that it is collected
    // after detaching.
    presenterLazy.value.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showDisclosure(disclosure: AffirmCopy) {
    // Link taps inside the disclosure copy open through the presenter, and that work is tracked in
    // the same disposables. The wrapper is made visible only after the copy is set.
    setDisclosureCopy(binding.reviewDisclosure, disclosure) { disclosureUrl: String ->
      presenter.openLink(disclosureUrl).addTo(presenter.disposables)
    }
    binding.reviewDisclosureWrap.isVisible = true
  }

  override fun setupUiWithData(reviewConfirmationData: RenleVelConfirmationData) {
    // The same title copy feeds both the navbar title and the page header below.
    binding.renleVelNavbar.setNavTitle(reviewConfirmationData.content.title)

    // Headers
    affirmCopyParser.renderTo(binding.renleVelTitle, reviewConfirmationData.content.title)
    binding.renleVelTitle.isVisible = true
    // Timeline Subtitle
    affirmCopyParser.renderTo(binding.renleVelSubtitle, reviewConfirmationData.content.subtitle)
    binding.renleVelSubtitle.isVisible = true

    // Payments Info Title
    affirmCopyParser.renderTo(binding.paymentsInfoTitle, reviewConfirmationData.content.paymentsInfoTitle)
    // Submit Button
    affirmCopyParser.renderTo(binding.confirmLoanButton, reviewConfirmationData.content.confirmButtonText)
    // Tapping the payments info title shows or hides the timeline; the call right after sets the
    // arrow icon to match the timeline's starting visibility.
    binding.paymentsInfoTitle.setOnClickListener {
      presenter.page.toggleTimelineVisibility()
    }
    updateTimelineIcon()

    // Schumer Box
    binding.schumerBox.schumerBoxView.setSchumerBoxData(
      reviewConfirmationData.presentational.schumerBoxSection,
      reviewConfirmationData.presentational.gardaRo,
    )
    // Loan Timeline Data
    val termItems = reviewConfirmationData.presentational.termItems
    // Each installment becomes a TimelineData of its date and amount, and the down payment is
    // passed separately as the default value.
    val dateLabels = reviewConfirmationData.content.dateLabels

    binding.loanTimelineView.populateTimeline(
      data = termItems.installments.map { LoanTimelineView.TimelineData(it.date, it.amount) },
      defaultDownPaymentValue = termItems.downPayment,
      dateLabels = dateLabels,
    )

    // UI with rewards
    setupRewardsSelectedResponse(reviewConfirmationData.presentational.rewardsSelected)

    // Rewards Points Earning Estimate
    val rewardsPointEarningEstimate = reviewConfirmationData.presentational.rewardsPointsEarningEstimate
    // Without an estimate in the response, the estimate block is left as the layout defines it.
    if (rewardsPointEarningEstimate != null) {
      setUpRewardsPointEarningEstimate(rewardsPointEarningEstimate)
    }
  }

  private fun setUpRewardsPointEarningEstimate(rewardsPointEarningEstimate: RewardsPointsEarningEstimateResponse) {
    val rewardsEstimateView = binding.rewardsPointEstimateItem
    affirmCopyParser.renderTo(rewardsEstimateView.rewardsPointEstimationTitle, rewardsPointEarningEstimate.title)

    // When this experiment is on and a current balance line exists, the balance row is shown and
    // the description hidden. In every case the estimate container is then made visible.
    val isLegacyCopy = experimentation.isEnabled(RewardsPointsBalanceExperiment)

    if (isLegacyCopy) {
      rewardsPointEarningEstimate.currentBalance?.let { currentBalanceLine ->
        rewardsEstimateView.currentBalanceItem.currentBalanceText.text = currentBalanceLine
        rewardsEstimateView.currentBalanceItem.currentBalanceContainer.isVisible = true
        rewardsEstimateView.rewardsPointEstimationDescription.isGone = true
      }
    }
    rewardsEstimateView.rewardsPointEstimateContainer.isVisible = true
  }

  /**
   * Renders the text and value pairs for rewards applied and for payments after rewards, then
   * reveals the rewards section.
   */
  private fun showRewardsApplied(rewardsSelectedResponse: RewardsSelectedResponse) {
    affirmCopyParser.renderTo(
      binding.renleVelConfirmationRewardsSection.rewardsAppliedText,
      rewardsSelectedResponse.rewardsApplied.text,
    )
    affirmCopyParser.renderTo(
      binding.renleVelConfirmationRewardsSection.rewardsAppliedValue,
      rewardsSelectedResponse.rewardsApplied.value,
    )
    affirmCopyParser.renderTo(
      binding.renleVelConfirmationRewardsSection.paymentsAfterRewardsText,
      rewardsSelectedResponse.paymentsAfterRewards.text,
    )
    affirmCopyParser.renderTo(
      binding.renleVelConfirmationRewardsSection.paymentsAfterRewardsValue,
      rewardsSelectedResponse.paymentsAfterRewards.value,
    )
    binding.renleVelConfirmationRewardsSection.rewardsInfoButton.setOnClickListener {
    }
    binding.renleVelConfirmationRewardsSection.root.isVisible = true
  }

  private fun setupRewardsSelectedResponse(rewardsSelectedResponse: RewardsSelectedResponse?) {
    // A null response renders nothing and skips the experiment check.
    rewardsSelectedResponse ?: return
    val showRewardsSelectedSection =
      experimentation.isEnabled(RewardsSelectedExperiment)
    if (showRewardsSelectedSection) {
      // The section is shown only after the enrollment check succeeds; an error leaves the section
      // untouched.
      rewardsEnrollmentCheckUseCase.execute()
        .subscribeBy(
          onError = { },
          onSuccess = {
            showRewardsApplied(rewardsSelectedResponse)
          },
        )
        .addTo(presenter.disposables)
    }
  }

  /** Updates elements when the users reveals or hides the timeline */
  internal fun updateTimelineIcon() {
    // Only GONE counts as hidden here: a gone timeline gets the down arrow, and a visible or
    // invisible one gets the up arrow.
    val iconDrawable = if (binding.loanTimelineView.isGone) {
      DesignR.drawable.icon_disclosure_down
    } else {
      DesignR.drawable.icon_disclosure_up
    }
    val icon = iconDrawable.asDrawable(context)
    // The relative slots are start, top, end and bottom, so the arrow sits at the end of the
    // title.
    binding.paymentsInfoTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
      null,
      null,
      icon,
      null,
    )
  }

  /**
   * Shows or hides the loan timeline
   */
  override fun toggleTimelineVisibility() {
    val timeline = binding.loanTimelineView
    // The icon is refreshed right after each change so the arrow follows the timeline's new
    // visibility.
    timeline.visibility = timeline.toggledVisibility()
    updateTimelineIcon()
  }

  override fun setTimelineItems(items: List<Path>) {
    throw NotImplementedError()
  }

  override fun setConfirmLoanButtonEnabled(value: Boolean) {
    binding.confirmLoanButton.isEnabled = value
  }

  /**
   * Shows help icon and links to FAQ depending on the identifier
   */
  override fun showHelp() {
    // A help tap logs analytics first. With no contextual FAQ for AMOUNT it opens the general FAQ;
    // otherwise it navigates to the AMOUNT FAQ path.
    binding.renleVelNavbar.setOnActionClick {
      logFAQScreenEvent(presenter)
      if (contextualFAQList.getFaq(FAQIdentifier.AMOUNT) == null) {
        presenter.openGeneralFaq()
      } else {
        flowNavigation.navigateTo(context, faqPathProvider.getPath(FAQIdentifier.AMOUNT, null))
      }
    }
  }

  /** Set a loading state */
  override fun setLoadingState(isLoading: Boolean) {
    // Passes the flag straight to LoadingLayout's own loading display.
    setLoading(isLoading)
  }

  private fun logCheckoutBackTapEvent(
    presenter: AdaptiveReviewConfirmationPresenter,
    merchantAri: String,
  ) {
    // Records the back tap as an event, with the merchant ari as its single attribute.
    presenter.tracker.trackEvent(
      eventType = AnalyticsEvent2.VCN_FLOW_BACK_TAP,
      attributes = mapOf("merchant_ari" to merchantAri),
    )
  }

  private fun logCheckoutNavigationEvent(
    presenter: AdaptiveReviewConfirmationPresenter,
    merchantAri: String,
  ) {
    // Records the same back tap as a checkout action, referring to the merchant ari.
    presenter.tracker.trackAction(
      actionType = CheckoutAction.BACK_TAPPED,
      referTo = merchantAri,
    )
  }

  private fun logFAQScreenEvent(presenter: AdaptiveReviewConfirmationPresenter) {
    // The screen name reported depends on the presenter state and is sent as the attribute value
    // of the help event, followed by a separate help action.
    val screen = when (presenter.state) {
      is PresenterState.Installments -> CheckoutPfResponse.Screen.ADAPTIVE_REVIEW_CONFIRMATION
      is PresenterState.SplitPay -> CheckoutPfResponse.Screen.ADAPTIVE_REVIEW_SPLIT_PAY_CONFIRMATION
    }
    presenter.tracker.trackEvent(
      eventType = AnalyticsEvent2.ADAPTIVE_CHECKOUT_HELP_BUTTON_CLICKED,
      attributes = mapOf(analyticsKey(6) to screen.name),
    )

    presenter.tracker.trackAction(
      actionType = HelpButtonAction,
    )
  }

  companion object {
    const val VERSION = 0
  }
}
