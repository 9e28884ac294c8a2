/*
 * Screen shown while a passcode is first set up, where the user retypes the passcode stored in the
 * backstack key. On attach it registers itself as the presenter's page, wires the numeric keyboard
 * to the input field and installs a text watcher. The watcher saves the token on an exact match,
 * clears the field on a same-length mismatch and logs out if saving throws. After a save it offers
 * fingerprint login when the biometric settings check passes. Either answer, or a failed check,
 * makes the presenter load the path's home tab, and detaching disposes the presenter's
 * subscriptions.
 */
package com.eldarix.passcode

import actions.PasscodeStringIds
import analytics.CombinedAnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import app.analytics.LogLevel
import app.analytics3.PinSetupAnalytics
import app.bottomsheet.DialogCallbacks
import app.core.LogoutHandler
import app.network.result.ApiResult
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.ui.ErrorHost
import app.user2.User2
import app.user2.update
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.widget.NumericKeyboardView
import passcode.ConfirmPasscodeBinding
import dialogs.DialogPresenter.showDialog
import analytics.events5.AnalyticsEvent2
import navigation3.BackstackKeys
import navigation3.NavigationHost
import paths.PageOptions
import com.squareup.leakcanary.RefWatcher
import settings.isSettingsValid
import androidx.biometric.BiometricManager

public class ConfirmPasscodePage(
  context: Context,
  attrs: AttributeSet,
  public val flowNavigation: NavigationHost,
  public val biometricManager: BiometricManager,
  public val user: User2,
  public override val dialogManager: DialogCallbacks,
  public val logoutManager: LogoutHandler,
  public val presenter: ConfirmPasscodePresenter,
  public val refWatcher: RefWatcher,
  public override val trackingGateway: CombinedAnalyticsTracker
) : LoadingLayout(context, attrs), ConfirmPasscodePresenter.ConfirmPasscodeView, ErrorHost {
  /**
   * Cast from the current backstack key on first use; any other key type makes the cast throw.
   */
  private val path: ConfirmPasscodePath by lazy {
    BackstackKeys.getKey2(context) as ConfirmPasscodePath
  }

  private val binding: ConfirmPasscodeBinding by lazy(LazyThreadSafetyMode.NONE) {
    ConfirmPasscodeBinding.bind(this)
  }

  public fun clearInput() {
    val passcodeInput = binding.binding.passcodeInput
    passcodeInput.startAnimation(passcodeInput.shakeAnimation)
    passcodeInput.editText.setText(null)
  }

  /**
   * Both dialog options store the user's fingerprint choice before loading the home tab, and the
   * dialog is built as non-cancelable.
   */
  public fun promptBiometric() {
    if (biometricManager.isSettingsValid()) {
      presenter.trackingGateway.track(AnalyticsEvent2.PASSCODE_FINGERPRINT_SHOWN)

      val builder = DialogOptions.createBuilder(context, dialogManager)
      builder.setTitleResource(PasscodeStringIds.use_biometric_message)
      builder.setIllustration(ResourceIds.icon_fingerprint, ResourceIds.icon_content_accent_theme)
      builder.cancelable = false
      val yesOption = DialogOptions.DialogOption(
          PasscodeStringIds.use_biometric_yes_option, null, DialogOptions.DialogOption.OptionType.POSITIVE, null,
          object : DialogOptions.OptionClickListener {
            override fun onOptionClick(dialog: Dialog, optionView: View) {
              presenter.trackingGateway.track(AnalyticsEvent2.PASSCODE_FINGERPRINT_ENABLED)
              user.update(fingerprintEnabledChange = true)
              presenter.loadHomeTab(path.homeTab)
            }
          }, true)
      val notNowOption = DialogOptions.DialogOption(
          StringIds.not_now, null, DialogOptions.DialogOption.OptionType.NEUTRAL, null,
          object : DialogOptions.OptionClickListener {
            override fun onOptionClick(dialog: Dialog, optionView: View) {
              presenter.trackingGateway.track(AnalyticsEvent2.PASSCODE_FINGERPRINT_NOT_ENABLED)
              user.update(fingerprintEnabledChange = false)
              presenter.loadHomeTab(path.homeTab)
            }
          }, true)
      showDialog(builder, yesOption, notNowOption)
    } else {
      // Without valid biometric settings the prompt is skipped and the home tab loads directly.
      presenter.loadHomeTab(path.homeTab)
    }
  }

  /**
   * Replaces the whole navigation history with the given paths instead of pushing a new page onto
   * it.
   */
  public override fun setRoot(paths: List<PageOptions>) {
    flowNavigation.replaceHistory(context, paths)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) {
      return
    }

    // Assigned before the watcher exists, because the watcher reaches this page and its logout
    // handler through the presenter.
    presenter.confirmPasscodePage = this

    (binding.binding.keyboard.numericKeyboard as NumericKeyboardView).setTarget(binding.binding.passcodeInput.editText)
    binding.binding.helpText.setText(PasscodeStringIds.passcode_retype)
    val confirmPath = BackstackKeys.getKey2(context) as ConfirmPasscodePath
    binding.binding.passcodeInput.editText.addTextChangedListener(object : TextWatcher {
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
        val trackingGateway = presenter.trackingGateway
        val expectedPasscode = confirmPath.expectedPasscode
        // For example, with expected "1234": "12" is ignored, "1239" reaches the same length and
        // clears the field, and "1234" is saved.
        if (input == expectedPasscode) {
          val userPreferences = presenter.applicationSecurity
          try {
            userPreferences.setToken(input)
            userPreferences.setFlag(false)
            trackingGateway.track(AnalyticsEvent2.PASSCODE_ADDED_SUCCESS)
            trackingGateway.trackChronoEvent(PinSetupAnalytics.pinSetupCompleteEvent)
            // Only reached if both stores and the tracking calls succeed; any exception skips the
            // prompt and goes to the logout branch.
            presenter.confirmPasscodePage.promptBiometric()
          } catch (e: Exception) {
            // The passcode could not be stored: report it and log the user out.
            trackingGateway.trackError(
                AnalyticsEvent2.PASSCODE_PIN_SET_ERROR, PinSetupAnalytics.area, e,
                logLevel = LogLevel.ERROR)
            Toast.makeText(
                presenter.confirmPasscodePage.context, PasscodeStringIds.passcode_error,
                Toast.LENGTH_SHORT).show()
            trackingGateway.track(AnalyticsEvent2.LOGOUT_PASSCODE_SET_PIN_ERROR)
            presenter.confirmPasscodePage.logoutManager.logout()
          }
        } else if (input.length == expectedPasscode.length) {
          presenter.confirmPasscodePage.clearInput()
        }
      }
    })
  }

  override fun onDetachedFromWindow() {
    // Disposes the presenter's subscriptions before the leak watcher is given this view.
    presenter.disposables.dispose()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  public override fun onError(
    error: ApiResult.ServerErrorResponse<ErrorResponse>
  ): Unit = throw NullPointerException()

  public override fun onSuccess(error: ApiResult.NetworkError): Unit = throw NullPointerException()
}
