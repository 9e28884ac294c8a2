/*
 * Email PIN entry page for savings MFA: a numeric keyboard types into a PIN field, and when the
 * field reaches four characters the PIN is sent for verification, while the resend link requests a
 * new PIN. The presenter is built lazily from the path's coordinator. Both requests run on the IO
 * scheduler and are observed on the main scheduler, with a matching loading state shown while they
 * run and errors ignored. Their subscriptions go into the presenter's disposables, which are
 * cleared on detach before the page is handed to the leak watcher.
 */
package com.eldarix.savings.implementation.onboarding

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.widget.NumericKeyboardView
import navigation3.NavigationHost
import navigation3.getKey as pathFrom
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import keyboard.KeyboardBinding
import layouts.SavingsMfaEmailPinBinding
import com.squareup.leakcanary.RefWatcher
import pages.PrequalEventsView
import savings.R
import views.ViewFinder

/**
 * View for the savings mfa email verify otp screen.
 */
internal class SavingsMfaEmailPinPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: SavingsMfaEmailPinPresenter.PresenterFactory,
  private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), SavingsMfaEmailPinPresenter.PinView, PrequalEventsView {

  // Child views are looked up on first use; a missing required view fails with its resource name.
  private val binding by lazy<SavingsMfaEmailPinBinding>(LazyThreadSafetyMode.NONE) {
    val page = this
    // missingId tracks the view being checked so the exception names the first absent one; the
    // instructions and nav bar are checked but not kept.
    var missingId = R.id.emailPinInstructions
    if (ViewFinder.findChildViewById(missingId, page) as TextView? != null) {
      missingId = R.id.keyboard
      val keyboardView = ViewFinder.findChildViewById(missingId, page)
      if (keyboardView != null) {
        // A found keyboard view is cast without a null check, and the same instance fills both
        // slots of KeyboardBinding.
        val numericKeyboard = keyboardView as NumericKeyboardView
        val keyboard = KeyboardBinding(numericKeyboard, numericKeyboard)
        missingId = R.id.mfaEmailPinResend
        val mfaEmailPinResend = ViewFinder.findChildViewById(missingId, page) as TextView?
        if (mfaEmailPinResend != null) {
          missingId = R.id.navbarView
          if (ViewFinder.findChildViewById(missingId, page) as NavBar? != null) {
            missingId = R.id.verifyEmailPin
            val verifyEmailPin = ViewFinder.findChildViewById(missingId, page) as EditText?
            if (verifyEmailPin != null) {
              return@lazy SavingsMfaEmailPinBinding(page, keyboard, mfaEmailPinResend, verifyEmailPin)
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
  }

  private val path by lazy(LazyThreadSafetyMode.NONE) {
    pathFrom(context) as SavingsMfaEmailPinV2Path
  }

  /**
   * Created once per page instance, on first use, from the coordinator carried by the path.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(path.coordinator) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Keys pressed on the numeric keyboard are entered into the PIN field.
    binding.keyboard.numericKeyboard.setTarget(binding.verifyEmailPin)
    binding.verifyEmailPin.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(text: Editable) {
        // This fires on every edit where the length is exactly 4: "123" sends nothing, "1234"
        // sends a verify request, and deleting from five characters back to four sends another
        // one.
        if (text.length == 4) {
          val pin = text.toString()
          // Each match starts a new request; earlier ones stay subscribed until they finish or the
          // page detaches.
          val disposable = presenter.interactor.verifyPin(pin)
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.mainScheduler)
              .doOnSubscribe { presenter.showVerifyLoading() }
              .doFinally { presenter.hideVerifyLoading() }
              .subscribeBy(onSuccess = presenter::handleVerifySuccess, onError = {})
          presenter.disposables += disposable
        }
      }
    })
    binding.mfaEmailPinResend.setOnClickListener { resendPin(this) }
    presenter.page = this
  }

  override fun onDetachedFromWindow() {
    // Disposing pending verify and resend requests stops their callbacks from reaching a detached
    // page.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  companion object {
    /**
     * Uses the presenter's resend loading state, which is separate from the verify one, so a
     * resend does not toggle the verify indicator.
     */
    fun resendPin(page: SavingsMfaEmailPinPage) {
      val presenter = page.presenter
      val disposable = presenter.interactor.requestPin()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.mainScheduler)
          .doOnSubscribe { presenter.showResendLoading() }
          .doFinally { presenter.hideResendLoading() }
          .subscribeBy(onSuccess = presenter::handleResendSuccess, onError = {})

      presenter.disposables += disposable
    }
  }
}
