package app.pelvofen.deeplink

import alerts.HomePathsProvider
import app.credit.CreditInfoRepository
import app.loans.details.LoanDetailsPathFactory

/**
 * Holds the shared dependencies required by the Card Plan details deep link handlers.
 */
class CardLoanDetailsDependencies(
    val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
    val cardHistoryBuilderHelper: HomePathsProvider,
    val loanDetailsPathProvider: LoanDetailsPathFactory,
)
