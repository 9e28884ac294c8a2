/*
 * One class serves two unrelated bindings: an AffirmMoneyUpsellRepository over a CopiesApiService,
 * or a BirthDateWatcher over a BirthDateParser. The primary constructor is private, so the public
 * constructors alone set caseIndex, each to the value whose cast in get() fits the provider it
 * accepts.
 */
package app.di.providers

import app.date.BirthDateParser
import copies.AffirmMoneyUpsellRepository
import app.di.BirthDateParserProvider
import dagger.internal.Factory
import app.di.FactoryModule
import dagger.internal.Provider
import app.input.watchers.BirthDateWatcher
import com.eldarix.pelvofen.network.copies.CopiesApiService

@Suppress("UNCHECKED_CAST")
class CopiesOrBirthDateFactory private constructor(val caseIndex: Int, val provider: Provider<*>) :
    Factory<Any> {
        constructor(provider: Provider<CopiesApiService>) : this(0, provider)

        /**
         * For caseIndex 1, get() casts the provider to BirthDateParserProvider and its result to
         * BirthDateParser.
         */
        constructor(module: FactoryModule, provider:
                BirthDateParserProvider) : this(1, provider)

        // caseIndex selects which of the two bindings this factory serves.
        override fun get(): Any = when (caseIndex) {
            0 -> AffirmMoneyUpsellRepository(
                copiesApiService = (provider as Provider<CopiesApiService>).get()
            )
            else -> BirthDateWatcher(
                birthDateParser = (provider as BirthDateParserProvider).get() as BirthDateParser
            )
        }

    }
