/*
 * Page view for a gift-card style loan. It reads its LoanGiftCardPath from the context and shows
 * the merchant logo or name, the user name, the formatted amount and the end date through the view
 * binding. Once attached, it sets the nav bar title from the loan summary and hands itself to the
 * presenter. On detach it releases the presenter, then asks the leak watcher to track the view.
 */
package com.eldarix.monolith.flow.loan.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.eldarix.network.models.loan.MciInfo
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import com.squareup.leakcanary.RefWatcher
import id.Fastly
import app.money.MoneyFormatter
import com.eldarix.central.R.string as StringRes
import l7.MciLoanPage
import l7.MciLoanPresenter
import navigation3.NavigationHost
import la.resolvePath
import app.web.nav.WebPathProvider
import dialogs.DialogManager
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import w5.LoanGiftCardBinding
import datetime.Clock
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("ViewConstructor")
class LoanGiftCardPage(
    context: Context,
    attributeSet: AttributeSet?,
    val clock: Clock,
    private val picasso: Picasso,
    fastly: Fastly,
    private val moneyFormatter: MoneyFormatter,
    flowNavigation: NavigationHost,
    faqPathProvider: FaqPathProvider,
    contextualFaqList: ContextualFaqList,
    locale: Locale,
    timeZone: TimeZone,
    dialogManager: DialogManager,
    webPathProvider: WebPathProvider,
    override val presenter: MciLoanPresenter,
    private val refWatcher: RefWatcher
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
    faqPathProvider,
    webPathProvider
) {

    /**
     * Resolved from the hosting context on first use; NONE skips locking because views are only
     * touched on the main thread.
     */
    override val path: LoanGiftCardPath by lazy(NONE) {
        context.resolvePath()
    }

    /**
     * Runs during construction, so the path is resolved right away; the !! throws if the loan
     * summary carries no mciInfo.
     */
    override val mciAri: String = path.mciLoanSummary.mciInfo!!.ari

    /**
     * Binds to the children this view already holds, on first access, after inflation has added
     * them.
     */
    private val binding: LoanGiftCardBinding by lazy(NONE) { LoanGiftCardBinding.bind(this) }

    override fun showMerchantInfo(mciInfo: MciInfo, userName: String) {
        // The logo URL is built from a string resource filled with the merchant's ari; the
        // callback below decides whether the icon or the text fallback is shown.
        picasso.load(context.getString(StringRes.omni_white_logo_url, mciInfo.merchantAri))
            .into(binding.merchantView.merchantIcon, object : Callback {
                // Without the merchant logo, fall back to the merchant's name
                override fun onError(e: Exception?) {
                    bindMciInfo(mciInfo, userName)
                    binding.merchantView.setMerchantText(mciInfo.merchantName)
                }

                override fun onSuccess() {
                    // The icon is revealed only once the image has actually loaded.
                    binding.merchantView.showMerchantIcon()
                }
            })
    }

    /**
     * Fills the merchant text, user name, amount and end date in one pass; it is also used as the
     * fallback when the logo fails to load.
     */
    override fun bindMciInfo(
        mciInfo: MciInfo,
        userName: String
    ) {
        val formattedAmount = moneyFormatter.format(mciInfo.initialAmount, true)
        binding.merchantView.setMerchantText(mciInfo.merchantName)
        binding.userNameText.text = userName
        binding.amountText.text = formattedAmount
        binding.endDateView.setEndDate(mciInfo.expirationDate)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview, stop before setting up the nav bar and the presenter.
        if (isInEditMode) {
            return
        }
        with(binding.navBar) {
            navTitle = path.mciLoanSummary.merchantName
            showActionView = false
        }
        // Attached last, so any view calls the presenter makes find the nav bar already set up.
        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detach()
        // Runs after the presenter lets go of the view, so the watcher does not flag a reference
        // that is still held on purpose.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
