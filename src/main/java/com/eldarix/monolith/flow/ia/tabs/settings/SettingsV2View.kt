/*
 * Shows the settings list and ties each row to the two presenters and to navigation. On attach it
 * registers itself as listener of both presenters, sets row clicks that report to the settings
 * presenter where needed and then append the row's path, hides or wires the referral row according
 * to an experiment, and builds the tappable terms text. The presenters call back to show errors,
 * reveal the confirm-instrument message or start a referral share, and detach unregisters both.
 */
package com.eldarix.monolith.flow.ia.tabs.settings

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import navigation3.NavigationMode as NavigationEvent
import databinding.SettingsV2ViewBinding
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import experiments.ReferralSettingsExperiment
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import com.squareup.leakcanary.RefWatcher
import presenter.ReferralSettingsPresenter
import presenter.SettingsV2Presenter
import res.AttributeKeys
import com.eldarix.central.R.string as StringRes
import navigation3.NavigationHost
import settings.ui.SettingsPathProvider
import share.ShareManager
import share.ShareSource
import tracking.TrackingGateway
import ui.StyledRange
import app.network.core.ErrorToastHandler as ErrorUtils
import util.FontLoader
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import androidx.compose.ui.text.TextStyle
import app.web.nav.WebPathProvider

@SuppressLint("ViewConstructor")
internal class SettingsV2View(
    context: Context,
    attrs: AttributeSet?,
    private val errorUtils: ErrorUtils,
    private val shareManager: ShareManager,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val presenter: SettingsV2Presenter,
    private val referralSettingsPresenter: ReferralSettingsPresenter,
    private val experimentation: Experimentation,
    private val termsUrl: String,
    private val refWatcher: RefWatcher,
    private val settingsPathProvider: SettingsPathProvider,
    private val webPathProvider: WebPathProvider
) : NestedScrollView(context, attrs), Navigable, DependencyHost, ReferralSettingsPresenter.Listener, SettingsV2Presenter.Listener {

    private val binding: SettingsV2ViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        SettingsV2ViewBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Paired with the detaches in onDetachedFromWindow, so each attach and detach cycle
        // registers this view once.
        presenter.attach(this)
        referralSettingsPresenter.attach(this)

        // setOnClickListener replaces any earlier handler, so re-running this on a later attach
        // does not stack listeners; documents and help navigate without telling the presenter.
        binding.profileRow.setOnClickListener {
            presenter.onProfileClicked()
            navigate(settingsPathProvider.profilePath(), NavigationEvent.APPEND)
        }
        binding.paymentMethodsRow.setOnClickListener {
            presenter.onPaymentMethodsClicked()
            navigate(settingsPathProvider.paymentMethodsPath(), NavigationEvent.APPEND)
        }
        binding.documentsRow.setOnClickListener {
            navigate(settingsPathProvider.documentsPath(), NavigationEvent.APPEND)
        }
        binding.helpRow.setOnClickListener {
            navigate(settingsPathProvider.helpPath(), NavigationEvent.APPEND)
        }
        binding.notificationsRow.setOnClickListener {
            presenter.onNotificationsClicked()
            navigate(settingsPathProvider.notificationsPath(), NavigationEvent.APPEND)
        }
        binding.securityRow.setOnClickListener {
            presenter.onSecurityClicked()
            navigate(settingsPathProvider.securityPath(), NavigationEvent.APPEND)
        }

        // When the experiment check returns true the row is hidden and gets no share handler;
        // otherwise tapping its right icon reports the click and asks the referral presenter to
        // share, whose result comes back through shareReferralLink.
        if (experimentation.isEnabled(ReferralSettingsExperiment, true)) {
            binding.referralRow.visibility = View.GONE
        } else {
            binding.referralRow.setRightIconOnClick {
                presenter.onReferralShareClicked()
                referralSettingsPresenter.shareReferral()
            }
        }

        // The span's tap handler opens termsUrl as an in-app web page appended to the flow.
        val emphasis = FontLoader.linkSpans(context) {
            navigate(webPathProvider.webPath(termsUrl), NavigationEvent.APPEND)
        }
        // The link text fills the terms_of_service key of the disclosure template and carries the
        // link span.
        binding.termsOfService.text = TemplateFormatter.format(
            template = context.getString(StringRes.terms_of_service_disclosure),
            TemplateArg(key = "terms_of_service", value = context.getString(StringRes.terms_of_service_link), emphasis)
        )
        // Without a link movement method a TextView does not pass taps to its clickable spans, so
        // the link would not respond.
        binding.termsOfService.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both presenters are detached here before the leak watch is registered.
        presenter.detach()
        referralSettingsPresenter.detach()
        refWatcher.watch(this, "Page")
    }

    /**
     * Errors reported through this view are handed to the shared error handler without any other
     * UI change.
     */
    override fun showError(error: Throwable) {
        errorUtils.handleError(error)
    }

    override fun showConfirmInstrumentMessage() {
        binding.confirmInstrumentMessage.apply {
            setVisibility(View.VISIBLE)
            // The styled offsets below are fixed numbers, not found from the text, so editing this
            // string resource can move the medium-weight span onto other characters or past the
            // text end.
            val monthWithYearOfFirstReturnTemplate = context.resources.getString(StringRes.confirm_instrument_message_title)
            // Fixed character ranges rendered in calibre_medium
            setMessageTitle(
                TemplateFormatter.applyStyles(
                    template = monthWithYearOfFirstReturnTemplate,
                    listOf(
                        StyledRange(
                            TextStyle(
                                "calibre_medium", FontLoader.loadFont(context, AttributeKeys.calibre_medium)
                            ),
                            0,
                            31
                        )
                    )
                )
            )

            // Same fixed-offset styling as the title, so the body range must be kept in step with
            // this resource's text.
            val totalPaymentTemplate = context.resources.getString(
                StringRes.confirm_instrument_message_body
            )
            setMessageBody(
                TemplateFormatter.applyStyles(
                    template = totalPaymentTemplate,
                    listOf(
                        StyledRange(
                            TextStyle(
                                "calibre_medium", FontLoader.loadFont(context, AttributeKeys.calibre_medium)
                            ),
                            126,
                            141
                        )
                    )
                )
            )
        }
    }

    override fun shareReferralLink(
        url: String,
        displayedReferralProgramId: String?
    ) {
        // Every share from this view is tagged with the Settings page source, and a null referral
        // program id is passed through unchanged.
        val params = ShareSource.Page.Settings
        shareManager.share(
            link = url,
            params,
            referralProgramId = displayedReferralProgramId
        )
    }
}
