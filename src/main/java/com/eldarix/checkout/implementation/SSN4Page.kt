/*
 * Shows the step-up page that asks for the last four SSN digits during checkout. The page reads
 * its copy and response from the current flow path, renders them into its views, takes digits from
 * an on-screen numeric keyboard and sends them to the coordinator. The view bindings and the
 * presenter are both created lazily on first use, and the presenter requires the current path to
 * be a PfCheckoutSSN4StepUpPath. The companion's extension functions run the submit and back
 * requests through the presenter's schedulers and show loading while they run. They keep the
 * subscriptions in the presenter's disposables, which are cleared on detach.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.TextView

import androidx.core.widget.addTextChangedListener

import views.ViewFinder

import com.eldarix.checkout.api.network.response.SSN4StepUpData
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.widget.AutoTextInputLayout
import com.eldarix.ui.widget.NumericKeyboardView
import com.eldarix.validator.NonEmptyValidatedEditText

import copyformat.CopyFormatter
import app.copy.render.CopyRenderer as AffirmCopyParser
import copyparser.SpannableTarget

import databinding.Ssn4PageBinding

import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import dialog.DialogButton
import dialog.DialogButtonType
import dialogs.DialogManager

import analytics.events5.AnalyticsEvent2

import paths.FlowPath

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import com.squareup.leakcanary.RefWatcher

import checkout.SSN4Presenter
import checkout.ViewIds

import navigation3.NavigationHost
import flow.FlowNavigationProvider
import navigation.NavigationDependencies

import navigation3.Dismissible as BackHandler
import app.ui.FlowHost as NavigationListener

import ssn4events.Ssn4TrackingEvents

import designsystem.R as DesignR

import tracking.TrackingGateway

import trackingprops.PropertyKeys

import ui.ViewUtils

import uibinding.KeyboardBinding

/**
 * Page asking the user for the last four digits of their Social Security Number.
 */
@SuppressLint("ViewConstructor")
class SSN4Page(
    context: Context,
    attrs: AttributeSet,
    private val presenterFactory: SSN4Presenter.Factory,
    private val affirmCopyParser: AffirmCopyParser,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs), NavigationListener, BackHandler, SSN4Presenter.View, NavigationDependencies {
  // Looks up every child view of the page and fails on the first missing one.
  private val binding: Ssn4PageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // id is set again before each lookup, so when a lookup returns null the code after the nested
    // checks can name the view that was missing.
    var id = ViewIds.bodyText
    val bodyText = ViewFinder.findChildViewById(id, this) as TextView?
    if (bodyText != null) {
      id = ViewIds.keyboard
      val keyboardView = ViewFinder.findChildViewById(id, this)
      if (keyboardView != null) {
        // This is a non-null cast, so a view of another type under this ID fails with a
        // ClassCastException rather than reaching the missing-view error.
        val numericKeyboard = keyboardView as NumericKeyboardView
        val keyboard = KeyboardBinding(1, numericKeyboard, numericKeyboard)
        id = ViewIds.navbarView
        val navbarView = ViewFinder.findChildViewById(id, this) as NavBar?
        if (navbarView != null) {
          id = ViewIds.ssnInputField
          val ssnInputField = ViewFinder.findChildViewById(id, this) as NonEmptyValidatedEditText?
          if (ssnInputField != null) {
            id = ViewIds.ssnInputHint
            val ssnInputHint = ViewFinder.findChildViewById(id, this) as TextView?
            if (ssnInputHint != null) {
              id = ViewIds.ssnInputWrap
              val ssnInputWrap = ViewFinder.findChildViewById(id, this) as AutoTextInputLayout?
              if (ssnInputWrap != null) {
                id = ViewIds.submitSsnButton
                val submitSsnButton = ViewFinder.findChildViewById(id, this) as Button?
                if (submitSsnButton != null) {
                  return@lazy Ssn4PageBinding(
                      this, bodyText, keyboard, navbarView, ssnInputField, ssnInputHint,
                      ssnInputWrap, submitSsnButton
                  )
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null, and id still holds that view's ID. For
    // example, a missing ssnInputHint gives the resource name for ViewIds.ssnInputHint in the
    // message.
    val resourceName = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
  /**
   * The presenter is built from the current flow path on first access. NONE mode does no locking,
   * so it should be reached from one thread only.
   */
  private val presenter: SSN4Presenter by lazy(LazyThreadSafetyMode.NONE) {
    val path = FlowNavigationProvider.currentPath(context)
    if (path !is PfCheckoutSSN4StepUpPath) {
      throw RuntimeException("Unsupported path: $path")
    }
    presenterFactory.create(SSN4Presenter.Params(path.checkoutPfCoordinator, path.response))
  }

  companion object {
    @JvmStatic
    private fun SSN4Page.handleBackCanceled() {
      // This only records the cancel, and the page stays where it is.
      presenter.trackingGateway.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_SSN4_BACK_CANCELED)
    }

    @JvmStatic
    private fun SSN4Page.handleBackConfirmed() {
      presenter.trackingGateway.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_SSN4_BACK_CONFIRMED)
      // subscribeOn runs the request on the io scheduler and observeOn delivers the results on the
      // UI scheduler, so showLoading and handleResponse touch views on the UI thread. doFinally
      // hides loading whether the request succeeds or fails.
      val params = presenter.params
      params.coordinator.goBack(params.response.actions.back.endpoint)
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe { presenter.page.showLoading(true) }
          .doFinally { presenter.page.showLoading(false) }
          .subscribeBy(
              onError = { },
              onSuccess = { response -> presenter.params.coordinator.handleResponse(response) },
          )
          .addTo(presenter.disposables)
    }

    @JvmStatic
    private fun SSN4Page.handleSubmitSsn4() {
      // The text is read from the field that the numeric keyboard types into.
      val ssn4 = binding.ssnInputField.text.toString()
      // Fewer than 4 characters is rejected: "123" shows the error copy and is tracked, while any
      // input of 4 or more characters is submitted as typed.
      if (ssn4.length < 4) {
        val errorCopy = presenter.params.response.data.copy.errorText
        presenter.page.showSsnError(errorCopy)
        // The shown error text is sent along with the event.
        presenter.trackingGateway.track(
            AnalyticsEvent2.ADAPTIVE_CHECKOUT_SSN4_ERROR_SHOWN,
            mapOf(PropertyKeys.key(12) to CopyFormatter.plainText(errorCopy)),
        )
        // The separate logEvent channel also receives its own input-error event.
        presenter.trackingGateway.logEvent(Ssn4TrackingEvents.INPUT_ERROR)
      } else {
        val params = presenter.params
        // The submit request uses the same threading, loading and disposal handling as the back
        // request, but it targets the submit endpoint and sends the entered digits. Success hands
        // the new response to the coordinator.
        params.coordinator.submitSsn4(ssn4, params.response.actions.submit.endpoint)
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe { presenter.page.showLoading(true) }
            .doFinally { presenter.page.showLoading(false) }
            .subscribeBy(
                onError = { },
                onSuccess = { response -> presenter.params.coordinator.handleResponse(response) },
            )
            .addTo(presenter.disposables)
      }
    }
  }

  /**
   * This turns the hint and the field tint red. It then renders the error copy through the parser
   * into a target whose setSpannable sets the wrap's error, and onParsed does nothing.
   */
  override fun showSsnError(errorCopy: AffirmCopy) {
    binding.ssnInputHint.setTextColor(
        ViewUtils.color(DesignR.attr.red60, context)
    )
    binding.ssnInputField.backgroundTintList =
        ColorStateList.valueOf(ViewUtils.color(
            DesignR.attr.red60, context))
    affirmCopyParser.bindTo(object : SpannableTarget {
      override fun getContext(): Context = this@SSN4Page.context

      override fun setSpannable(spannable: Spannable) {
        binding.ssnInputWrap.error = spannable
      }

      override fun onParsed() = Unit
    }, errorCopy)
  }

  /**
   * This undoes showSsnError by clearing the wrap error and setting the hint and tint back to
   * indigo. It runs on every text change, so typing after an error clears it at once.
   */
  fun resetErrorStyle() {
    binding.ssnInputWrap.error = null
    binding.ssnInputHint.setTextColor(
        ViewUtils.color(DesignR.attr.indigo50, context)
    )
    binding.ssnInputField.backgroundTintList =
        ColorStateList.valueOf(ViewUtils.color(
            DesignR.attr.indigo50, context))
  }

  /**
   * The exit-dialog copy comes from the current path, which must be the SSN4 step-up path. Confirm
   * leads to handleBackConfirmed and cancel to handleBackCanceled.
   */
  override fun showBackConfirmationDialog() {
    val path = FlowNavigationProvider.currentPath(context)
    if (path !is PfCheckoutSSN4StepUpPath) {
      throw RuntimeException("Unsupported path $path")
    }

    val ssn4Copy: SSN4StepUpData.Copy = path.response.data.copy
    DialogBuilder(context, this, affirmCopyParser).apply {
      title = ssn4Copy.exitDialogTitle
      body = ssn4Copy.exitDialogBody
      setTitleGravity(Gravity.START)
      setBodyGravity(Gravity.START)
      setTextColor(DesignR.attr.gray90)
      setButtons(DialogButton(copy = ssn4Copy.exitDialogConfirm, type = DialogButtonType.POSITIVE,
          clickListener = { _, _ ->
            handleBackConfirmed()
          }),
          DialogButton(copy = ssn4Copy.exitDialogCancel, type = DialogButtonType.NEUTRAL,
              clickListener = { _, _ ->
                handleBackCanceled()
              }))
    }.build().show()
  }

  /**
   * Maps the presenter's loading call onto LoadingLayout's own loading state.
   */
  override fun showLoading(z: Boolean) {
    setLoading(z)
  }

  /**
   * Returning true consumes the back press, so the page is left only when the dialog is confirmed.
   * This works through presenter.page, which the page sets to itself on attach.
   */
  override fun onBackPressed(): Boolean {
    presenter.trackingGateway.logEvent(Ssn4TrackingEvents.BACK_DIALOG)
    presenter.trackingGateway.track(AnalyticsEvent2.ADAPTIVE_CHECKOUT_SSN4_BACK_CONFIRMATION_SHOWN)
    presenter.page.showBackConfirmationDialog()
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The nav button and the secondary action both lead to the same back confirmation.
    binding.navbarView.setOnNavigationClick {
      onBackPressed()
    }
    binding.navbarView.setOnSecondaryActionClicked {
      onBackPressed()
    }
    binding.navbarView.showNavButton = true
    (binding.keyboard.numericKeyboard as NumericKeyboardView).target = binding.ssnInputField
    binding.submitSsnButton.setOnClickListener { handleSubmitSsn4() }
    binding.ssnInputField.addTextChangedListener(afterTextChanged = {
      resetErrorStyle()
    })
    // The page's copy is read from the same path type the presenter needs, and any other path
    // throws here.
    val path = FlowNavigationProvider.currentPath(context)
    if (path !is PfCheckoutSSN4StepUpPath) {
      throw RuntimeException("Unsupported path $path")
    }
    path.response.data.copy.let { ssn4Copy ->
      binding.navbarView.setNavTitle(ssn4Copy.title)

      affirmCopyParser.renderTo(binding.bodyText, ssn4Copy.body)
      affirmCopyParser.renderTo(binding.ssnInputHint, ssn4Copy.inputHint)
      affirmCopyParser.renderTo(binding.submitSsnButton, ssn4Copy.submitButton)
    }
    // Sets the neutral indigo style before any input, since setting text programmatically is not
    // assumed to have fired the listener.
    resetErrorStyle()
    // Handlers reach the view only through presenter.page, so they depend on this assignment.
    presenter.page = this
  }

  override fun replaceHistory(list: List<FlowPath>) {
    throw NullPointerException()
  }

  /**
   * Clearing the disposables disposes of any request still running, so its callbacks cannot reach
   * a detached page. The page is then handed to the RefWatcher, which reports it if it stays
   * reachable.
   */
  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
