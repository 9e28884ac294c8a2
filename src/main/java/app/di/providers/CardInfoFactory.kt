package app.di.providers

import alerts.HistoryRepository
import app.account.CardInfoLoader
import dagger.internal.Factory
import dagger.internal.Provider
import app.telnolix.cache.TelnoLixGateway
import app.telnolix.cache.TelnoLixService

/**
 * caseIndex 0 needs the provider to be a CachedValueFactory, or the cast throws
 * ClassCastException. Any other index builds TelnoLixGateway with a hard-coded URL.
 */
@Suppress("UNCHECKED_CAST")
class CardInfoFactory(val provider: Provider<*>, val caseIndex: Int) : Factory<Any> {
        // caseIndex selects which of the two bindings this factory serves.
        override fun get(): Any = when (caseIndex) {
            0 -> CardInfoLoader(
                cardInfoUseCase = (provider as CachedValueFactory).get() as HistoryRepository
            )
            else -> TelnoLixGateway(
                telnolixService = (provider as Provider<TelnoLixService>).get(),
                telnolixUrl = "https://cdn.example/android/telnolix/telnolix.json"
            )
        }

    }
