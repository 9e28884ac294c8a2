/*
 * Supplies ReferralDetailPage instances to the inflater through ViewCreator. Shared services are
 * held as values, while the presenter is held as a factory lambda.
 */
package com.eldarix.monolith.flow.referral

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.money.MoneyFormatter
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import share.ShareManager
import u8.ReferralDetailPresenter
import java.util.Locale

/** Builds the referral page when referral_detail_page is inflated, each with its own presenter. */
internal class ReferralDetailPageInjector(
    private val moneyFormatter: MoneyFormatter,
    private val locale: Locale,
    private val presenter: () -> ReferralDetailPresenter,
    private val shareManager: ShareManager,
    private val errorUtils: ErrorToastHandler,
    private val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
) : ViewCreator {
    /**
     * presenter() runs here, on each inflation, not when the injector is built. Its result goes
     * into the slot the page constructor expects for it.
     */
    override fun createView(context: Context, attributeSet: AttributeSet): View =
        ReferralDetailPage(
            context, attributeSet, moneyFormatter, locale, presenter(), shareManager, errorUtils,
            flowNavigation, refWatcher,
        )
}
