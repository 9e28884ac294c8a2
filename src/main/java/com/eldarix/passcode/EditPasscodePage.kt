/*
 * A view for entering a new passcode while editing an existing one, with behaviour that depends on
 * path.biometric. In a biometric edit, the nav bar action is hidden and leaving the page first
 * asks for confirmation. In a non-biometric edit, the action disables the passcode through the
 * presenter, and back navigates directly. Once the input is valid, the page navigates to
 * ConfirmEditPasscodePath with the typed code and the path's edit type. The presenter gets a
 * reference to the page on attach.
 */
package com.eldarix.passcode

import actions.EditPasscodeState
import actions.PasscodeBiometricOption
import actions.PasscodeStringIds
import app.bottomsheet.DialogCallbacks
import app.core.LogoutHandler
import app.resources4.ResourceIds
import app.resources8.StringIds
import app.user2.User2
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.ui.widget.NumericKeyboardView
import dialogs.DialogPresenter
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.getKey
import passcode.EditPasscodeBinding
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import kotlin.LazyThreadSafetyMode

class EditPasscodePage(
  context: Context,
  attrs: AttributeSet?,
  val user: User2,
  private val logoutManager: LogoutHandler,
  val flowNavigation: NavigationHost,
  val presenter: EditPasscodeState,
  val dialogManager: DialogCallbacks,
  private val refWatcher: RefWatcher,
  private val requirePinLockConfiguration: PasscodeBiometricOption
) : LinearLayout(context, attrs), Dismissible {

  /**
   * This uses the default synchronized lazy, unlike binding; the cast throws if the navigation key
   * is another type.
   */
  private val path by lazy { getKey(context) as EditPasscodePath }
  private val binding: EditPasscodeBinding by lazy(LazyThreadSafetyMode.NONE) { EditPasscodeBinding.bind(this) }

  /**
   * The navigation happens here rather than by the caller, and the method returns true on both
   * branches. In the biometric branch the dialog's positive option only closes the dialog, so the
   * user stays on the page.
   */
  override fun isDismissible(): Boolean {
    if (path.biometric) {
      val dialogBuilder = DialogOptions.newBuilder(context, dialogManager)
      dialogBuilder.setTitleResource(PasscodeStringIds.are_you_sure)
      dialogBuilder.setMessageResource(PasscodeStringIds.cancel_passcode_fingerprint_msg)
      dialogBuilder.setIcon(ResourceIds.icon_warning, ResourceIds.icon_content_critical_theme)
      DialogPresenter.showDialog(
        dialogBuilder,
        DialogOptions.DialogOption(
          textResource = PasscodeStringIds.passcode_set_up_passcode,
          type = DialogOptions.DialogOption.OptionType.POSITIVE,
          dialogOptionClickListener = DialogOptions.DismissListener(),
        ),
        DialogOptions.DialogOption(
          textResource = StringIds.not_now,
          type = DialogOptions.DialogOption.OptionType.NEUTRAL,
          dialogOptionClickListener = object : DialogOptions.OptionClickListener {
            override fun onOptionClick(dialog: Dialog, optionView: View) {
              // Choosing "not now" leaves the edit page.
              flowNavigation.canGoBack(context)
            }
          }
        )
      )
    } else {
      flowNavigation.canGoBack(context)
    }
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
    presenter.editPasscodePage = this

    // In a non-biometric edit, the action is relabelled "disable" and disables the passcode for
    // this user.
    if (!path.biometric) {
      binding.navBar.setActionButtonText(context.getString(StringIds.disable))
      binding.navBar.setOnActionClick {
        presenter.disableEditPasscode(user)
      }
    } else {
      binding.navBar.setShowActionView(false)
    }
    when {
      // This runs after the branch above, so enabled biometric lock hides the action even in a
      // non-biometric edit.
      requirePinLockConfiguration.isBiometricEnabled() ->
        binding.navBar.setActionVisible(false)
    }
    // The nav icon follows the same rule as isDismissible: in a biometric edit it asks first,
    // otherwise it goes back at once.
    binding.navBar.setOnNavigationClick {
      if (path.biometric) {
        isDismissible()
      } else {
        flowNavigation.canGoBack(context)
      }
    }

    // Bind the numeric keypad to the passcode input
    binding.binding.keyboard.numericKeyboard.setTarget(binding.binding.passcodeInput.editText)

    // The help text changes with the edit type so that a biometric edit shows its own prompt.
    binding.binding.helpText.setText(
      if (path.biometric) {
        PasscodeStringIds.enter_new_passcode_biometric
      } else {
        PasscodeStringIds.enter_new_passcode
      }
    )

    binding.binding.passcodeInput.editText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every edit that leaves the input valid triggers navigation, passing the typed code as
        // the expected input for the confirm step.
        if (binding.binding.passcodeInput.editText.isValid()) {
          flowNavigation.navigateTo(
            context,
            ConfirmEditPasscodePath(
              expectedInput = binding.binding.passcodeInput.text.toString(),
              editType = path.editType
            )
          )
        }
      }
    })
  }

  override fun onDetachedFromWindow() {
    // The detached page is handed to the leak watcher before super runs.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

}
