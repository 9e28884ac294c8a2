package app.credit

import app.input2.LocaleProvider
import app.loans.repayment.RepaymentSubmitter
import app.user2.User2
import app.virtualcard.VirtualCardRepository
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.payment.api.network.collection.RepayLoanCollection
import dagger.internal.Provider
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler

/**
 * Builds the credit info repository the feed, card and shop factories read (they cast get()'s
 * result to CreditInfoRepository). Unscoped: each get() fetches its dependencies again and builds
 * a new repository over them.
 */
class ConfigProvider(
    val guaranteeGateway: Provider<GuaranteeGateway>,
    val repayLoanCollection: Provider<RepayLoanCollection>,
    val virtualCardRepository: Provider<VirtualCardRepository>,
    val repaymentSubmitter: Provider<RepaymentSubmitter>,
    val clock: Provider<Clock>,
    val user: Provider<User2>,
    val ioScheduler: Provider<Scheduler>,
    val localeProvider: Provider<LocaleProvider>
) : Provider<CreditInfoRepository> {
    override fun get(): CreditInfoRepository = CreditInfoRepository(
        guaranteeGateway.get(),
        repayLoanCollection.get(),
        virtualCardRepository.get(),
        repaymentSubmitter.get(),
        clock.get(),
        user.get(),
        ioScheduler.get(),
        localeProvider.get()
    )
}
