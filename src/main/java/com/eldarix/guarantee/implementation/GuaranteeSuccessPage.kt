/*
 * A custom view that shows the success screen of a guarantee flow and passes user actions to a
 * presenter. When attached, it reads the flow path from its context, renders that path's response
 * copy into its child views, and uses the path's client context to choose the primary button text
 * and whether the secondary button shows. It then wires clicks to the presenter and hands itself
 * to it. The view binding and the presenter are built lazily on first use. On detach it disposes
 * the presenter's subscriptions and passes the view to the leak watcher.
 */
package com.eldarix.guarantee.implementation

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import com.eldarix.navigation.ui.widget.LoadingLayout
import commonres.R as CommonR
import app.copy.render.CopyRenderer as AffirmCopyParser
import dialogs.DialogManager
import dialogshow.DialogShower
import guaranteebinding.GuaranteeSuccessPageBinding
import guaranteeui.PresenterArgs
import guaranteeui.R
import iconres.R as IconR
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import flow.FlowNavigationProvider as IncomeContextFactory
import jaldelin.JaldelinListener
import tracking.TrackingGateway
import views.ViewFinder

/**
 * Must be inflated in a context whose flow path is a GuaranteePfShowSuccessPath; for any other
 * path, both creating the presenter and attaching throw UnsupportedOperationException.
 */
class GuaranteeSuccessPage(
    context: Context,
    attrs: AttributeSet,
    private val presenterFactory: GuaranteeSuccessPresenter.PresenterFactory,
    private val copyParser: AffirmCopyParser,
    private val refWatcher: LeakWatcher,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway
) : LoadingLayout(context, attrs), GuaranteeSuccessView, JaldelinListener {

    // Looks up the page's child views; throws if a required one is missing.
    private val binding: GuaranteeSuccessPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        // id is set before each lookup, so when a lookup returns null it still holds that view's
        // id, which lets the error below name the missing resource.
        var id = R.id.bodyText1
        val bodyText1 = ViewFinder.findChildViewById(id, this) as TextView?
        if (bodyText1 != null) {
            id = R.id.bodyText2
            val bodyText2 = ViewFinder.findChildViewById(id, this) as TextView?
            if (bodyText2 != null) {
                id = R.id.bodyText3
                val bodyText3 = ViewFinder.findChildViewById(id, this) as TextView?
                if (bodyText3 != null) {
                    id = R.id.button1
                    val button1 = ViewFinder.findChildViewById(id, this) as Button?
                    if (button1 != null) {
                        id = R.id.button2
                        val button2 = ViewFinder.findChildViewById(id, this) as Button?
                        if (button2 != null) {
                            id = R.id.closeButton
                            val closeButton = ViewFinder.findChildViewById(id, this) as ImageView?
                            if (closeButton != null) {
                                id = R.id.illustration
                                // The illustration must be present, but it is not stored in the
                                // binding.
                                if ((ViewFinder.findChildViewById(id, this) as ImageView?) != null) {
                                    id = R.id.jaldelinAmount
                                    val jaldelinAmount = ViewFinder.findChildViewById(id, this) as TextView?
                                    if (jaldelinAmount != null) {
                                        id = R.id.jaldelinTitleText
                                        val jaldelinTitleText = ViewFinder.findChildViewById(id, this) as TextView?
                                        if (jaldelinTitleText != null) {
                                            id = R.id.titleText
                                            val titleText = ViewFinder.findChildViewById(id, this) as TextView?
                                            if (titleText != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // binding gets the root view plus nine of the found
                                                // views.
                                                return@lazy GuaranteeSuccessPageBinding(
                                                    this,
                                                    bodyText1,
                                                    bodyText2,
                                                    bodyText3,
                                                    button1,
                                                    button2,
                                                    closeButton,
                                                    jaldelinAmount,
                                                    jaldelinTitleText,
                                                    titleText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if bodyText3 is absent, id is R.id.bodyText3 here and the exception message
        // carries that resource's name.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Built on first access with no locking. Its arguments come from the path's response,
     * coordinator and client context.
     */
    private val presenter: GuaranteeSuccessPresenter by lazy(LazyThreadSafetyMode.NONE) {
        val path = IncomeContextFactory.pathOf(context)
        if (path is GuaranteePfShowSuccessPath) {
            presenterFactory.create(
                PresenterArgs(
                    path.pfResponse,
                    path.coordinator,
                    path.clientContext
                )
            )
        } else {
            throw UnsupportedOperationException("Unsupported path: $path")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The path is read from the context again here, not taken from the presenter, so an
        // unexpected path fails before any view is filled.
        val path = IncomeContextFactory.pathOf(context)
        val flowCopy = if (path is GuaranteePfShowSuccessPath) {
            path.pfResponse.data.flowCopy
        } else {
            throw UnsupportedOperationException("Unsupported path: $path")
        }

        copyParser.renderTo(binding.titleText, flowCopy.header)
        copyParser.renderTo(binding.jaldelinAmount, flowCopy.remainingJaldelinAmount)
        copyParser.renderTo(binding.jaldelinTitleText, flowCopy.jaldelinText)
        copyParser.renderTo(binding.bodyText1, flowCopy.body1)
        copyParser.renderTo(binding.bodyText2, flowCopy.body2)
        copyParser.renderTo(binding.bodyText3, flowCopy.body3)
        copyParser.renderTo(binding.button1, flowCopy.button1)

        // The secondary button and the close button share this listener, so both go to
        // onCloseClicked.
        val onActionsComplete = View.OnClickListener {
            presenter.onCloseClicked()
        }
        // A null clientContext or successPage gives null text, which keeps the flow copy on
        // button1.
        val buttonConfig =
            (IncomeContextFactory.pathOf(context) as? GuaranteePfShowSuccessPath)?.clientContext
        val primaryButtonText = buttonConfig?.successPage?.primaryButtonText

        // Non-null text from the client context replaces the copy rendered above; otherwise the
        // flow copy is rendered into button1 again.
        if (primaryButtonText == null) {
            copyParser.renderTo(binding.button1, flowCopy.button1)
        } else {
            binding.button1.setText(primaryButtonText)
        }

        binding.button1.setOnClickListener {
            presenter.onPrimaryClicked()
        }

        // Defaults to true when clientContext or successPage is null; a successPage with
        // showSecondaryButton set to false hides button2.
        val shouldShowSecondaryButton =
            (IncomeContextFactory.pathOf(context) as? GuaranteePfShowSuccessPath)
                ?.clientContext?.successPage?.let {
                    it.showSecondaryButton
                } ?: true

        // VISIBLE is set explicitly, so the button shows even if the layout had hidden it.
        if (shouldShowSecondaryButton) {
            binding.button2.visibility = View.VISIBLE
            copyParser.renderTo(binding.button2, flowCopy.button2)
            binding.button2.setOnClickListener(onActionsComplete)
        } else {
            // GONE removes the button from layout, and no click listener is attached to it.
            binding.button2.visibility = View.GONE
        }

        binding.closeButton.setOnClickListener(onActionsComplete)

        // In this method the presenter is first accessed here, so it is created only after every
        // view has been filled and wired.
        presenter.page = this
    }

    override fun onDetachedFromWindow() {
        // If the presenter was never created, this access creates it before disposing its
        // subscriptions.
        presenter.disposables.dispose()
        // The view is handed to the leak watcher under the label "Page" before the superclass
        // detaches it.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Builds a cancelable dialog with an error title, a network error message and a warning icon,
     * offering a retry option and a go-back option.
     */
    override fun showNetworkError() {
        val builder = AffirmDialog.Factory.builder(context, dialogManager)
        val title = resources.getString(CommonR.string.error)
        builder.setTitle(title)
        val message = resources.getString(CommonR.string.network_error_message)
        builder.setMessage(message)
        builder.cancelable = true
        builder.setIcon(IconR.attr.icon_warning, IconR.attr.icon_content_critical_theme)
        // Retry closes the dialog and then repeats the same presenter action as the primary
        // button.
        val retryOption = AffirmDialog.Option(
            CommonR.string.retry,
            null,
            AffirmDialog.Option.Type.POSITIVE,
            null,
            object : AffirmDialog.OptionClickListener {
                override fun onClick(dialog: Dialog, optionView: View) {
                    dialog.dismiss()
                    presenter.onPrimaryClicked()
                }
            },
            true
        )
        // Go back only closes the dialog and does not notify the presenter.
        val goBackListener = object : AffirmDialog.OptionClickListener {
            override fun onClick(dialog: Dialog, optionView: View) {
                dialog.dismiss()
            }
        }
        val goBackOption = AffirmDialog.Option(
            CommonR.string.go_back,
            null,
            AffirmDialog.Option.Type.NEUTRAL,
            null,
            goBackListener,
            true
        )
        // Both options are passed together, retry first, as a positive option and a neutral
        // option.
        DialogShower.show(builder, arrayOf(retryOption, goBackOption))
    }
}
