/*
 * Drives the email verification step's view from the IdentityPfVerifyEmailPath it was opened with,
 * and leaves the network work to a VerifyEmailPresenter. On attach the page registers itself with
 * the presenter, copies the resend, location and skip addresses from the path's email response
 * into it, wires the buttons, and starts polling only when a location is given. The presenter
 * calls back through the VerifyEmailView methods to toggle progress, the resend notice and the
 * trouble link, and to report errors. Detach stops the presenter's work and dismisses any open
 * dialog.
 */
package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.binding.VerifyEmailViews
import app.bottomsheet.DialogCallbacks
import app.core.LogoutHandler
import app.featureflags2.ExperimentRegistry
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult
import app.ui.FlowHost
import app.user2.User2
import app.identity.ui.ResendEmailListener
import app.identity.ui.VerifyEmailCancelListener
import com.eldarix.dialogutils.DialogOptions as DialogHelper
import com.eldarix.auth.implementation.IdentityPfEditEmailPath
import com.eldarix.central.R
import com.eldarix.monolith.flow.identitypf.IdentityPfVerifyEmailPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey as getPath

/**
 * The identity check's email step: tells the user to open the link mailed to their address and
 * waits for it; the user can have the mail sent again, change the address or, where the step
 * allows, verify later.
 */
class VerifyEmailPage(
  context: Context,
  attrs: AttributeSet,
  private val user: User2,
  override val flowNavigation: NavigationHost,
  private val experiments: ExperimentRegistry,
  val ssoTracker: ErrorToastHandler,
  val logoutHandler: LogoutHandler,
  val dialogManager: DialogCallbacks,
  private val presenterFactory: VerifyEmailPresenter.VerifyEmailPresenterFactory,
  private val tracker: CombinedAnalyticsTracker,
  private val refWatcher: LeakWatcher,
) : LoadingLayout(context, attrs), VerifyEmailPresenter.VerifyEmailView, FlowHost {

  /** The dialog shown over the page (a failed skip's choices), kept so it can be dismissed. */
  var dialog: Dialog? = null

  private val binding by lazy(NONE) { VerifyEmailViews.bind(this) }

  /**
   * Read from the navigation key stored for this context. Any other path type stored there makes
   * the cast throw on first use.
   */
  private val path: IdentityPfVerifyEmailPath by lazy(NONE) { getPath(context) as IdentityPfVerifyEmailPath }

  /**
   * Created on first use and kept for the page's lifetime, so the same presenter serves every
   * later attach.
   */
  private val presenter: VerifyEmailPresenter by lazy { createPresenter() }

  companion object {
    /** The page's presenter, as the dialog's option listeners reach it. */
    @JvmStatic
    fun getPresenter(page: VerifyEmailPage): VerifyEmailPresenter = page.presenter
  }

  /**
   * Each call builds a new presenter from the path's coordinator. Only the instance held in
   * presenter is wired to this page.
   */
  fun createPresenter(): VerifyEmailPresenter =
    presenterFactory.create(VerifyEmailPresenter.CoordinatorData.IdentityPfCoordinatorData(path.pfCoordinator))

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Set before any presenter call below, because resend, skip and polling report back through
    // page.
    presenter.page = this
    val emailResponse = path.emailResponse
    // The addresses are copied only when present, so a null leaves the presenter's earlier value
    // in place.
    emailResponse.resendUrl?.let { presenter.resendUrl = it }
    emailResponse.location?.let { presenter.locationUrl = it }
    // A user without an email gets the message formatted with an empty string.
    binding.verifyEmailVerificationText.text = context.getString(R.string.verify_email_msg_formatted, user.email.orEmpty())
    binding.verifyEmailEdit.setOnClickListener {
      // Opens the edit email step on top of this one, passing this path along with its
      // coordinator.
      navigateWithUpdate(IdentityPfEditEmailPath(path.pfCoordinator, path), NavigationMode.APPEND)
    }
    binding.verifyEmailTroubleText.setOnClickListener { presenter.resendEmail() }
    // The trouble link shows if the path asks for it or a resend address exists. For example,
    // shouldShowEmailTrouble false with a non-null resendUrl still shows it.
    setVerifyEmailTrouble(path.shouldShowEmailTrouble || emailResponse.resendUrl != null)
    // Verifying later is offered only where the step gives a skip address.
    val skipUrl = emailResponse.skipUrl
    binding.verifyEmailNav.setShowActionView(skipUrl != null)
    // With no skip address the action stays hidden, and presenter.skipUrl is left unchanged.
    if (skipUrl != null) {
      presenter.skipUrl = skipUrl
      binding.verifyEmailNav.setActionButtonText(context.getString(R.string.auth_verify_email_later))
      binding.verifyEmailNav.setOnActionClick { presenter.skipVerification() }
    }
    // Polling starts only when there is a location to poll. Without one, the page waits with no
    // check running.
    if (emailResponse.location != null) {
      presenter.pollEmailVerification()
    }
  }

  override fun onDetachedFromWindow() {
    // The composite is cleared so it can take new work after a reattach. The poll subscription is
    // held apart from it and is disposed on its own.
    presenter.disposables.clear()
    presenter.pollDisposable?.dispose()
    // Dismissing the skip error dialog here keeps it from outliving the page's window.
    dialog?.dismiss()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /** A failed skip: the user can have the mail sent again or go on waiting for the link. */
  fun showSkipError() {
    val builder = DialogHelper.createBuilder(context, dialogManager)
    builder.setTitleResource(com.eldarix.core.lang.R.string.error)
    builder.setMessageResource(com.eldarix.verifyemail.ui.R.string.verify_email_error_skip_msg)
    builder.setIllustration(com.eldarix.formui.R.drawable.icon_warning,
      com.eldarix.formui.R.drawable.icon_content_critical_theme)
    // Not cancelable, so the user must choose retry or continue.
    builder.cancelable = false
    // The positive option retries through ResendEmailListener, and the neutral option goes to
    // VerifyEmailCancelListener. Both listeners are built with this page.
    builder.addOptions(
      DialogHelper.DialogOption(
        com.eldarix.verifyemail.ui.R.string.verify_email_skip_try_again, null,
        DialogHelper.DialogOption.OptionType.POSITIVE, null, ResendEmailListener(this), true,
      ),
      DialogHelper.DialogOption(
        com.eldarix.verifyemail.ui.R.string.verify_email_continue_verification, null,
        DialogHelper.DialogOption.OptionType.NEUTRAL, null, VerifyEmailCancelListener(this), true,
      ),
    )
    // Kept in dialog so that detach can dismiss it.
    builder.create().also { dialog = it }.show()
  }

  override fun setEmailResendSuccess(isResendSuccess: Boolean) {
    // Setting false makes the view GONE, so it takes no space in the layout; the same holds for
    // the progress and trouble toggles below.
    binding.verifyEmailResendNotification.isVisible = isResendSuccess
  }

  override fun setProgress(isProgress: Boolean) {
    binding.verifyEmailProgress.isVisible = isProgress
  }

  override fun setVerifyEmailTrouble(isTrouble: Boolean) {
    binding.verifyEmailTroubleWrapper.isVisible = isTrouble
  }

  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) {
    // The server error's body message becomes the exception message. With no body or no message,
    // that message is null.
    ssoTracker.handleError(RuntimeException(error.body?.message))
  }

  override fun onSuccess(result: ApiResult.NetworkError) {
    // Hands the network failure's own error to the same handler used for server errors.
    ssoTracker.handleError(result.error)
  }
}
