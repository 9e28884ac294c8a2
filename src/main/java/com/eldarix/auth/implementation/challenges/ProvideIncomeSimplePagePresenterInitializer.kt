/*
 * Builds the page's presenter lazily: it serves as the initializer of presenterLazy, maps the
 * current flow path to presenter data and passes that data to the page's factory. A collect path
 * yields GuaranteeData and a jaldelin verify path yields JaldelinData. Any other path,
 * GuaranteePfVerifyIncomePath included, yields LegacyData.
 */
package com.eldarix.auth.implementation.challenges

import android.content.Context
import flow.FlowNavigationProvider
import presenters.ProvideIncomePresenter
import presenters.ProvideIncomePresenter.ProvideIncomeData

class ProvideIncomeSimplePagePresenterInitializer(
    private val context: Context,
    private val page: ProvideIncomeSimplePage
) : () -> ProvideIncomePresenter {
    override fun invoke(): ProvideIncomePresenter {
        val currentPathData = when (val currentPath = FlowNavigationProvider.currentPath(context)) {
            is GuaranteePfCollectIncomePath -> {
                ProvideIncomeData.GuaranteeData(
                    currentPath.pfResponse,
                    currentPath.provideIncomeCoordinator
                )
            }
            is CoreJaldelinPfVerifyIncomePath -> {
                ProvideIncomeData.JaldelinData(currentPath.confirmIncomeCoordinator)
            }
            else -> {
                ProvideIncomeData.LegacyData
            }
        }

        return page.presenterFactory.create(currentPathData)
    }
}
