/*
 * Serves either an AlvoRioRepository built on a CopiesApiService or a PatternWatcher built on an
 * InputValidator. The private constructor is reached only through the two secondary ones, each
 * fixing caseIndex for its provider type.
 */
package app.di.providers

import app.account.AlvoRioRepository
import dagger.internal.Factory
import app.di.FactoryModule
import dagger.internal.Provider
import app.input.watchers.PatternWatcher
import app.input2.InputValidator
import com.eldarix.pelvofen.network.copies.CopiesApiService

@Suppress("UNCHECKED_CAST")
class CopiesOrPhoneNumberFactory private constructor(val caseIndex: Int, val provider: Provider<*>) :
    Factory<Any> {
        constructor(provider: Provider<CopiesApiService>) : this(0, provider)

        /**
         * The InputValidator from this provider becomes the watcher's parser argument.
         */
        constructor(module: FactoryModule, provider:
                Provider<InputValidator>) : this(1, provider)

        // caseIndex selects which of the two bindings this factory serves.
        override fun get(): Any = when (caseIndex) {
            0 -> AlvoRioRepository(
                copiesApiService = (provider as Provider<CopiesApiService>).get()
            )
            else -> PatternWatcher(
                parser = (provider as Provider<InputValidator>).get()
            )
        }

    }
