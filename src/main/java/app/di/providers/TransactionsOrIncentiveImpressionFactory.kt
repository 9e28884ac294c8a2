/*
 * Serves either a RefundMatchesRepositoryImpl or the incentive impression DAO, chosen by
 * caseIndex. Any index other than 0 casts the provider to IncentiveDatabaseProvider and its result
 * to IncentiveImpressionDatabase. It then returns that database's getIncentiveImpressionDao()
 * after Preconditions.checkNotNull, which throws on null.
 */
package app.di.providers

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.incentives.providers.IncentiveDatabaseProvider
import app.refund.match.RefundMatchesRepositoryImpl
import refunds.matches.RefundMatchMapper
import refunds.matches.RefundMatchMapperProvider
import com.eldarix.pelvofen.network.transactions.TransactionsApiService
import com.eldarix.incentives.implementation.IncentiveImpressionDatabase

@Suppress("UNCHECKED_CAST")
class TransactionsOrIncentiveImpressionFactory(val provider: Provider<*>, val caseIndex: Int) : Factory<Any> {
        // caseIndex selects which of the two bindings this factory serves.
        override fun get(): Any = when (caseIndex) {
            // The TransactionsApiService comes from the provider, but the mapper is read from
            // RefundMatchMapperProvider's instance holder and cast to RefundMatchMapper.
            0 -> RefundMatchesRepositoryImpl(
                apiService = (provider as Provider<TransactionsApiService>).get(),
                refundsDataMapper = RefundMatchMapperProvider.InstanceHolder.INSTANCE.get() as RefundMatchMapper
            )
            else -> (
                ((provider as IncentiveDatabaseProvider).get() as IncentiveImpressionDatabase).getIncentiveImpressionDao()
            ).also { Preconditions.checkNotNull(it) }
        }

    }
