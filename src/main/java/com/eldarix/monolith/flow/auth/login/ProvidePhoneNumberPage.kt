/*
 * Collects a phone number on a sign-in page and hands it to a presenter. The presenter is built
 * lazily from the flow path resolved from the view's context. It is attached when the view joins
 * the window and detached when the view leaves, and at that point the view is also given to the
 * leak watcher. On attach the page sets up the input styling, an optional SDK entry that can fill
 * the input, a terms-of-service link that opens a web path, and a submit button that either
 * forwards the raw number or shakes the input.
 */
package com.eldarix.monolith.flow.auth.login

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.animation.CycleInterpolator
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.pf_android_sdk.callbacks.SdkCallbacks
import com.eldarix.drarovex.page.ProductFlowPath
import tracking.TrackingGateway
import presenter.PhoneNumberFlow
import com.squareup.leakcanary.RefWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import app.capture.TemplateArg
import utils.createClickSpans
import utils.formatHtml
import utils.setTextStyle
import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes
import app.featureflags2.ExperimentFlag
import kotlin.LazyThreadSafetyMode
import navigation3.NavigationHost
import flow.PathResolver
import app.web.nav.WebPathProvider
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import app.featureflags2.FeatureState
import analytics.events5.AnalyticsEvent2
import databinding.ProvidePhoneNumberBinding
import app.ui.FlowHost as Navigable

@SuppressLint("ViewConstructor")
class ProvidePhoneNumberPage(
    context: Context,
    attrs: AttributeSet?,
    errorUtils: ErrorUtils,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: PhoneNumberFlow.PhoneNumberPresenterFactory,
    val dialogManager: DialogManager,
    val signInUrl: String,
    private val termsUrl: String,
    private val refWatcher: RefWatcher,
    private val webPathProvider: WebPathProvider,
    private val experimentation: Experimentation,
    private val trackingGateway: TrackingGateway
) : LoadingLayout(context, attrs), PhoneNumberFlow.PhoneNumberView, Navigable {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must happen on one thread; here
     * that happens inside the attach callback.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ProvidePhoneNumberBinding.bind(this) }

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        // The cast throws if the resolved path is not a GetPhoneNumberPath, so this page only
        // works inside that path.
        val path = PathResolver.resolve(context) as GetPhoneNumberPath
        presenterFactory.create(path.flowCoordinator)
    }

    override fun showLoading(loading: Boolean) {
        this.setLoading(loading)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor no path can be resolved, so all presenter and listener setup is
        // skipped.
        if (isInEditMode) {
            return
        }
        presenter.attach(this)
        binding.inputHint.indicator.setTarget(binding.phoneInput)
        // The starting style matches text that is already present. Empty input gets the body style
        // and a prefilled number gets the number style; the watcher below keeps this in step
        // afterwards.
        binding.phoneInput.setTextStyle(
            if (binding.phoneInput.text.isNullOrEmpty())
                ColorIds.body_regular_style
            else
                ColorIds.display_number_style
        )

        // The button is hidden only when the variant resolves to feature_off. Any other state
        // leaves it visible.
        if (experimentation.resolveVariant(ExperimentFlag.SDK_FLOW, true) == FeatureState.feature_off) {
            binding.sdkButton.visibility = View.GONE
        }
        // A value delivered through onLoadUrl is written into the phone input, which also fires
        // the style watcher. SDK errors are only posted to tracking.
        binding.sdkButton.setOnClickListener {
            flowNavigation.navigate(
                context,
                ProductFlowPath(
                    SdkCallbacks(
                        onLoadUrl = {
                            binding.phoneInput.setText(it)
                        },
                        onError = {
                            trackingGateway.postDraroVexCallback(
                                AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                                it
                            )
                        }
                    )
                )
            )
        }
        // Tapping the span opens the terms URL as a web path through the navigation host.
        val termsRichContent = createClickSpans(context) {
            flowNavigation.navigate(
                context,
                webPathProvider.get(url = termsUrl)
            )
        }
        // The terms_of_service placeholder in the template is replaced by the link label, which
        // carries the click span built above.
        val termsText = context.getString(StringRes.provide_phone_number_tos).formatHtml(
            TemplateArg(
                "terms_of_service",
                context.getString(StringRes.terms_of_service_link),
                termsRichContent
            )
        )

        binding.termsText.apply {
            text = termsText
            // Without LinkMovementMethod the click span in the text would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.phoneInput.setTextStyle(
                    if (s.isNotEmpty()) ColorIds.display_number_style else ColorIds.body_regular_style
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.submitButton.setOnClickListener {
            // Only a number that passes validation reaches the presenter, and it is sent as the
            // raw value rather than the displayed text.
            if (binding.phoneInput.isValid()) {
                presenter.submit(binding.phoneInput.raw)
            } else {
                // Shake the input to signal an invalid number, blocking submits until the animation ends
                binding.submitButton.isEnabled = false
                // With CycleInterpolator(3f) the 16px offset swings back and forth three times
                // over 300 ms and ends at zero, so the input returns to its starting position.
                binding.phoneInput.animate().translationXBy(16f).setInterpolator(CycleInterpolator(3f)).setDuration(300L).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        binding.submitButton.isEnabled = true
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                }).start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The presenter is detached before the view is handed to the leak watcher under the label
        // "Page".
        presenter.detach()
        refWatcher.watch(this, "Page")
    }
}
