/*
 * Screen where the user retypes a new passcode while changing it, checking each keystroke against
 * the passcode carried in the backstack key. On attach it registers itself with the presenter,
 * points the numeric keyboard at the input field and installs a text watcher. On a full match the
 * watcher stores the token through the presenter's security object. On a same-length mismatch it
 * shakes and clears the field, and if storing throws it logs the user out. A successful edit may
 * turn on fingerprint login and then navigates to a confirmation page.
 */
package com.eldarix.passcode

import actions.ConfirmEditPasscodeState
import actions.PasscodeStringIds
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Toast
import app.analytics.LogLevel
import app.analytics3.PinSetupAnalytics
import app.core.LogoutHandler
import app.user2.User2
import app.user2.update
import com.eldarix.ui.widget.NumericKeyboardView
import passcode.PasscodeBinding
import analytics.events5.AnalyticsEvent2
import navigation3.BackstackKeys
import navigation3.NavigationHost
import com.squareup.leakcanary.RefWatcher
import settings.confirmation.ConfirmationPathProvider

public class ConfirmEditPasscodePage(
  context: Context,
  attrs: AttributeSet,
  public val flowNavigation: NavigationHost,
  public val user: User2,
  public val logoutManager: LogoutHandler,
  public val confirmationPathProvider:
      ConfirmationPathProvider,
  public val presenter: ConfirmEditPasscodeState,
  public val refWatcher: RefWatcher
) : LinearLayout(context, attrs) {
  /**
   * Resolved on first use from the key of the current backstack entry; the cast throws if this
   * page is shown under any other key type.
   */
  private val path: ConfirmEditPasscodePath by lazy {
    BackstackKeys.getKey2(context) as ConfirmEditPasscodePath
  }

  /**
   * No locking is used, which assumes the binding is only read from one thread.
   */
  private val binding: PasscodeBinding by lazy(LazyThreadSafetyMode.NONE) {
    PasscodeBinding.bind(this)
  }

  /**
   * Called on a wrong entry; setting null text empties the field so the user starts over after the
   * shake.
   */
  public fun clearInput() {
    val passcodeInput = binding.passcodeInput
    passcodeInput.startAnimation(passcodeInput.shakeAnimation)
    passcodeInput.editText.setText(null)
  }

  public fun onEditSuccess() {
    // Only biometric edits turn fingerprint login on; other edit types leave that setting as it
    // was.
    if (path.isBiometric) {
      user.update(fingerprintEnabledChange = true)
    }

    val confirmationPath = confirmationPathProvider.editPasscodePath(
        context.resources.getString(PasscodeStringIds.edit_passcode_success))
    flowNavigation.transitionTo(context, confirmationPath)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) {
      return
    }

    // Set before the watcher is added, because the watcher reaches this page through the
    // presenter.
    presenter.confirmEditPasscodePage = this

    (binding.keyboard.numericKeyboard as NumericKeyboardView).setTarget(binding.passcodeInput.editText)
    binding.helpText.setText(PasscodeStringIds.retype_new_passcode)
    binding.passcodeInput.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {

      }

      override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {

      }

      override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
        val input = charSequence.toString()
        val expectedInput = path.expectedInput
        val trackingGateway = presenter.trackingGateway
        // Checked on every change, for example with expected "1234": "12" does nothing, "1235"
        // reaches the same length and clears the field, and "1234" is saved.
        if (input == expectedInput) {
          val userPreferences = presenter.applicationSecurity
          try {
            userPreferences.setToken(input)
            userPreferences.setFlag(false)
            trackingGateway.track(AnalyticsEvent2.PASSCODE_UPDATED_SUCCESS)
          } catch (e: Exception) {
            // The new passcode could not be stored: report it and log the user out.
            trackingGateway.trackError(
                AnalyticsEvent2.PASSCODE_PIN_SET_ERROR, PinSetupAnalytics.area, e,
                logLevel = LogLevel.ERROR)
            Toast.makeText(
                presenter.confirmEditPasscodePage.context, PasscodeStringIds.disable_passcode_error,
                Toast.LENGTH_SHORT).show()
            trackingGateway.track(AnalyticsEvent2.LOGOUT_PASSCODE_SET_PIN_ERROR)
            presenter.confirmEditPasscodePage.logoutManager.logout()
            // Stops the success navigation from running after logout.
            return
          }
          presenter.confirmEditPasscodePage.onEditSuccess()
        } else if (input.length == expectedInput.length) {
          presenter.confirmEditPasscodePage.clearInput()
        }
      }
    })
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
