/*
 * Shows the code-entry step of phone sign-in and passes a four-character code to a pin presenter.
 * The path, the phone number and the presenter are all derived lazily from the flow path resolved
 * from the context, so each of them needs that path to be a GetPhonePinPath. The presenter's
 * loading state also gates back navigation. A back press is checked against that gate first, then
 * offered to the presenter, then passed to the navigation host. A resend dialog lets the user
 * choose the channel for a new code.
 */
package com.eldarix.monolith.flow.auth.login

import authpage.AuthPageCallbacks
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.LoginUrlRequestBody
import presenter.PhonePinFlow
import presenter.options
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import phoneformat.PhoneNumberParser
import kotlin.LazyThreadSafetyMode
import com.eldarix.central.R.string as StringRes
import flow.BackstackAware
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import authflow.AuthFlow
import authflow.AuthFlowConfig
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import databinding.VerifyPhoneNumberBinding

@SuppressLint("ViewConstructor")
class VerifyPhoneNumberPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    override val experimentation: Experimentation,
    override val errorUtils: ErrorUtils,
    private val phoneNumberParser: PhoneNumberParser,
    private val presenterFactory: PhonePinFlow.PinPresenterFactory,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), PhonePinFlow.PinView, BackstackAware, AuthPageCallbacks {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { VerifyPhoneNumberBinding.bind(this) }

    /**
     * Unlike the binding, this uses the default synchronized lazy mode. The cast throws if the
     * path has a different type.
     */
    private val path by lazy { PathResolver.resolve(context) as GetPhonePinPath }

    private val phone by lazy { path.phonePinData.data.phoneNumber }

    private val presenter by lazy {
        presenterFactory.create(PhonePinFlow.PinPresenterArgs(path.flowCoordinator, path.phonePinData))
    }

    // Back navigation is blocked while a request is loading
    private var backNavigationAllowed = true

    override fun showLoading(loading: Boolean) {
        this.setLoading(loading)
        // While loading is true, back presses are consumed with a toast until the presenter
        // reports loading false.
        backNavigationAllowed = !loading
    }

    override fun onError(error: Throwable) {
        errorUtils.report(error)
    }

    /**
     * Returning true means the press was handled here. When neither the gate nor the presenter
     * consumes it, the host's goBack result is returned.
     */
    override fun onBackPressed(): Boolean {
        if (!backNavigationAllowed) {
            Toast.makeText(context, StringRes.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
            return true
        }

        if (presenter.consumeBack()) {
            return true
        }
        return flowNavigation.goBack(context)
    }

    fun showResendDialog() {
        DialogBuilder.start(context)
            .setTitle(context.resources.getString(StringRes.verify_phone_number_resend_title))
            .addOptions(*options())
            .setOptionListener(object : DialogBuilder.DialogOptionListener {
                override fun onOptionSelected(
                    dialog: Dialog,
                    view: View,
                    option: DialogBuilder.DialogOption
                ) {
                    // Only an option labelled exactly "Phone call" requests a voice call; every
                    // other label requests SMS.
                    when (option.label) {
                        "Phone call" -> presenter.sendCode(LoginUrlRequestBody.Channel.voice)
                        else -> presenter.sendCode(LoginUrlRequestBody.Channel.sms)
                    }
                    // The dialog is dismissed after the send request is issued.
                    dialog.dismiss()
                }
            })
            .build()
            .show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The formatted number is inserted into the help string, so the user sees the number the
        // code was sent to.
        val codePhoneNumber = phoneNumberParser.format(phone)
        binding.helpText.text = context.getString(StringRes.verify_phone_number_help, codePhoneNumber)
        binding.codeContainer.indicator.setTarget(binding.codeInput)
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Verification runs whenever the length becomes exactly 4. Typing a fourth digit
                // triggers it, a fifth character does not, and deleting back to four triggers it
                // again.
                if (s.length == 4) {
                    presenter.verify(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
        binding.resendButton.setOnClickListener { showResendDialog() }
        // The toolbar's navigation button goes through the same back gate. Its return value is
        // ignored.
        binding.toolbar.setOnNavigationClick { onBackPressed() }
        // The presenter is attached only after the listeners are in place.
        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach()
        // The presenter is detached first, then the page is given to the leak watcher.
        refWatcher.watch(this, "Page")
    }

    /**
     * Always reports AuthFlowConfig as this page's auth flow.
     */
    override val authFlow: AuthFlow
        get() = AuthFlowConfig
}
