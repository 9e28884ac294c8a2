/*
 * Shows a lock screen where the user unlocks with a four-digit code or, when it is enabled and
 * available, a biometric prompt, and passes each outcome to the shared presenter. On attach the
 * page sets itself as presenter.page and points the on-screen keyboard at the input. It also adds
 * a text watcher that, on the fourth character, either verifies the passcode off the UI thread or
 * sends an SSN unlock request, depending on presenter.step. The page keeps its own subscription
 * set for biometric results, and the presenter keeps one for verification work. Detaching clears
 * both sets and removes the watcher.
 */
package com.eldarix.auth.implementation.login

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.biometric.AuthResult
import app.biometric.BiometricAuthController
import app.biometric.BiometricCallback
import app.biometric.StringIds
import com.eldarix.dialogutils.DialogOptions as AppDialog
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.widget.NumericKeyboardView
import app.binding.VerifyUserPasscodePageBinding
import androidx.biometric.BiometricManager
import app.bottomsheet.DialogCallbacks
import analytics.events5.AnalyticsEvent2
import navigation3.Dismissal
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.getKey
import app.resources4.ResourceIds
import melbevan.AuthAnalyticsConstants
import melbevan.StringResources
import app.core.startActivityIfResolvable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import app.carousel.MessageDialog
import app.auth.flow.PasscodeVerificationPresenter
import app.auth.flow.PasscodeVerificationPresenter.PasscodeStep.PinEntry
import app.auth.flow.PasscodeVerificationPresenter.PasscodeStep.SSNReset
import app.ui.ErrorHost
import app.ui.ResponseCallbacks
import app.analytics6.PostSignInHomeLoadTrace

class VerifyUserPasscodePage(
    context: Context,
    attrs: AttributeSet,
    val flowNavigation: NavigationHost,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val biometricPromptManager: BiometricAuthController,
    private val uiScheduler: Scheduler,
    override val dialogManager: DialogCallbacks,
    private val activity: Activity,
    private val presenter: PasscodeVerificationPresenter,
    private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs),
    ResponseCallbacks,
    Dismissal, ErrorHost, Dismissible {
    /**
     * The binding is created lazily on first access, so it must not be read before the layout's
     * children exist. NONE skips locking, so that first access has to come from a single thread.
     */
    private val binding: VerifyUserPasscodePageBinding by lazy(LazyThreadSafetyMode.NONE) {
        VerifyUserPasscodePageBinding.bind(this)
    }

    /**
     * Holds the biometric result subscription. It is cleared, not disposed, on dismissal and on
     * detach, so it can be reused if the page attaches again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept so onDetachedFromWindow can remove the exact watcher that onAttachedToWindow added.
     * Without it, a reattach would stack a second watcher and submit each code twice.
     */
    private var passcodeWatcher: TextWatcher? = null

    /**
     * Returns true in both branches. For example, presses at 10000 ms and 13000 ms finish the
     * activity. Presses at 10000 ms and 16000 ms only show the toast again and restart the window
     * from 16000 ms.
     */
    override fun isDismissible(): Boolean {
        // A second back press within five seconds closes the app
        if (System.currentTimeMillis() - presenter.lastBackPressTime < 5000) {
            // Reaches the activity through presenter.page, which onAttachedToWindow sets to this
            // page.
            presenter.page.activity.finish()
        } else {
            Toast.makeText(
                presenter.page.context,
                StringResources.press_back_again_to_close_app_msg,
                Toast.LENGTH_SHORT,
            ).show()
            presenter.lastBackPressTime = System.currentTimeMillis()
        }
        return true
    }

    /**
     * Cancels any pending biometric prompt and drops the biometric subscription. Presenter
     * subscriptions are cleared only in onDetachedFromWindow.
     */
    override fun onDismissed() {
        biometricPromptManager.cancelAuthentication()
        disposables.clear()
    }

    /**
     * A non-empty history from the page's path is pushed back onto the navigation host. A null or
     * empty history instead records home-load timing and then calls presenter.finishLoad.
     */
    fun returnToHistory() {
        // Throws ClassCastException if this page was shown with a key that is not a
        // VerifyUserPinPath.
        val path = getKey(context) as VerifyUserPinPath
        val history = path.history
        if (!history.isNullOrEmpty()) {
            flowNavigation.enqueueScreens(context, history)
        } else {
            // Records the HOME_PAGE_PERCEIVED_TIME trace that onAttachedToWindow started, then
            // begins the post-sign-in home load trace.
            presenter.performanceTracker.markEvent(AnalyticsEvent2.HOME_PAGE_PERCEIVED_TIME)
            presenter.performanceTracker.beginTracking(PostSignInHomeLoadTrace.INSTANCE)
            presenter.finishLoad()
        }
    }

    /**
     * Setting the text to null fires the watcher with length 0, which does not submit, so the
     * field can simply be re-entered.
     */
    fun clearPasscode() = with(binding.passcodeInput.passcodeInput) {
        startAnimation(shakeAnimation)
        editText.text = null
    }

    /**
     * Switches the copy to the identity-verification wording used in the SSN step and hides the
     * forgot link. onAttachedToWindow calls this through presenter.page when a reset is forced.
     */
    fun showFailedAttemptsMessage() = with(binding) {
        descriptionText.text = context.getString(StringResources.verify_identity_page_title)
        passcodeInput.helpText.text = context.getString(StringResources.verify_pin_verify_ssn)
        passcodeInput.forgotText.visibility = GONE
        MessageDialog.SnackbarBuilder(this@VerifyUserPasscodePage).apply {
            messageResId = StringResources.verify_pin_failed_attempts_msg
        }.build().show()
    }

    /**
     * The call option is added only when some app can handle a dial intent. On click, it checks
     * again and tracks an implicit-intent error if nothing starts.
     */
    fun showLockedDialog() = with(binding) {
        clearPasscode()
        val builder = AppDialog.createBuilder(context, dialogManager).apply {
            setTitleResource(StringResources.verify_pin_locked_title)
            setMessageResource(StringResources.verify_pin_locked_message)
            setIllustration(ResourceIds.icon_warning, ResourceIds.icon_content_critical_theme)
        }

        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:5555550100"))
        if (intent.resolveActivity(context.packageManager) != null) {
            builder.addOption(
                AppDialog.DialogOption(
                    StringResources.call,
                    null,
                    AppDialog.DialogOption.OptionType.POSITIVE,
                    null,
                    object : AppDialog.OptionClickListener {
                        override fun onOptionClick(dialog: Dialog, optionView: View) {
                            presenter.trackingGateway.trackEvent(AnalyticsEvent2.PASSCODE_LOCKED_CLICK_CALL)
                            val page = presenter.page
                            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:5555550100"))
                            if (!page.context.startActivityIfResolvable(callIntent)) {
                                page.trackingGateway.trackError(
                                    AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY,
                                    AuthAnalyticsConstants.authenticationProductArea,
                                )
                            }
                        }
                    },
                    true,
                ),
            )
        }
        builder.create().show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        with(binding.passcodeInput) {
            forgotText.setOnClickListener { presenter.onForgotClick() }

            val numericKeyboard: NumericKeyboardView = keyboard.numericKeyboard
            // Keys from the on-screen numeric keyboard are routed into the passcode field.
            numericKeyboard.setTarget(passcodeInput.editText)

            passcodeInput.editText.addTextChangedListener(
                object : TextWatcher {
                    // Runs on every edit, and only a length of exactly 4 submits. For example,
                    // "123" does nothing and "1234" submits once.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        val code = s.toString()
                        // Submit once all four digits are entered
                        if (code.length == 4) {
                            when (presenter.step) {
                                PinEntry -> {
                                    // Verification runs on the IO scheduler, and the result is
                                    // handled on the UI scheduler. The subscription goes into the
                                    // presenter's set, which onDetachedFromWindow clears.
                                    presenter.disposables += Single.fromCallable { presenter.verifyPasscode(code) }
                                        .subscribeOn(presenter.ioScheduler)
                                        .observeOn(presenter.uiScheduler)
                                        .subscribe(
                                            { presenter.onPasscodeVerified(it) },
                                            { presenter.onPasscodeError(it) },
                                        )
                                }
                                SSNReset -> {
                                    presenter.trackingGateway.trackEvent(AnalyticsEvent2.PASSCODE_SSN_SUBMIT)
                                    // In the SSN step, the four characters are sent as an unlock
                                    // request. Loading is shown on subscribe and hidden in
                                    // doFinally, so it goes away after success, error or disposal.
                                    presenter.disposables += presenter.authGateway.ssnUnlockRequest(code)
                                        .subscribeOn(presenter.ioScheduler)
                                        .observeOn(presenter.uiScheduler)
                                        .doOnSubscribe { presenter.showLoading() }
                                        .doFinally { presenter.hideLoading() }
                                        .subscribe { presenter.onSsnUnlockResponse(it) }
                                }
                            }
                        }
                    }
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                    override fun afterTextChanged(s: Editable?) = Unit
                }.also { passcodeWatcher = it },
            )
        }

        // Must be set before the branch below, because the forced-reset path calls
        // presenter.page.showFailedAttemptsMessage.
        presenter.page = this
        presenter.performanceTracker.startTrace(AnalyticsEvent2.HOME_PAGE_PERCEIVED_TIME)

        val user = presenter.user
        val isForcedSsnReturn = user.isPasscodeResetRequired()
        // Compared with true, so a null result takes the normal, non-forced branch.
        if (isForcedSsnReturn == true) {
            // When the logout configuration is required, a forced reset ends in logout instead of
            // the SSN step.
            if (presenter.androidVerifyUserPasscodeLogoutConfiguration.isRequired()) {
                presenter.trackingGateway.trackEvent(AnalyticsEvent2.PASSCODE_FAIL_LOGOUT_RETURN_FORCED)
                presenter.logoutManager.logout()
            } else {
                presenter.trackingGateway.trackEvent(AnalyticsEvent2.PASSCODE_SSN_RETURN_FORCED)
                user.setPasscodeResetRequired(true)
                // After this, the watcher sends the next four characters as an SSN unlock request
                // instead of a passcode.
                presenter.step = SSNReset
                presenter.page.showFailedAttemptsMessage()
            }
        } else {
            // Both branches set the same help text. Only the wording of the forgot link depends on
            // the logout configuration.
            if (presenter.androidVerifyUserPasscodeLogoutConfiguration.isRequired()) {
                with(binding.passcodeInput) {
                    helpText.text = context.getString(StringResources.verify_pin_help)
                    forgotText.apply {
                        text = context.getString(StringResources.verify_pin_forgot_sign_in_again)
                        visibility = VISIBLE
                    }
                }
            } else {
                with(binding.passcodeInput) {
                    helpText.text = context.getString(StringResources.verify_pin_help)
                    forgotText.apply {
                        text = context.getString(StringResources.verify_pin_forgot)
                        visibility = VISIBLE
                    }
                }
            }

            // Biometrics are offered only on the non-forced path.
            if (user.isBiometricLoginEnabled()) {
                presenter.trackingGateway.trackEvent(AnalyticsEvent2.VERIFY_PIN_FINGERPRINT_SHOWN)
                // Subscribes before prompting, so the error emitted below when biometrics are
                // unavailable still reaches presenter.onUserAuthenticated.
                disposables += biometricPromptManager.results
                    .subscribeOn(uiScheduler)
                    .observeOn(uiScheduler)
                    .subscribeBy { presenter.onUserAuthenticated(it) }

                // BIOMETRIC_WEAK accepts any biometric class. Any status other than success, such
                // as no enrolled biometric, becomes an OnError with code -1.
                if (biometricPromptManager.biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
                    biometricPromptManager.results.onNext(AuthResult.OnError(-1, "Biometric auth not available"))
                } else {
                    val fragmentActivity = biometricPromptManager.activity
                    val mainExecutor = ContextCompat.getMainExecutor(fragmentActivity)
                    // Uses the controller's activity and the main executor, so BiometricCallback
                    // runs on the main thread.
                    val prompt = BiometricPrompt(
                        fragmentActivity,
                        mainExecutor,
                        BiometricCallback(biometricPromptManager),
                    )
                    val title = fragmentActivity.getString(StringIds.ia_welcome_sign_in)
                    val negativeText = fragmentActivity.getString(StringIds.use_pin)
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setNegativeButtonText(negativeText)
                        .build()
                    prompt.authenticate(promptInfo)
                    biometricPromptManager.prompt = prompt
                }
            }
        }
        // Runs on every attach, whichever branch was taken, and tags the end of app load with the
        // lock destination.
        presenter.performanceTracker.trackAttribute(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME, "destination", "lock")
        presenter.performanceTracker.endTracking(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME)
    }

    /**
     * Presenter work is cleared first, so no verification result arrives after the watcher and
     * prompt are gone. Super runs last.
     */
    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        passcodeWatcher?.let { binding.passcodeInput.passcodeInput.editText.removeTextChangedListener(it) }
        passcodeWatcher = null
        biometricPromptManager.cancelAuthentication()
        disposables.clear()
        // Registers this view with LeakCanary under the description "Page", so it is reported if
        // it is not collected after detach.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
