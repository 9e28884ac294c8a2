/*
 * A custom LinearLayout that shows sign-in options: a passcode row, an optional biometric switch
 * and a sign-out cell. On attach it registers with BiometricSettingsPresenter and wires up click
 * listeners. From then on the presenter drives the view through setPasscodeEnabled,
 * setBiometricState and logout. Sign-out passes through a confirmation dialog whose listener logs
 * an event and asks the presenter's page to log out, which calls LogoutHandler. On detach the view
 * is handed to RefWatcher.
 */
package com.eldarix.settings

import actions.PasscodeBiometricOption
import analytics.events5.AnalyticsEvent2
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.bottomsheet.DialogCallbacks
import app.core.LogoutHandler
import app.legal.showSignOutDialog
import com.squareup.leakcanary.RefWatcher
import app.resources7.StringResources
import app.ui.FlowHost
import com.eldarix.dialogutils.DialogOptions
import navigation3.NavigationHost
import navigation3.NavigationMode
import ui.settings.bindings.SignInOptionsBindings
import ui.settings.bindings.TableCellBindings

class SignInOptionsPage(
  context: Context,
  attrs: AttributeSet,
  val dialogManager: DialogCallbacks,
  val logoutManager: LogoutHandler,
  val presenter: BiometricSettingsPresenter,
  override val flowNavigation: NavigationHost,
  val refWatcher: RefWatcher,
  val requirePinLockConfiguration: PasscodeBiometricOption
) : LinearLayout(context, attrs), BiometricSettingsPresenter.BiometricSettingsView, FlowHost {
  /**
   * The bindings are built on first use, after the layout is inflated. Because
   * LazyThreadSafetyMode.NONE skips locking, only touch them from the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { SignInOptionsBindings.bind(this) }
  private val signOutBinding by lazy(LazyThreadSafetyMode.NONE) { TableCellBindings.bind(this) }

  companion object {
    const val DEFAULT_VALUE = 0
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In layout preview, the method returns before it touches the presenter or any listener.
    if (isInEditMode) return

    // The presenter is attached before the listeners are set, so any tap reaches a presenter that
    // already holds this page.
    presenter.attachPage(this)

    binding.passcodeRow.setOnClickListener { presenter.onPasscodeSettingsTapped() }
    signOutBinding.cell.setOnClickListener {
      // The dialog gets a SignOutDialogListener bound to this page, and that listener performs the
      // logout.
      showSignOutDialog(context, dialogManager, SignOutDialogListener(this@SignInOptionsPage))
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Hands the detached view to RefWatcher, which reports it if it is not garbage collected.
    refWatcher.watch(this, "Page")
  }

  override fun setPasscodeEnabled(hasPasscode: Boolean) {
    // There are three outcomes: a passcode with biometric required gives the required text, a
    // passcode alone gives the plain passcode text, and no passcode gives the no-passcode text.
    binding.passcodeStatus.text = if (hasPasscode) {
      if (requirePinLockConfiguration.isBiometricEnabled()) {
        resources.getString(StringResources.has_passcode_required_text)
      } else {
        resources.getString(StringResources.has_passcode_text)
      }
    } else {
      resources.getString(StringResources.no_passcode_text)
    }
  }

  override fun logout() {
    logoutManager.logout()
  }

  override fun setBiometricState(canEnable: Boolean, enabled: Boolean) {
    if (canEnable) {
      binding.biometricRow.visibility = View.VISIBLE
      binding.biometricDivider.visibility = View.VISIBLE
      // isChecked is set before this call installs its listener, so restoring the state here never
      // reaches the new listener.
      binding.biometricSwitch.isChecked = enabled
      // Each call replaces the previous listener. A user toggle updates the presenter first and
      // then logs a confirmed or disabled event that matches the new state.
      binding.biometricSwitch.setOnCheckedChangeListener { _, isChecked ->
        presenter.onFingerprintToggled(isChecked)
        presenter.trackingGateway.logEvent(
          if (isChecked) {
            AnalyticsEvent2.IA_PROFILE_BIOMETRIC_CONFIRMED
          } else {
            AnalyticsEvent2.IA_PROFILE_BIOMETRIC_DISABLED
          }
        )
      }
    } else {
      // GONE removes both the row and the divider from the layout, instead of leaving blank space.
      binding.biometricRow.visibility = View.GONE
      binding.biometricDivider.visibility = View.GONE
    }
  }

  class SignOutDialogListener(val page: SignInOptionsPage) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
      with(page.presenter) {
        trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_SIGN_OUT_TAPPED)
        // Inside with, this is the presenter, so this is the presenter's nullable page; when that
        // page is null, logout is skipped.
        this.page?.logout()
      }
    }
  }
}
