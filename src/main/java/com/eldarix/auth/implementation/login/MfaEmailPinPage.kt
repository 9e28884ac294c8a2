/*
 * Shows a four-digit email PIN entry screen and sends either the entered PIN or a resend request
 * through the presenter's coordinator. On attach, the page links the numeric keyboard to the edit
 * text, adds a watcher that submits at four characters, makes the description text trigger a
 * resend, and puts the user's email in bold in the title. Both requests fetch the device identity,
 * subscribe on the presenter's io scheduler, show loading while running and hide it when they end,
 * then pass success to the result handler. Their disposables sit in the presenter and are cleared
 * on detach.
 */
package com.eldarix.auth.implementation.login

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import app.auth.flow.HideLoadingAction
import app.auth.flow.ResendEmailPinFunction
import app.auth.flow.SubmitEmailPinFunction
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.utils.AffirmTypefaceSpan
import com.eldarix.ui.widget.NumericKeyboardView
import app.ui.FlowHost
import app.resources4.FontResources
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.getKey
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.getTypefaceForStyle
import melbevan.StringResources
import app.binding.MfaEmailPinPageBinding

class MfaEmailPinPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: MfaEmailPinPresenter.Factory,
  private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), MfaEmailPinPresenter.View, FlowHost {

  /**
   * These lazy values use no locking, so they must only be read from the UI thread.
   */
  private val binding by lazy(NONE) { MfaEmailPinPageBinding.bind(this) }
  private val path by lazy(NONE) { getKey(context) }
  /**
   * Built on first access from the navigation key; it throws if that key is not a GetEmailPinPath.
   */
  private val presenter by lazy(NONE) { createPresenter() }
  /**
   * Held so that detach removes the same watcher instance; each attach adds a new one.
   */
  private var pinWatcher: TextWatcher? = null

  companion object {
    /** The page's own presenter, for the dialog and option handlers it hands out. */
    fun getPresenterForPage(page: MfaEmailPinPage) = page.presenter
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    binding.pinInput.numericKeyboard.setTarget(binding.pinEditText)
    pinWatcher = object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        // Submit as soon as the full 4-digit pin has been entered.
        if (s.length == 4) {
          val presenter = presenter
          val pin = s.toString()
          val pfCoordinator = presenter.coordinatorData.pfCoordinator
          pfCoordinator.trackAction("verify_email")
          val disposable = pfCoordinator.deviceIdentityManager
            .value
            .flatMap(SubmitEmailPinFunction(pfCoordinator, pin))
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(ShowLoadingConsumer(presenter))
            .doFinally(HideLoadingAction(presenter))
            .subscribeBy(onError = { }, onSuccess = { presenter.pfResultHandler.handle(it) })
          presenter.disposables += disposable
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }.also { binding.pinEditText.addTextChangedListener(it) }
    binding.descriptionText.setOnClickListener { resendEmailPin() }
    val presenter = presenter
    // The page is set on the presenter here, after the presenter is created.
    presenter.page = this
    val email = presenter.coordinatorData.getEmailPinData.data.email
    // The "email_address" placeholder in the string is replaced by the email, styled with the bold
    // calibre typeface.
    binding.titleText.text = context.getString(StringResources.mfa_email_pin_text_with_address)
      .buildReplacedSpannable(
        StyleStringReplacement(
          "email_address",
          email,
          listOf(AffirmTypefaceSpan("calibre_bold", getTypefaceForStyle(FontResources.calibre_bold, context)))
        )
      )
  }

  override fun onDetachedFromWindow() {
    pinWatcher?.let { binding.pinEditText.removeTextChangedListener(it) }
    pinWatcher = null
    // This disposes any request still running, so no callback reaches a detached view. Unlike
    // dispose, clear leaves the container usable for a later attach.
    presenter.disposables.clear()
    // After detach the page is watched so it is reported if something still holds a reference to
    // it.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  private fun resendEmailPin() {
    val presenter = presenter
    val pfCoordinator = presenter.coordinatorData.pfCoordinator
    pfCoordinator.trackAction("resend_email_pin")
    val disposable = pfCoordinator.deviceIdentityManager
      .value
      .flatMap(ResendEmailPinFunction(pfCoordinator))
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .doOnSubscribe(ShowLoadingConsumer(presenter))
      .doFinally(HideLoadingAction(presenter))
      .subscribeBy(onError = { }, onSuccess = { presenter.pfResultHandler.handle(it) })
    presenter.disposables += disposable
  }

  private fun createPresenter(): MfaEmailPinPresenter {
    // The value is copied to a local because a delegated property cannot be smart-cast.
    return when (val path = path) {
      is GetEmailPinPath -> presenterFactory.create(MfaEmailPinPresenter.CoordinatorData.GetEmailPinCoordinatorData(path.flowCoordinator, path.getEmailPinData))
      else -> throw RuntimeException("Unexpected type")
    }
  }
}
