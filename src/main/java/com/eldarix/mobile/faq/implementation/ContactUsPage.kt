/*
 * Builds a contact-us form page as a loading layout. Its child views are found lazily through
 * `binding`, and the `ContactUsPath` read from the context supplies the source. On attach, it
 * fills the title wrapper with a category row chosen by that source, wires the nav bar action
 * either to a warning dialog or to a form submission, and only then registers itself as
 * `presenter.view`. A submission sets the loading state and sends the response to
 * `presenter.onHelpFormResponse`; its error callback clears loading through `stopLoading`. On
 * detach, the page acts on the presenter's disposables, records a tracking event and hands itself
 * to `refWatcher`.
 */
package com.eldarix.mobile.faq.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Toast

import analytics.events5.AnalyticsEvent2


import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.network.models.HelpFormRequestData
import com.eldarix.ui.widget.TableCellView
import com.eldarix.validator.NonEmptyValidatedEditText

import common.DialogButtons

import contactus.ContactUsPresenter

import databinding.ContactUsBinding

import designsystem.R as DesignR

import com.eldarix.dialogutils.DialogOptions as DialogHelper
import dialogs.DialogManager
import dialogs.HelpOption

import handlers.ActionHandler

import help.HelpFormSource
import help.R

import kotlin.LazyThreadSafetyMode

import com.squareup.leakcanary.RefWatcher

import navigation3.NavigationHost
import flow.FlowNavigationProvider

import tracking.TrackingGateway

import view.ViewUtils
import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The constructor takes injected collaborators besides Context and AttributeSet, so the lint check
 * for the standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
internal class ContactUsPage(
    context: Context,
    attrs: AttributeSet,
    private val flowNavigation: NavigationHost,
    private val presenter: ContactUsPresenter,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs),
    ContactUsPresenter.View, ActionHandler {

    /**
     * This is resolved on first use, which is in `onAttachedToWindow`. The cast throws
     * ClassCastException if the context's current path is not a `ContactUsPath`.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) { FlowNavigationProvider.getPath(context) as ContactUsPath }
    /**
     * Each of the seven options pairs a fixed English label with a string resource and an icon
     * attribute. The whole array is passed to `ContactUsTopicsPath` when the default title row is
     * tapped.
     */
    private val helpOptions = arrayOf(
            HelpOption(
                    "General help",
                    R.string.contact_us_option_general_help,
                    icon = DesignR.attr.icon_support),
            HelpOption(
                    "Technical issue",
                    R.string.contact_us_option_technical_issue,
                    icon = DesignR.attr.icon_settings),
            HelpOption(
                    "Payment failed",
                    R.string.contact_us_option_payment_failed,
                    icon = DesignR.attr.icon_warning),
            HelpOption(
                    "Virtual Card",
                    R.string.contact_us_option_virtual_card,
                    icon = DesignR.attr.icon_credit_card),
            HelpOption(
                    "Charge declined",
                    R.string.contact_us_option_charge_declined,
                    icon = DesignR.attr.icon_dislike),
            HelpOption(
                    "Feedback",
                    R.string.contact_us_option_feedback,
                    icon = DesignR.attr.icon_message),
            HelpOption(
                    "Other",
                    R.string.contact_us_option_other,
                    icon = DesignR.attr.icon_star))

    // Binds the page's child views and fails naming the first one that is missing.
    private val binding: ContactUsBinding by lazy(LazyThreadSafetyMode.NONE) {
        // `id` is reassigned before each lookup. When a lookup returns null, the exception below
        // therefore names the view whose lookup failed.
        var id = R.id.contactNavBar
        val navBar = ViewBindings.findChildViewById<View>(this, id) as NavBar?
        if (navBar != null) {
            id = R.id.contactUsHelpText
            val helpText = ViewBindings.findChildViewById<View>(this, id) as NonEmptyValidatedEditText?
            if (helpText != null) {
                id = R.id.contactUsHelpTitleWrapper
                val helpTitleWrapper = ViewBindings.findChildViewById<View>(this, id) as LinearLayout?
                if (helpTitleWrapper != null) {
                    return@lazy ContactUsBinding(this, navBar, helpText, helpTitleWrapper)
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Clears the loading state before showing the success toast and closing the flow.
     */
    override fun onSubmitSuccess() {
        isLoading = false
        Toast.makeText(context, R.string.contact_us_submit_success, Toast.LENGTH_SHORT).show()
        flowNavigation.close(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The title wrapper's tag holds the selected help category.
        when (path.source) {
            HelpFormSource.SAVINGS_FROZEN -> {
                binding.helpTitleWrapper.addView(
                        TableCellView(context = context,
                                title = context.getString(R.string.savings_ia_frozen_state_help_category),
                                divider = TableCellView.Divider.DIVIDER_FULL))
                binding.helpTitleWrapper.tag = "Savings account help - account frozen"
            }
            else -> {
                binding.helpTitleWrapper.addView(
                        TableCellView(
                                context = context,
                                title = context.getString(R.string.contact_us_form_title),
                                rightIcon = DesignR.attr.icon_disclosure_right,
                                divider = TableCellView.Divider.DIVIDER_FULL))
                binding.helpTitleWrapper.tag = "Default"
                binding.helpTitleWrapper.setOnClickListener {
                    flowNavigation.goTo(context, ContactUsTopicsPath(helpOptions))
                }
            }
        }
        binding.navBar.setOnActionClick {
            // A "Default" tag blocks submission just as invalid help text does. When both fail,
            // the category check wins: a "Default" tag with empty text shows the no-category
            // dialog.
            if ((binding.helpTitleWrapper.tag as String) == "Default" || !binding.helpText.isValid()) {
                var title: Int
                var message: Int
                if ((binding.helpTitleWrapper.tag as String) == "Default") {
                    title = R.string.contact_us_no_category_title
                    message = R.string.contact_us_no_category_message
                } else {
                    title = R.string.contact_us_missing_title
                    message = R.string.contact_us_missing_message
                }
                // A cancelable warning dialog with a single OK option of NEGATIVE type, handled by
                // `DismissOptionListener`.
                val builder = DialogHelper.createBuilder(context, dialogManager)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setIcon(DesignR.attr.icon_warning, DesignR.attr.icon_content_critical_theme)
                builder.setButtons(
                        DialogHelper.DialogOption(
                                DialogButtons.ok,
                                DialogHelper.DialogOption.OptionType.NEGATIVE,
                                null,
                                DismissOptionListener(),
                                true))
                builder.isCancelable = true
                builder.build().show()
            } else {
                // Loading stays on until `stopLoading` or `onSubmitSuccess` turns it off. The
                // keyboard is hidden before the request starts.
                isLoading = true
                ViewUtils.hideKeyboard(context)
                val helpType = binding.helpTitleWrapper.tag as String
                val helpMessage = binding.helpText.getRaw()
                // The source is captured at tap time and given to the response handler with the
                // response.
                val source = path.source
                val gateway = presenter.helpGateway
                // The request carries the tag text as the help type, the raw help text and the
                // session's user id.
                val disposable = gateway.helpApi
                        .submitHelpForm(HelpFormRequestData(helpType, helpMessage, gateway.session.userId()!!))
                        .k(presenter.ioScheduler)
                        .h(presenter.uiScheduler)
                        .i({ response -> presenter.onHelpFormResponse(response, source) }, { stopLoading() })
                // The subscription is kept in `presenter.disposables` so that
                // `onDetachedFromWindow` can act on it through the same container.
                presenter.disposables.b(disposable)
            }
        }
        // The presenter gets this view only after both listeners are in place.
        presenter.view = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // On every detach, the disposables are handled first. The back-button event is then
        // tracked no matter how the page was left, and `refWatcher` is told to expect this view to
        // be garbage collected.
        presenter.disposables.d()
        presenter.tracker.track(AnalyticsEvent2.HELP_FORM_BACK_BUTTON_TAPPED)
        refWatcher.watch(this, "Page")
    }

    /**
     * Called from the submission's error callback, which leaves the page open for another attempt.
     */
    override fun stopLoading() {
        isLoading = false
    }
}
