/*
 * A custom view where the user types a new passcode. On attach it registers itself as the
 * presenter's page, sets the session store flag, and either hides the nav bar action or turns it
 * into a skip button. It then binds the numeric keypad to the passcode input. Whenever an edit
 * leaves the input valid, it navigates to the confirm path with the typed code and the home tab.
 * On detach it disposes the presenter's subscriptions and hands the view to the leak watcher.
 */
package com.eldarix.passcode

import com.squareup.leakcanary.RefWatcher
import actions.CreatePasscodePresenter
import actions.PasscodeBiometricOption
import actions.PasscodePathFactory
import actions.PasscodeStringIds
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics3.PinSetupAnalytics
import app.bottomsheet.DialogCallbacks
import app.core.LogoutHandler
import app.ui.ErrorHost
import app.ui.ResponseCallbacks
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.widget.NumericKeyboardView
import navigation3.NavigationHost
import navigation3.getKey
import passcode.CreatePasscodeBinding
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import kotlin.LazyThreadSafetyMode

class CreatePasscodePage(
  context: Context,
  attrs: AttributeSet,
  val flowNavigation: NavigationHost,
  private val logoutManager: LogoutHandler,
  private val presenter: CreatePasscodePresenter,
  private val refWatcher: RefWatcher,
  private val passcodePathProvider: PasscodePathFactory,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val dialogManager: DialogCallbacks,
  private val requirePinLockConfiguration: PasscodeBiometricOption,
) : LoadingLayout(context, attrs), ResponseCallbacks, ErrorHost {

  /**
   * The path is read from the navigation key on first use and cast, which throws
   * ClassCastException if the key is not a CreatePasscodePath; NONE means the lazy is
   * unsynchronized.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { getKey(context) as CreatePasscodePath }
  private val binding: CreatePasscodeBinding by lazy(LazyThreadSafetyMode.NONE) { CreatePasscodeBinding.bind(this) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In layout preview this returns before touching the presenter, the stores or the bindings.
    if (isInEditMode) return
    presenter.page = this
    presenter.applicationSecurity.setFlag(true)

    when {
      // When biometric lock is enabled, the skip action is hidden. Otherwise, a tap records the
      // legacy skip event and the click interaction, then loads paths for the home tab in the
      // path.
      requirePinLockConfiguration.isBiometricEnabled() ->
        binding.navBar.setActionVisible(false)
      else -> binding.navBar.setOnActionClick {
        val homeTab = path.homeTab
        presenter.trackingGateway.track(AnalyticsEvent2.PASSCODE_SKIP)
        presenter.trackingGateway.trackInteraction(
          PinSetupAnalytics.skipPinSetupEvent,
          interactionType = UserInteractsElement.InteractionType.CLICK
        )
        presenter.loadPaths(homeTab)
      }
    }
    binding.binding.helpText.setText(PasscodeStringIds.passcode_help)

    // Bind the numeric keypad to the passcode input
    binding.binding.keyboard.numericKeyboard.setTarget(binding.binding.passcodeInput.editText)

    binding.binding.passcodeInput.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // onTextChanged fires on every edit, so the navigation call repeats for each change that
        // leaves the input valid.
        if (binding.binding.passcodeInput.editText.isValid()) {
          flowNavigation.navigateTo(
            context,
            passcodePathProvider.confirmPasscodePath(
              binding.binding.passcodeInput.text.toString(),
              path.homeTab
            )
          )
        }
      }
    })
  }

  override fun onDetachedFromWindow() {
    // A disposed CompositeDisposable disposes anything added later, so if this page is attached
    // again, new presenter subscriptions are cancelled at once.
    presenter.disposables.dispose()
    // The detached page is passed to LeakCanary, which reports it if it is still retained.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

}
