package app.feature.factory

import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.money.formatMinorAmount
import vcn.unloadrelease.UnloadReleaseState
import vcn.unloadstate.VcnUnloadStateModel

class VcnUnloadStateFormatter: FlowFactory {

    override fun createFlow(
        vcnUnloadStateModel: VcnUnloadStateModel,
        moneyFormatterConfiguration: MoneyFormatter2,
        localeResolver: LocaleProvider
    ): UnloadReleaseState {
        localeResolver.locale
        // This when has no else branch, so a new VcnUnloadStateModel subtype must be handled here
        // before it compiles.
        return when (vcnUnloadStateModel) {
            is VcnUnloadStateModel.LoadFailed ->
                UnloadReleaseState.UnloadReleaseStateError(
                    result = vcnUnloadStateModel.errorResponse
                )
            is VcnUnloadStateModel.AvailableSpend -> {
                // All three amounts use the same formatter, the model's currency code and the same
                // false flag.
                val availableSpend = vcnUnloadStateModel.totalSpendAmount.formatMinorAmount(
                    moneyFormatterConfiguration, vcnUnloadStateModel.currencyCode, false)
                val loanAmount =  vcnUnloadStateModel.originalLoanAmount.formatMinorAmount(
                    moneyFormatterConfiguration, vcnUnloadStateModel.currencyCode, false
                )
                val cashBackAmount = vcnUnloadStateModel.unloadEligibleAmount.formatMinorAmount(
                    moneyFormatterConfiguration, vcnUnloadStateModel.currencyCode, false
                )
                UnloadReleaseState.UnloadReleaseStateLoaded(
                                    availableSpend = cashBackAmount,
                                    originalLoanAmount = loanAmount,
                                    unloadEligibleAmount = availableSpend,
                                    merchantName =  vcnUnloadStateModel.merchantName
                )
            }
        }
    }
}
