/*
 * Android view for the passcode verification page that shows state and passes input to
 * VerifyUserPasscodePresenter. Attaching to the window points the keypad at the passcode field,
 * reports each text change to the presenter and then attaches the view. Detaching reverses this:
 * it detaches the presenter, stops the biometric prompt, clears subscriptions and hands the view
 * to the leak watcher. Biometric results flow through a disposable bundle shared with
 * releaseResources, and a successful result restores the saved backstack the same way
 * goBackToPasscode does. Navigation pops when the host can pop to the target and otherwise pushes.
 */
package com.eldarix.monolith.flow.auth.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import biometric.BiometricPromptManager

import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.dialogutils.DialogBuilder.Option
import com.eldarix.dialogutils.DialogBuilder.Option.ButtonType
import com.eldarix.navigation.ui.widget.LoadingLayout

import paths.FlowPath

import tracking.TrackingGateway

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import alert.Alert

import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes

import navigation.AuthStepEvent
import flow.BackstackAware
import navigation3.NavigationHost
import flow.PathResolver

import dialogs.DialogManager

import databinding.VerifyUserPasscodePageBinding

import app.ui.ErrorHost as DependencyHost

import com.squareup.leakcanary.RefWatcher as LeakWatcher

@SuppressLint("ViewConstructor")
internal class VerifyUserPasscodePage(
    context: Context,
    attrs: AttributeSet,
    private val flowNavigation: NavigationHost,
    override val trackingGateway: TrackingGateway,
    private val biometricPromptManager: BiometricPromptManager,
    private val uiScheduler: Scheduler,
    override val dialogManager: DialogManager,
    private val activity: Activity,
    private val presenter: VerifyUserPasscodePresenter,
    private val refWatcher: LeakWatcher,
) : LoadingLayout(context, attrs), VerifyUserPasscodePresenter.View, AuthStepEvent, DependencyHost, BackstackAware {

    /**
     * The binding is created on first access, binding to the children this layout already
     * inflated, and no synchronization is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { VerifyUserPasscodePageBinding.bind(this) }

    /**
     * Holds the biometric result subscription; clear() rather than dispose() keeps the container
     * reusable, so observeBiometricResults can subscribe again after releaseResources or detach.
     */
    private val disposables = CompositeDisposable()

    override fun clearPasscodeInput() {
        binding.passcodeLayout.passcodeInput.clear()
    }

    /**
     * Switches the title and help link to identity-verification wording before the failed-attempts
     * alert appears.
     */
    override fun showFailedAttempts() {
        binding.title.text = context.getString(StringRes.verify_identity_page_title)
        binding.passcodeLayout.helpLink.text = context.getString(StringRes.verify_pin_verify_ssn)
        Alert.Builder(this).apply {
            message(StringRes.verify_pin_failed_attempts_msg)
        }.create().show()
    }

    /**
     * Casts the current path to VerifyUserPinPath, so this page must be shown for that path or the
     * cast throws; a non-null history replaces the whole backstack, while a null one is reported
     * through onNoHistory.
     */
    override fun goBackToPasscode() {
        (PathResolver.resolve(context) as VerifyUserPinPath)
            .history
            ?.let { flowNavigation.replaceBackstack(context, it) }
            ?: presenter.onNoHistory()
    }

    /**
     * When the host reports the path can be popped to, a single pop is issued instead of pushing a
     * duplicate entry; otherwise the path is pushed.
     */
    override fun navigateTo(path: FlowPath) {
        if (flowNavigation.canPopTo(context, path)) {
            flowNavigation.pop(context)
        } else {
            flowNavigation.push(context, path)
        }
    }

    /**
     * Results are subscribed and observed on the UI scheduler, and the subscription is registered
     * before start(); errors are rethrown wrapped in RuntimeException, and any result other than
     * Success is ignored.
     */
    override fun observeBiometricResults() {
        biometricPromptManager
            .results()
            .subscribeOn(uiScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { throw RuntimeException(it) }
            ) { result ->
                if (result is BiometricPromptManager.BiometricResult.Success) {
                    // A successful biometric check takes the same path as goBackToPasscode.
                    goBackToPasscode()
                }
            }
            .addTo(disposables)
        biometricPromptManager.start()
    }

    override fun showAccountLocked() {
        // The entered digits are cleared before the locked dialog is built.
        binding.passcodeLayout.passcodeInput.clear()
        val verifyPinFailedTitle = StringRes.verify_pin_locked_title
        val verifyPinFailedMessage = StringRes.verify_pin_locked_message
        val dialog = DialogBuilder.Factory
            .create(context, dialogManager)
            .title(verifyPinFailedTitle)
            .message(verifyPinFailedMessage)
            .icons(ColorIds.icon_warning, ColorIds.icon_destructive_theme)

        // The Call option is added only when the device reports a phone type; with PHONE_TYPE_NONE
        // the dialog keeps just its title, message and icons.
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val phoneType = manager.phoneType
        if (phoneType != TelephonyManager.PHONE_TYPE_NONE) {
            dialog.addOption(
                Option.Factory
                    .create(StringRes.call, ButtonType.POSITIVE)
                    .onClick(object : DialogBuilder.OnOptionClickListener {
                        override fun onOptionClick(dialog: DialogInterface, optionView: View) {
                            // The presenter handles the confirmed call choice.
                            presenter.onCallConfirmed()
                        }
                    }).build()
            )
        }
        dialog.build().show()
    }

    override fun dialNumber(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is required.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        context.startActivity(intent)
    }

    /**
     * Always returns true, so the page consumes back and leaves its handling to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.handleBack()
        return true
    }

    override fun showHelpText() {
        binding.passcodeLayout.helpLink.text = context.getString(StringRes.verify_pin_help)
    }

    override fun setLoadingState(isLoading: Boolean) {
        setLoading(isLoading)
    }

    override fun showExitToast() {
        Toast.makeText(
            context,
            StringRes.press_back_again_to_close_app_msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Matches the detach cleanup except that the presenter stays attached and no leak watch is
     * registered.
     */
    override fun releaseResources() {
        biometricPromptManager.stop()
        disposables.clear()
    }

    override fun closeActivity() {
        activity.finish()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keypad presses are written straight into the passcode EditText.
        binding.passcodeLayout.keypadLayout.keypad.target = binding.passcodeLayout.passcodeInput.editText
        binding.passcodeLayout.passcodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Each change sends the whole current text, not only the changed characters.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                presenter.onPasscodeChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The presenter is attached last, after the keypad target and text listener are in place.
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached before the biometric prompt stops and subscriptions clear;
        // only then is the view given to the leak watcher.
        presenter.detachView()
        biometricPromptManager.stop()
        disposables.clear()
        refWatcher.watch(this, "Page")

        super.onDetachedFromWindow()
    }
}
