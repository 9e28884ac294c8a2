/*
 * Hosts the sign-in options settings screen as a Compose view driven by
 * BiometricSettingsPresenter. The presenter is attached when the view joins a window and detached
 * when it leaves, and in between it pushes biometric and passcode status through the view
 * callbacks. Those callbacks write plain properties whose setters copy each value into Compose
 * state, and Content hands that state to SignInOptionsScreen so the screen recomposes. Navigation
 * requests and empty results go through the FlowHost helpers, and logout is passed to the logout
 * handler.
 */
package com.eldarix.settings.apprefresh

import androidx.compose.runtime.currentComposer
import com.squareup.leakcanary.RefWatcher
import actions.PasscodeBiometricOption
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import app.copy.compose.ArrayDispatcher
import app.bottomsheet.DialogCallbacks
import com.eldarix.settings.BiometricSettingsPresenter
import app.core.LogoutHandler
import app.resources8.ChangeListener
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import app.resources7.StringResources
import theme.ProvideEnabledFlag
import app.ui.FlowHost

class SignInOptionsPage(
  context: Context,
  attrs: AttributeSet,
  private val affirmThemeProvider: ArrayDispatcher,
  val dialogManager: DialogCallbacks,
  private val logoutManager: LogoutHandler,
  val presenter: BiometricSettingsPresenter,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val requirePinLockConfiguration: PasscodeBiometricOption,
) : AbstractComposeView(context, attrs), ChangeListener, BiometricSettingsPresenter.BiometricSettingsView, FlowHost {
  /**
   * Compose state read by the screen; it starts false and changes only through the
   * showBiometricAuth setter.
   */
  private val biometricEnabledState = mutableStateOf(false)
  private val biometricAuthState = mutableStateOf(false)
  private val passcodeState = mutableStateOf("")
  /**
   * The setter keeps the field and biometricEnabledState in step, so presenter updates reach the
   * UI without the presenter touching Compose state.
   */
  var showBiometricAuth = false
    set(value) {
      field = value
      biometricEnabledState.value = value
    }
  var biometricAuthEnabled = false
    set(value) {
      field = value
      biometricAuthState.value = value
    }
  /**
   * Starts empty and stays empty until setPasscodeEnabled has run at least once.
   */
  var passcodeText: String = ""
    set(value) {
      field = value
      passcodeState.value = value
    }
  /**
   * Updated by onChanged with the index from the change listener; as observable int state, a write
   * here can trigger recomposition.
   */
  val selectedIndex = mutableIntStateOf(0)

  @Composable
  override fun Content() {
    // Each value is held in page-level state; writes to the plain fields are mirrored into this
    // state.
    val biometricEnabled = remember { biometricEnabledState }
    val biometricAuth = remember { biometricAuthState }
    val passcode = remember { passcodeState }
    affirmThemeProvider.dispatch(emptyArray<ProvidedValue<*>>()) {
      ProvideEnabledFlag {
        SignInOptionsScreen(
          biometricEnabled,
          biometricAuth,
          passcode,
          this
        ).invoke(currentComposer, 0)
      }
    }
  }

  /**
   * Availability controls whether the biometric option is shown, and the enabled flag controls its
   * checked state.
   */
  override fun setBiometricState(isBiometricAvailable: Boolean, isBiometricEnabled: Boolean) {
    this.showBiometricAuth = isBiometricAvailable
    this.biometricAuthEnabled = isBiometricEnabled
  }

  override fun setPasscodeEnabled(isPasscodeEnabled: Boolean) {
    // There are three outcomes: a disabled passcode gives no_passcode_text, an enabled passcode
    // with the pin-lock option reporting biometrics gives has_passcode_required_text, and
    // otherwise has_passcode_text.
    passcodeText = if (isPasscodeEnabled) {
      if (requirePinLockConfiguration.isBiometricEnabled()) {
        resources.getString(StringResources.has_passcode_required_text)
      } else {
        resources.getString(StringResources.has_passcode_text)
      }
    } else {
      resources.getString(StringResources.no_passcode_text)
    }
  }

  override fun replaceHistory(history: List<PageOptions>) {
    super.replaceHistory(history)
  }

  override fun logout() {
    logoutManager.logout()
  }

  override fun showItem(entry: PageOptions?, navType: NavigationMode) {
    FlowHost.FlowHostUtil.navigateWithUpdate(
      this,
      entry,
      navType
    )
  }

  override fun onChanged(index: Int, isBiometricAuthChecked: Boolean) {
    selectedIndex.intValue = index
  }

  public override fun onAttachedToWindow() {
    // super runs first, so the view is already attached before the presenter can call back into
    // it.
    super.onAttachedToWindow()
    presenter.attachPage(this)
  }

  public override fun onDetachedFromWindow() {
    // The presenter is detached before super runs, and the page goes to the leak watcher only
    // after detaching has finished.
    presenter.detachPage()
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
  }

  override fun showEmpty() {
    // An empty result restarts the surrounding flow instead of leaving this page on screen.
    FlowHost.FlowHostUtil.restartFlow(this)
  }
}
