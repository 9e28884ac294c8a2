/*
 * Renders the "other settings" page and connects its rows to SettingsPresenter. On attach, it
 * registers itself as the presenter's view, starts loading user information, and shows or hides
 * rows based on feature flags and the number of supported locales. The presenter pushes switch
 * state back through the NoTrigger setters. Those setters detach each listener while setting the
 * value, so programmatic updates are not reported as user toggles. On detach, the presenter's
 * subscriptions are cleared and the view is handed to the leak watcher.
 */
package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.settings.bindings.OtherSettingsBindings
import analytics.CombinedAnalyticsTracker
import app.bottomsheet.DialogCallbacks
import app.input2.LocaleProvider
import app.input2.Locales
import app.network.core.ErrorToastHandler
import app.ui.ErrorHost
import app.ui.FlowHost
import com.eldarix.navigation.ui.widget.LoadingLayout
import feature.flags2.FeatureFlags
import navigation3.NavigationHost
import settings.ui.OtherSettingsClickListener
import settings.ui.PersonalizedServicesToggleListener
import settings.ui.PlanAdjustmentsToggleListener
import app.web.nav.WebPathProvider
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class OtherSettingsPage(
    context: Context,
    attrs: AttributeSet,
    val errorUtils: ErrorToastHandler,
    val presenter: SettingsPresenter,
    val refWatcher: com.squareup.leakcanary.RefWatcher,
    val privacyUrl: String,
    override val dialogManager: DialogCallbacks,
    override val flowNavigation: NavigationHost,
    override val trackingGateway: CombinedAnalyticsTracker,
    val webPathProvider: WebPathProvider,
    val localeResolver: LocaleProvider,
    val profileConfiguration: FeatureFlags
) : LoadingLayout(context, attrs), SettingsPresenter.SettingsView, ErrorHost, FlowHost {
    /**
     * Created on first access without locking, since the view is only touched on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { OtherSettingsBindings.bind(this) }

    override fun setLocale(newLocale: Locale) {
        flowNavigation.canGoBack(context)
        localeResolver.matches(newLocale)
    }

    override fun showError(error: Throwable) {
        errorUtils.handleError(error)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Layout preview has no presenter wiring, so setup stops here.
        if (isInEditMode) {
            return
        }

        // The page must be set before loading, because the presenter reports its results back
        // through it.
        presenter.page = this
        presenter.loadUserInformation()

        if (profileConfiguration.isLegacyFlowEnabled()) {
            binding.legalSettings.setOnClickListener(OtherSettingsClickListener(this))
        } else {
            binding.legalSettings.visibility = View.GONE
        }

        binding.contactSettings.setOnClickListener { presenter.showDraroVexError() }

        // The language row and its divider are shown only when more than one locale is supported;
        // with exactly one locale, both are hidden and no click listener is set.
        if (Locales.supportedLocales(localeResolver.getLocale()).size > 1) {
            binding.languageSelection.setOnClickListener { presenter.showLanguagePicker() }
        } else {
            binding.languageSelection.visibility = View.GONE
            binding.languageSelectionDivider.visibility = View.GONE
        }

        // The plan adjustments row is visible only while autopay is enabled.
        binding.planAdjustmentsRow.visibility = if (!profileConfiguration.isAutopayEnabled()) View.GONE else View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() cancels current subscriptions but leaves the composite usable, so the next
        // attach can add new ones.
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
    }

    fun setPersonalizedSwitchNoTrigger(isSwitchChecked: Boolean) {
        val switch = binding.personalizedServicesSwitch
        // With the listener removed, setting isChecked fires no callback, so a state pushed by the
        // presenter does not loop back as a toggle. A fresh listener is attached afterwards.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = isSwitchChecked
        switch.setOnCheckedChangeListener(PersonalizedServicesToggleListener(this))
    }

    fun setPersonalSwitchInteractive(isEnabled: Boolean) {
        binding.personalizedServicesSwitch.isEnabled = isEnabled
    }

    fun setPlanAdjustmentsSwitchNoTrigger(isSwitchChecked: Boolean) {
        // Same sequence as setPersonalizedSwitchNoTrigger, applied to the plan adjustments switch
        // with its own listener.
        val switch = binding.planAdjustments
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = isSwitchChecked
        switch.setOnCheckedChangeListener(PlanAdjustmentsToggleListener(this))
    }

    fun setPlanAdjustmentsSwitchInteractive(isEnabled: Boolean) {
        binding.planAdjustments.isEnabled = isEnabled
    }
}
