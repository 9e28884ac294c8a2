/*
 * Turns a bottom-sheet model into an UnloadReleaseState for the unload-release page. A load
 * failure passes its error response through unchanged. An available-spend model has its three
 * minor-unit amounts formatted with one formatter configuration and currency code, then joined
 * with the merchant name into the loaded state.
 */
package app.feature.factory

import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.money.formatMinorAmount
import vcn.unloadrelease.UnloadReleaseState
import app.shop.content.BottomSheetData as VcnUnloadStateModel

class VcnUnloadStateFormatter: FlowFactory {

    override fun createFlow(
        vcnUnloadStateModel: VcnUnloadStateModel,
        moneyFormatterConfiguration: MoneyFormatter2,
        localeResolver: LocaleProvider
    ): UnloadReleaseState {
        localeResolver.locale
        // The when has no else branch, so it must cover every model variant, and a new variant
        // will not compile until it is handled here.
        return when (vcnUnloadStateModel) {
            is VcnUnloadStateModel.LoadFailed ->
                UnloadReleaseState.VcnUnloadReleasePageStateError(
                    errorResponse = vcnUnloadStateModel.errorResponse
                )
            is VcnUnloadStateModel.AvailableSpend -> {
                val availableSpend = formatMinorAmount(vcnUnloadStateModel.totalSpendAmount, moneyFormatterConfiguration, vcnUnloadStateModel.currencyCode, false)
                val loanAmount =  formatMinorAmount(vcnUnloadStateModel.originalLoanAmount, moneyFormatterConfiguration, vcnUnloadStateModel.currencyCode, false
                )
                // The unload-eligible amount is stored in cashBackAmount and fills the loaded
                // state's unloadEligibleAmount, so the local names do not match the field names.
                val cashBackAmount = formatMinorAmount(vcnUnloadStateModel.unloadEligibleAmount, moneyFormatterConfiguration, vcnUnloadStateModel.currencyCode, false
                )
                UnloadReleaseState.VcnUnloadReleaseStateLoaded(
                    unloadEligibleAmount = cashBackAmount,
                    originalLoanAmount = loanAmount,
                    totalSpendAmount = availableSpend,
                    merchantName = vcnUnloadStateModel.merchantName
                )
            }
        }
    }
}
