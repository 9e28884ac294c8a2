/*
 * Collects one gross income amount and sends it on according to the navigation path read from the
 * context. The presenter is built lazily from that path with a Guarantee, Jaldelin or Legacy
 * state. When the view attaches, setupUi fills the nav bar, help text, field hint, tooltip and
 * button copy from the same path. Submitting either navigates to a confirm page for the verify
 * paths, or, on the collect-income path, sends the amount through the coordinator on the IO
 * scheduler and reports back to the presenter. Subscriptions are added to presenter.disposables,
 * which are disposed on detach.
 */
package com.eldarix.guarantee.implementation

import incomeflow.ConfirmIncomeIds
import incomeflow.ConfirmIncomeStringIds
import incomeflow.IncomeEditorActionListener
import incomeflow.PresenterBackSuccessAction
import incomeflow.PresenterFinallyAction
import incomeflow.SkipErrorConsumer
import incomeflow.SkipSuccessAction
import incomeflow.SubmitIncomeErrorConsumer
import incomeflow.SubmitIncomeSuccessAction
import databinding.ProvideIncomeBinding
import paths.PageOptions as NavigationPath
import prequalevents.JaldelinEventsView
import fielderrors.FieldErrors
import actiontext.ActionTextFormatter
import navigation3.NavigationHost
import flownavigation.FlowNavigationOwner
import flow.FlowNavigationProvider as IncomeContextFactory
import flownavigation.ModalContent
import app.copy.render.CopyRenderer as AffirmCopyParser
import copyparser.SpannableTarget
import analytics.events5.AnalyticsEvent2
import com.squareup.leakcanary.RefWatcher
import tracking.TrackingGateway
import views.ViewFinder

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.widget.AutoTextInputLayout
import com.eldarix.ui.widget.InfoMessageTextView
import com.eldarix.validator.MoneyFormattedEditText

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Page that allows users to provide a specified amount of income as a single line input component.
 */
internal class ProvideIncomeSimplePage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
  private val affirmCopyParser: AffirmCopyParser,
  private val presenterFactory: ProvideIncomePresenter.Factory,
) : LoadingLayout(context, attrs),
  ProvideIncomePresenter.View,
  JaldelinEventsView,
  FlowNavigationOwner {

  // Looks up every required child view; a missing one is reported by its resource name.
  private val binding by lazy {
    val page = this
    // id is reassigned before each lookup, so after the first null lookup it still names that view
    // and the later lookups are skipped.
    var id = ConfirmIncomeIds.grossIncomeEditText
    val grossIncomeEditText = ViewFinder.findChildViewById(id, page) as MoneyFormattedEditText?
    if (grossIncomeEditText != null) {
      id = ConfirmIncomeIds.grossIncomeEditTextWrap
      val grossIncomeEditTextWrap = ViewFinder.findChildViewById(id, page) as AutoTextInputLayout?
      if (grossIncomeEditTextWrap != null) {
        id = ConfirmIncomeIds.provideIncomeContinue
        val provideIncomeContinue = ViewFinder.findChildViewById(id, page) as Button?
        if (provideIncomeContinue != null) {
          id = ConfirmIncomeIds.provideIncomeExplanationText
          val provideIncomeExplanationText = ViewFinder.findChildViewById(id, page) as InfoMessageTextView?
          if (provideIncomeExplanationText != null) {
            id = ConfirmIncomeIds.provideIncomeHelpText
            val provideIncomeHelpText = ViewFinder.findChildViewById(id, page) as TextView?
            if (provideIncomeHelpText != null) {
              id = ConfirmIncomeIds.provideIncomeHelpTextPlain
              val provideIncomeHelpTextPlain = ViewFinder.findChildViewById(id, page) as TextView?
              if (provideIncomeHelpTextPlain != null) {
                id = ConfirmIncomeIds.provideIncomeNav
                val provideIncomeNav = ViewFinder.findChildViewById(id, page) as NavBar?
                if (provideIncomeNav != null) {
                  // Reached only when all seven children were found; the page itself is passed as
                  // the binding root.
                  return@lazy ProvideIncomeBinding(
                    page,
                    grossIncomeEditText,
                    grossIncomeEditTextWrap,
                    provideIncomeContinue,
                    provideIncomeExplanationText,
                    provideIncomeHelpText,
                    provideIncomeHelpTextPlain,
                    provideIncomeNav,
                  )
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup. For example, with no continue button, id still equals
    // provideIncomeContinue. Because the initializer throws, lazy stays uninitialized and runs the
    // lookups again on the next access.
    val resourceName = page.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  /**
   * The initial state depends on the path. The collect-income path gives Guarantee and the core
   * jaldelin verify path gives Jaldelin. Any other path, including the guarantee verify path, gives
   * Legacy.
   */
  private val presenter by lazy {
    // The path is read once here, so the presenter's initial state is fixed when the presenter is
    // first accessed, while other methods read the path again each time.
    val path = IncomeContextFactory.pathFor(context)
    val initialState = when (path) {
      is GuaranteePfCollectIncomePath -> {
        ProvideIncomePresenter.State.Guarantee(
          pfResponse = path.pfResponse,
          provideIncomeCoordinator = path.provideIncomeCoordinator,
        )
      }

      is CoreJaldelinPfVerifyIncomePath -> {
        ProvideIncomePresenter.State.Jaldelin(
          confirmIncomeCoordinator = path.confirmIncomeCoordinator,
        )
      }

      else -> ProvideIncomePresenter.State.Legacy
    }
    presenterFactory.create(initialState)
  }

  /**
   * Back is handled here only in the Jaldelin state, by continuing the coordinator's flow. Other
   * states return false.
   */
  override fun onNavigateBack(): Boolean {
    // isHandled is set as soon as the request is subscribed, not when it completes, so true is
    // returned before continueFlow finishes.
    var isHandled = false
    val state = presenter.state
    if (state is ProvideIncomePresenter.State.Jaldelin) {
      state.confirmIncomeCoordinator.continueFlow()
        // A failed request leaves the page where it is.
        .subscribeBy(onError = { }, onSuccess = PresenterBackSuccessAction(presenter))
        .addTo(presenter.disposables)
      isHandled = true
    }
    return isHandled
  }

  override fun onShow() {
    // The qualifier selects JaldelinEventsView's implementation when more than one supertype
    // provides this member.
    super<JaldelinEventsView>.onShow()
  }

  override fun onHide() {
    super<JaldelinEventsView>.onHide()
  }

  /**
   * Path changes are only forwarded; setupUi is not run again, so the copy set at attach time
   * stays in place.
   */
  override fun onPathChanged(path: NavigationPath?, modalContent: ModalContent) {
    super<JaldelinEventsView>.onPathChanged(path, modalContent)
  }

  override fun onPathListChanged(paths: List<NavigationPath?>) {
    super<JaldelinEventsView>.onPathListChanged(paths)
  }

  private fun setupUi(path: NavigationPath?) {
    // This purchasing help text stays for any path not matched below, including null, because the
    // when has no else branch. Each matched branch replaces it with rendered copy.
    binding.provideIncomeHelpText.text = resources.getText(ConfirmIncomeStringIds.verify_income_simple_help_purchasing)
    val parser = affirmCopyParser
    when (path) {
      is GuaranteePfVerifyIncomePath -> {
        // The verify paths hide the nav action view; only the collect-income branch shows it as a
        // skip button.
        binding.provideIncomeNav.setShowActionView(false)
        binding.provideIncomeNav.setNavTitle(path.flowCopy.title)
        val copy = path.flowCopy
        parser.renderTo(binding.provideIncomeHelpText, copy.body)
        // The prompt is rendered into the hint of the wrapping input layout, not the edit text,
        // using the wrap's context. onBound does nothing.
        parser.bindTo(
          object : SpannableTarget {
            override val context: Context get() = binding.grossIncomeEditTextWrap.context
            override fun setSpannable(spannable: Spannable) {
              binding.grossIncomeEditTextWrap.hint = spannable
            }

            override fun onBound() = Unit
          },
          copy.fieldPrompt,
        )
        parser.renderTo(binding.provideIncomeExplanationText, copy.tooltip)
        parser.renderTo(binding.provideIncomeContinue, copy.buttonText)
      }

      is GuaranteePfCollectIncomePath -> {
        // This branch takes its copy from the pf response data rather than from fields on the path
        // itself.
        val copy = path.pfResponse.data.flowCopy
        binding.provideIncomeNav.setNavTitle(copy.header)
        binding.provideIncomeNav.setActionButtonText(ActionTextFormatter.format(copy.skipButton))
        binding.provideIncomeNav.setShowActionView(true)
        binding.provideIncomeNav.setOnActionClick {
          // Skip runs only in the Guarantee state; Legacy and any other state throw from inside
          // the click handler.
          when (val state = presenter.state) {
            is ProvideIncomePresenter.State.Guarantee -> {
              state.provideIncomeCoordinator.skipIncome()
                .subscribeOn(presenter.ioScheduler)
                .observeOn(presenter.uiScheduler)
                .subscribeBy(onError = SkipErrorConsumer, onSuccess = SkipSuccessAction(presenter))
                .addTo(presenter.disposables)
            }

            is ProvideIncomePresenter.State.Legacy ->
              throw UnsupportedOperationException("Legacy data is not supported")

            else -> throw UnsupportedOperationException("Skip is not supported for this data: $state")
          }
        }
        parser.renderTo(binding.provideIncomeHelpText, copy.body)
        parser.bindTo(
          object : SpannableTarget {
            override val context: Context get() = binding.grossIncomeEditTextWrap.context
            override fun setSpannable(spannable: Spannable) {
              binding.grossIncomeEditTextWrap.hint = spannable
            }

            override fun onBound() = Unit
          },
          copy.textFieldPrompt,
        )
        parser.renderTo(binding.provideIncomeHelpTextPlain, copy.disclosureText)
        parser.renderTo(binding.provideIncomeContinue, copy.submitButton)
        // Only this branch makes the disclosure text visible; the other paths leave it as the
        // layout sets it.
        binding.provideIncomeHelpTextPlain.visibility = VISIBLE
      }

      is CoreJaldelinPfVerifyIncomePath -> {
        binding.provideIncomeNav.setShowActionView(false)
        binding.provideIncomeNav.setNavTitle(path.title)
        // The nav back click goes through onNavigateBack, which continues the coordinator flow
        // only in the Jaldelin state.
        binding.provideIncomeNav.setOnNavigationClick {
          onNavigateBack()
        }
        parser.renderTo(binding.provideIncomeHelpText, path.body)
        parser.bindTo(
          object : SpannableTarget {
            override val context: Context get() = binding.grossIncomeEditTextWrap.context
            override fun setSpannable(spannable: Spannable) {
              binding.grossIncomeEditTextWrap.hint = spannable
            }

            override fun onBound() = Unit
          },
          path.fieldPrompt,
        )
        parser.renderTo(binding.provideIncomeExplanationText, path.tooltip)
        parser.renderTo(binding.provideIncomeContinue, path.buttonText)
      }
    }
  }

  private fun updateExplanationVisibility(hasTooltip: Boolean) {
    val isCollectIncomePage = IncomeContextFactory.pathFor(context) is GuaranteePfCollectIncomePath
    // The explanation is visible only while the field has focus and the path is not
    // collect-income. For example, focus on a verify path gives VISIBLE, and the collect-income
    // path gives GONE even with focus.
    binding.provideIncomeExplanationText.visibility = if (!isCollectIncomePage && hasTooltip) {
      VISIBLE
    } else {
      GONE
    }
  }

  internal fun submitIncome() {
    // The amount is read in minor units as an Int; a value equal to DEFAULT_INT (0) counts as no
    // income entered.
    val grossIncomeMinor = binding.grossIncomeEditText.raw.amountMinorInt
    if (grossIncomeMinor == DEFAULT_INT) {
      FieldErrors.show(binding.grossIncomeEditText, ConfirmIncomeStringIds.verify_income_amount_error)
    } else {
      // Tracking happens only after the amount passes the zero check, and before the path is
      // inspected, so it is sent even for unmatched paths.
      trackingGateway.track(AnalyticsEvent2.SIMPLE_INCOME_VERIFICATION_SUBMIT)

      when (val path = IncomeContextFactory.pathFor(context)) {
        is GuaranteePfVerifyIncomePath -> {
          // Every branch builds the income with YEARLY frequency, whatever the user meant by the
          // entered figure.
          val income = Income(
            amount = grossIncomeMinor,
            frequency = Income.IncomeFrequency.YEARLY,
          )
          // The start-underwriting URL and coordinator are carried over from the current path to
          // the confirm path.
          val nextPath = GuaranteePfConfirmIncomePath(
            income = income,
            startUnderwritingUrl = path.startUnderwritingUrl,
            confirmIncomeCoordinator = path.confirmIncomeCoordinator,
          )
          flowNavigation.navigate(context, nextPath, 1)
        }

        is CoreJaldelinPfVerifyIncomePath -> {
          val income = Income(
            amount = grossIncomeMinor,
            frequency = Income.IncomeFrequency.YEARLY,
          )
          val nextPath = CoreJaldelinPfConfirmIncomePath(
            income = income,
            startUnderwritingUrl = path.startUnderwritingUrl,
            confirmIncomeCoordinator = path.confirmIncomeCoordinator,
          )
          flowNavigation.navigate(context, nextPath, 1)
        }

        is GuaranteePfCollectIncomePath -> {
          val presenter = presenter
          val state = presenter.state
          // The presenter state must be Guarantee here. Legacy and any other state throw, with a
          // separate message for Legacy.
          if (state !is ProvideIncomePresenter.State.Guarantee) {
            if (state is ProvideIncomePresenter.State.Legacy) {
              throw UnsupportedOperationException("Legacy data is not supported")
            }
            throw UnsupportedOperationException(
              "Submitting income from this page is not supported for this data: $state",
            )
          }
          val coordinator = state.provideIncomeCoordinator
          // The submit URL comes from the pf response actions held in the presenter state, not
          // from the path.
          val submitIncomeUrl = state.pfResponse.actions.submitIncome
          // The presenter is notified when the request is subscribed and again in doFinally, which
          // runs after success, error or disposal. Results are delivered on the UI scheduler.
          coordinator.submitIncome(Income(grossIncomeMinor, Income.IncomeFrequency.YEARLY), submitIncomeUrl)
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(PresenterSubscribeAction(presenter))
            .doFinally(PresenterFinallyAction(presenter))
            .subscribeBy(onError = SubmitIncomeErrorConsumer, onSuccess = SubmitIncomeSuccessAction(presenter))
            .addTo(presenter.disposables)
        }

        else -> Unit
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This is the first access to presenter, so it is created here. The view is set before the
    // listeners and the copy are configured.
    presenter.view = this

    // Focus changes drive updateExplanationVisibility, so the tooltip shows or hides as the field
    // gains or loses focus.
    binding.grossIncomeEditText.setOnFocusChangeListener { _, hasFocus ->
      updateExplanationVisibility(hasFocus)
    }
    // The keyboard editor action is handled by IncomeEditorActionListener, which is given this
    // page.
    binding.grossIncomeEditText.setOnEditorActionListener(IncomeEditorActionListener(this))
    binding.provideIncomeContinue.setOnClickListener { submitIncome() }

    val path = IncomeContextFactory.pathFor(context)
    // The copy is applied on every attach, using the path as it is at that moment.
    setupUi(path)
  }

  override fun onDetachedFromWindow() {
    // Disposing here cancels any skip, submit or back request still in flight before the page is
    // watched for leaks, and super is called last.
    presenter.disposables.dispose()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  internal companion object {
    /**
     * DEFAULT_INT is the zero amount that submitIncome rejects with a field error.
     */
    const val DEFAULT_INT = 0
  }
}
