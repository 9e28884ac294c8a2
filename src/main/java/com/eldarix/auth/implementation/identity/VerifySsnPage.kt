/*
 * Page that asks for the last four SSN digits during an identity flow. On attach it hands itself
 * to a presenter built from the IdentityPfLast4SsnPath coordinator, binds the numeric keyboard to
 * the input, fills its text from the flow copy and wires the submit button. Submitting checks the
 * length, then posts the digits through the coordinator using the action from the stored
 * SSN-last-4 response. Loading shows while the request is in progress; results go to the presenter
 * and errors to the toast handler. Detach clears the presenter's subscriptions.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.bottomsheet.DialogCallbacks
import com.eldarix.auth.implementation.IdentityPfLast4SsnPath
import com.eldarix.auth.network.api.request.IdentityPfSubmitSsnLast4RequestBody
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.network.response.findCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.widget.NumericKeyboardView
import databinding.VerifySsnBinding
import app.network.core.ErrorToastHandler
import app.featureflags2.ExperimentRegistry
import app.identity.ui.IdentityLoadingOffAction
import app.identity.ui.LoadingOnConsumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import app.core.LogoutHandler
import paths.PageOptions
import navigation3.getKey as pathFrom
import app.tabs.IaPathProvider
import app.capture.ContextUtils

class VerifySsnPage(
  context: Context,
  attrs: AttributeSet,
  private val presenterFactory: SsnLast4Presenter.SsnLast4PresenterFactory,
  private val logoutManager: LogoutHandler,
  val dialogManager: DialogCallbacks,
  val experimentation: ExperimentRegistry,
  val errorUtils: ErrorToastHandler,
  val iaPathProvider: IaPathProvider,
  private val refWatcher: ReferenceWatcher,
) : LoadingLayout(context, attrs) {
  /**
   * NONE skips locking, so this must only be read from view callbacks on the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { VerifySsnBinding.bind(this) }
  private val path: PageOptions by lazy(LazyThreadSafetyMode.NONE) { pathFrom(context) }
  /**
   * The first access, at attach, runs createPresenter, which throws for any path other than
   * IdentityPfLast4SsnPath.
   */
  private val presenter: SsnLast4Presenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter() }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Layout previews stop here because the path and presenter need a real navigation context.
    if (isInEditMode) return

    presenter.verifySsnPage = this

    (binding.keyboard as NumericKeyboardView).setTarget(binding.ssnInputField)

    binding.submitButton.setOnClickListener {
      validateAndSubmit()
    }

    setupUI(path)

    if (path is IdentityPfLast4SsnPath) {
      (binding.navBar as NavBar).setShowActionView(false)
    } else {
      error("Unexpected path $path")
    }
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()

    refWatcher.watch(this@VerifySsnPage, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * The coordinator is wrapped in SsnLast4CoordinatorData before it is passed to the factory.
   */
  fun createPresenter() = when (val path = path) {
    is IdentityPfLast4SsnPath -> {
      val coordinatorData = SsnLast4Presenter.CoordinatorData.SsnLast4CoordinatorData(
        coordinator = path.pfCoordinator
      )

      presenterFactory.create(
        coordinatorData = coordinatorData
      )
    }
    else -> throw IllegalArgumentException("Unexpected path $path")
  }

  /**
   * Each text is looked up by key in the path's flow copy: header, body, placeholder and cta.
   */
  private fun setupUI(path: PageOptions) {
    if (path is IdentityPfLast4SsnPath) {
      (binding.navBar as NavBar).setNavTitle(path.data.flowCopy.findCopy("header"))
      binding.bodyText.text = path.data.flowCopy.findCopy("body")
      binding.ssnInputField.hint = path.data.flowCopy.findCopy("ssn_last_four_placeholder")
      binding.submitButton.text = path.data.flowCopy.findCopy("cta")
    }
  }

  private fun validateAndSubmit() {
    // All four digits must be entered before submitting.
    if (binding.ssnInputField.text.length < 4) {
      // A short entry such as "12" (length 2) tints the field red, hides the hint, shows the error
      // message and submits nothing.
      binding.ssnInputField.backgroundTintList = ColorStateList.valueOf(
        ContextUtils.getThemeColor(designsystem.R.color.red50, context)
      )
      binding.hintText.visibility = GONE
      binding.errorMessage.visibility = VISIBLE
    } else {
      binding.errorMessage.visibility = GONE

      val ssn = binding.ssnInputField.text.toString()
      val coordinator = presenter.coordinatorData.coordinator
      // The cast throws if no response is stored under this key or if it has another type.
      val response =
        coordinator.responses["IdentityPfSsnLast4Response"] as IdentityPfResponse.IdentityPfSsnLast4Response
      val body = IdentityPfSubmitSsnLast4RequestBody(ssn)
      // Tracked before the request is built, so the attempt is recorded whatever the outcome.
      coordinator.trackStep("submit_ssn_last_four")
      // The network call runs on IO and the result arrives on UI; loading turns on at subscribe
      // and off in doFinally after success, error or disposal.
      val single = coordinator.submit(response.actions.submitSsnLast4, body)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(LoadingOnConsumer(presenter))
        .doFinally(IdentityLoadingOffAction(presenter))
      // Kept in presenter.disposables so that detaching the page cancels a submit that is still
      // running.
      presenter.disposables += single.subscribeBy(
        onSuccess = { presenter.onSubmitResult(it) },
        onError = { errorUtils.handleError(it) }
      )
    }
  }
}
