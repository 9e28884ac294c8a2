/*
 * Shows the email-conflict dialog as the view of an EmailLinkVerifyPresenter. Attaching to a
 * window attaches the presenter, registers app-wide activity callbacks and puts the dialog in its
 * resend state. Detaching clears the presenter's subscriptions, stops polling and removes the
 * callbacks. dismissDialog switches the same layout to a conflict state that offers a phone update
 * instead of a resend. The other overrides fill the message card, spinner and texts the presenter
 * asks for, and the presenter field must be set before the view is attached.
 */
package com.eldarix.auth.implementation.login.emailconflict

import analytics.CombinedAnalyticsTracker
import app.auth.contracts.AuthPathFactory
import app.binding.EmailConflictDialogViewBinding
import app.bottomsheet.DialogCallbacks
import events.UiEventHandler
import app.network.result.ApiResult
import app.resources4.ResourceIds
import app.capture.getThemeColor
import app.verify.PfUrlRepository
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter
import com.eldarix.auth.network.api.response.PfUrl
import melbevan.StringResources
import navigation3.NavigationHost
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kotlin.LazyThreadSafetyMode

class EmailConflictDialogView :
  FrameLayout,
  EmailLinkVerifyPresenter.View {

  constructor(
    context: Context,
    attrs: AttributeSet,
    dialogManager: DialogCallbacks,
    trackingGateway: CombinedAnalyticsTracker,
    presenterFactory: EmailLinkVerifyPresenter.Factory,
    flowNavigation: NavigationHost,
    authPathProvider: AuthPathFactory,
  ) : super(context, attrs) {
    this.presenterFactory = presenterFactory
    this.dialogManager = dialogManager
    this.trackingGateway = trackingGateway
    this.flowNavigation = flowNavigation
    this.authPathProvider = authPathProvider
  }

  override val dialogManager: DialogCallbacks

  override val trackingGateway: CombinedAnalyticsTracker

  val presenterFactory: EmailLinkVerifyPresenter.Factory

  /**
   * Read in onAttachedToWindow, onDetachedFromWindow and the activity callbacks, so it must be
   * assigned before attach or UninitializedPropertyAccessException follows.
   */
  internal lateinit var presenter: EmailLinkVerifyPresenter
  private val flowNavigation: NavigationHost
  private val authPathProvider: AuthPathFactory
  /**
   * Bound on first access to this view, the root of its layout (email_conflict_dialog). NONE drops
   * locking, so the first access must come from the main thread.
   */
  private val binding: EmailConflictDialogViewBinding by lazy(LazyThreadSafetyMode.NONE) {
    EmailConflictDialogViewBinding.bind(this)
  }
  val errorEvents = UiEventHandler<EmailLinkVerifyPresenter.Event>()
  private val application by lazy(LazyThreadSafetyMode.NONE) {
    context.applicationContext as Application
  }

  /**
   * Registered on the Application, so these fire for every activity of the app: any pause disposes
   * the presenter's poll, and any resume restarts it through startPolling.
   */
  private val activityCallbacks =
    object : ActivityLifecycleCallbacks {
      override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
      ) {
      }

      override fun onActivityDestroyed(activity: Activity) {}
      override fun onActivityPaused(activity: Activity) {
        presenter.pollDisposable?.dispose()
      }

      override fun onActivityResumed(activity: Activity) {
        presenter.startPolling()
      }

      override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
      ) {
      }

      override fun onActivityStarted(activity: Activity) {}
      override fun onActivityStopped(activity: Activity) {}
    }

  override fun navigateToEditEmail(
    pfCoordinator: PfUrlRepository,
    submitUrl: PfUrl,
  ) {
    // don't do anything here
  }

  /**
   * Rather than closing anything, this hides the message card and resend button, shows the
   * update-phone button, swaps in the conflict title and description, and routes the close icon to
   * close().
   */
  override fun dismissDialog() {
    binding.messageView.visibility = View.GONE
    binding.resendButton.visibility = View.GONE
    binding.updatePhoneButton.visibility = View.VISIBLE
    binding.descriptionText.text = context.getString(StringResources.email_conflict_description)
    binding.titleText.text = context.getString(StringResources.email_conflict_title)
    binding.closeIcon.setOnClickListener { close() }
  }

  override fun goBack() {
    dialogManager.onCancel()
  }

  /**
   * Passes true to createPhoneChangePath and navigates to that path through the navigation host,
   * using this view's context.
   */
  override fun openUpdatePhone() {
    flowNavigation.navigateTo(
      context,
      authPathProvider.createPhoneChangePath(true),
    )
  }

  override fun setLoading(shouldLoad: Boolean) {
    binding.loadingSpinner.visibility = if (shouldLoad) View.VISIBLE else View.GONE
  }

  override val linkExpiredText: String
    get() = context.getString(StringResources.auth_verify_email_link_time_out)

  override val resendLimitText: String
    get() = context.getString(StringResources.auth_verify_email_rate_limited_resend)

  override val updateErrorText: String
    get() = context.getString(StringResources.auth_verify_email_rate_limited_update)

  /**
   * Fills the message card with the resent text on an accent background and makes both the card
   * and its text visible.
   */
  override fun showEmailResent() {
    binding.messageView.setCardBackgroundColor(
      ResourceIds.color_background_accent_subtle.getThemeColor(context),
    )
    binding.messageText.text = context.getString(StringResources.auth_verify_email_email_resent)
    binding.messageView.visibility = View.VISIBLE
    binding.messageText.visibility = View.VISIBLE
  }

  override fun close() {
    dialogManager.onCancel()
  }

  /**
   * Each attach resets the view to the resend state and hides update-phone, so a view reattached
   * after dismissDialog offers resend again. The close icon set here cancels directly through
   * dialogManager.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
    application.registerActivityLifecycleCallbacks(activityCallbacks)
    binding.resendButton.visibility = View.VISIBLE
    binding.updatePhoneButton.visibility = View.GONE
    binding.resendButton.setOnClickListener {
      presenter.resendEmailLink()
    }
    binding.updatePhoneButton.setOnClickListener {
      openUpdatePhone()
    }
    binding.closeIcon.setOnClickListener {
      dialogManager.onCancel()
    }
  }

  /**
   * Unregistering matters because the callbacks are held by the Application: if they were left in
   * place, a later resume would restart polling on a presenter whose view is gone.
   */
  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    presenter.pollDisposable?.dispose()
    application.unregisterActivityLifecycleCallbacks(activityCallbacks)
    super.onDetachedFromWindow()
  }

  fun onFailure(response: ApiResult.NetworkError) {
    showNoInternetError(response)
  }

  /**
   * The critical background sets this message apart from the accent background used in showEmailResent().
   */
  override fun showError(error: String) {
    binding.messageView.setCardBackgroundColor(
      ResourceIds.color_background_critical_subtle.getThemeColor(context),
    )
    binding.messageText.text = error
    binding.messageView.visibility = View.VISIBLE
  }
}
