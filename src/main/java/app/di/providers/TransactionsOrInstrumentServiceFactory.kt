/*
 * Serves either a RefundMatchRepositoryImpl or an InstrumentApiService, both from the single
 * retrofitProvider, selected by caseIndex. The caller must pass a provider whose type fits the
 * chosen index, since each branch casts it differently and a mismatch makes get() throw
 * ClassCastException.
 */
package app.di.providers

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.injection.RetrofitServices
import app.refund.match.RefundMatchRepositoryImpl
import refunds.matches.RefundMatchMapper
import refunds.matches.RefundMatchMapperProvider
import com.eldarix.pelvofen.network.transactions.TransactionsApiService
import com.eldarix.instruments.api.network.InstrumentApiService
import retrofit2.Retrofit

@Suppress("UNCHECKED_CAST")
class TransactionsOrInstrumentServiceFactory(val retrofitProvider: Provider<*>, val caseIndex: Int) : Factory<Any> {
        // caseIndex selects which of the two bindings this factory serves.
        override fun get(): Any = when (caseIndex) {
            // Case 0 treats the provider as a TransactionsApiService source and takes the mapper
            // from RefundMatchMapperProvider's shared instance; otherwise the Retrofit goes to
            // RetrofitServices.create.
            0 -> RefundMatchRepositoryImpl(
                apiService = (retrofitProvider as Provider<TransactionsApiService>).get(),
                refundsDataMapper = RefundMatchMapperProvider.InstanceHolder.INSTANCE.get() as RefundMatchMapper
            )
            else -> (
                RetrofitServices.create(
                    (retrofitProvider as Provider<Retrofit>).get(),
                    "retrofit",
                    InstrumentApiService::class.java,
                    "create(...)"
                ) as InstrumentApiService
            ).also { Preconditions.checkNotNull(it) }
        }

    }
