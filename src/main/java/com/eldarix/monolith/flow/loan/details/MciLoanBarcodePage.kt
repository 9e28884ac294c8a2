/*
 * Page view that shows a loan's barcode. It reads MciLoanBarcodePath from the context, uses the
 * path's merchant name as the nav bar title and the path's ari as its loan id. While attached to
 * the window, it hands itself to the presenter.
 */
package com.eldarix.monolith.flow.loan.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import com.squareup.leakcanary.RefWatcher
import id.Fastly
import app.money.MoneyFormatter
import l7.MciLoanPage
import l7.MciLoanPresenter
import navigation3.NavigationHost
import la.resolvePath
import app.web.nav.WebPathProvider
import dialogs.DialogManager
import com.squareup.picasso.Picasso
import w5.MciLoanBarcodeBinding
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("ViewConstructor")
class MciLoanBarcodePage(
    context: Context,
    attributeSet: AttributeSet?,
    picasso: Picasso,
    fastly: Fastly,
    moneyFormatter: MoneyFormatter,
    flowNavigation: NavigationHost,
    contextualFaqList: ContextualFaqList,
    locale: Locale,
    timeZone: TimeZone,
    dialogManager: DialogManager,
    override val presenter: MciLoanPresenter,
    private val refWatcher: RefWatcher,
    faqPathProvider: FaqPathProvider,
    webPathProvider: WebPathProvider
) : MciLoanPage(
    context,
    attributeSet,
    picasso,
    fastly,
    moneyFormatter,
    flowNavigation,
    contextualFaqList,
    locale,
    timeZone,
    dialogManager,
    refWatcher,
    faqPathProvider, webPathProvider
) {

    override val path: MciLoanBarcodePath by lazy(NONE) {
        // Resolved lazily without locking, but the mciAri initializer below forces this during
        // construction.
        context.resolvePath<MciLoanBarcodePath>()
    }

    /**
     * Read at construction, so the path must already be resolvable from the context when the view
     * is built.
     */
    override val mciAri: String = path.mciAri

    private val binding: MciLoanBarcodeBinding by lazy(NONE) { MciLoanBarcodeBinding.bind(this) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout editor preview has no presenter or path to work with, so setup stops here.
        if (isInEditMode) {
            return
        }

        with(binding.navBar) {
            navTitle = path.merchantName
            setShowActionView(false)
        }

        // Attached after the nav bar is configured.
        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        // Watched only after the presenter detaches, so that reference is already gone.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
