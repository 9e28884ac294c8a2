/*
 * Shows an email-edit form whose setup and submission depend on the path read from the context.
 * The path picks which presenter coordinator data is built and whether the title, body, hint and
 * button text are filled from the flow copy. On the button tap, a valid email goes either to the
 * coordinator's email-update action or to the user API followed by the legacy coordinator. Each
 * request runs off the main thread and toggles loading for its lifetime. Its subscription lives in
 * the presenter's disposables, which are cleared on detach.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import app.binding.EditEmailPageBinding
import app.bottomsheet.DialogCallbacks
import app.capture.hideKeyboard
import app.carousel.setErrorRes
import app.network.core.ErrorToastHandler
import app.onboarding.state.PfResult
import app.resources8.R
import app.ui.FlowHost
import app.ui.ListView
import com.eldarix.auth.implementation.IdentityPfEditEmailPath
import com.eldarix.auth.implementation.IdentityPfEmailUpdatePath
import com.eldarix.auth.network.api.request.IdentityPfSubmitEmailUpdateRequestBody
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.network.response.findCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import paths.PageOptions
import navigation3.getKey as getPath

class EditEmailPage(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: EditEmailPresenter.EditEmailPresenterFactory,
  val dialogManager: DialogCallbacks,
  private val errorUtils: ErrorToastHandler,
  private val refWatcher: LeakWatcher,
) : LoadingLayout(context, attrs), ListView, FlowHost {
  /**
   * Bound to this view on first access; NONE mode does no locking.
   */
  private val binding by lazy(NONE) {
    EditEmailPageBinding.bind(this)
  }

  /**
   * Built on first access, which happens in onAttachedToWindow, so a path of any other type throws
   * there.
   */
  private val editPresenter: EditEmailPresenter by lazy {
    createPresenter()
  }

  /**
   * Read from the context once and cached for both setup and presenter creation.
   */
  private val path: PageOptions by lazy(NONE) {
    getPath(context)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The presenter gets this page before the click listener exists, so every submission can call
    // back into the page.
    editPresenter.page = this
    binding.contentBinding.ctaButton.setOnClickListener {
      submitEmail()
    }
    // Only IdentityPfEmailUpdatePath fills text here; the legacy path keeps the layout's own text.
    setupUi(path)
  }

  override fun onDetachedFromWindow() {
    // Clearing cancels any in-flight submission, so its callbacks no longer reach a detached page.
    editPresenter.disposables.clear()
    // Watched after detach so the page is reported if something still holds it.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  fun showError(throwable: Throwable) {
    errorUtils.handleError(throwable)
  }

  private fun setupUi(path: PageOptions) {
    when (path) {
      is IdentityPfEmailUpdatePath -> {
        binding.contentBinding.navBar.setNavTitle(path.data.flowCopy.findCopy("header"))
        binding.contentBinding.bodyText.text = path.data.flowCopy.findCopy("body")
        binding.contentBinding.emailInputLayout.hint = path.data.flowCopy.findCopy("email_placeholder")
        binding.contentBinding.ctaButton.text = path.data.flowCopy.findCopy("cta")
      }
      else -> Unit
    }
  }
  /**
   * Each path type maps to its own coordinator data variant, and error() throws
   * IllegalStateException for anything else.
   */
  fun createPresenter(): EditEmailPresenter = when (val path = path) {
    is IdentityPfEmailUpdatePath -> {
      presenterFactory.create(
        coordinatorData = EditEmailPresenter.EditEmailCoordinatorData.IdentityPfCoordinatorData(
          path.pfCoordinator
        )
      )
    }
    is IdentityPfEditEmailPath -> {
      presenterFactory.create(
        coordinatorData = EditEmailPresenter.EditEmailCoordinatorData.IdentityPfLegacyCoordinatorData(
          path.pfCoordinator
        )
      )
    }
    else -> error("Unexpected path $path")
  }

  fun submitEmail() {
    // Invalid input only marks the field with an error and sends nothing.
    if (binding.contentBinding.editEmailText.isValidEmail()) {
      hideKeyboard(context)
      val email = binding.contentBinding.editEmailText.raw
      val disposables = editPresenter.disposables
      val mainScheduler = editPresenter.mainScheduler
      val ioScheduler = editPresenter.ioScheduler
      when (val coordinatorData = editPresenter.coordinatorData) {
        is EditEmailPresenter.EditEmailCoordinatorData.IdentityPfCoordinatorData -> {
          val coordinator = coordinatorData.updateEmailCoordinator
          // The cast throws if the coordinator holds no such response, before any tracking or
          // request.
          val response =
            coordinator.responses["IdentityPfEmailUpdateResponse"] as IdentityPfResponse.IdentityPfEmailUpdateResponse
          val body = IdentityPfSubmitEmailUpdateRequestBody(email)
          // Tracked before the request starts, so the step is recorded even when the submit fails.
          coordinator.trackStep("submit_email_update")
          // Work runs on the io scheduler and results arrive on main; loading turns off in
          // doFinally on success, error or disposal.
          val single: Single<PfResult> = coordinator.submit(response.actions.submitEmailUpdate, body)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnSubscribe { editPresenter.setLoading(true) }
            .doFinally { editPresenter.setLoading(false) }
          // Failures go to the error toast handler, and results go to the presenter.
          disposables += single.subscribeBy(
            onError = { showError(it) },
            onSuccess = { editPresenter.onEmailUpdateResult(it) }
          )
        }
        is EditEmailPresenter.EditEmailCoordinatorData.IdentityPfLegacyCoordinatorData -> {
          // Legacy flow: update the email on the user account, then continue with the legacy coordinator
          val single = editPresenter.userApi.updateUserEmail(email)
            .flatMap { editPresenter.onUserEmailUpdated(it) }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnSubscribe { editPresenter.setLoading(true) }
            .doFinally { editPresenter.setLoading(false) }
          // The mapped result is passed on together with the legacy coordinator held in the
          // coordinator data.
          disposables += single.subscribeBy(
            onError = { showError(it) },
            onSuccess = { editPresenter.onLegacyEmailUpdated(it, coordinatorData.pfCoordinator) }
          )
        }
      }
    } else {
      binding.contentBinding.editEmailText.setErrorRes(R.string.invalid_email_error)
    }
  }
}
