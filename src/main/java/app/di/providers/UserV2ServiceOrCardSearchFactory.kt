/*
 * Serves either a UserV2ApiService created from a Retrofit instance or a one-element set holding a
 * CardSearchActionHandler, chosen by caseIndex. Both results go through Preconditions.checkNotNull
 * before they are returned.
 */
package app.di.providers

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.injection.RetrofitServices
import app.fenvirix.CardSearchActionHandler
import app.fenvirix.SearchDependencyProvider
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import retrofit2.Retrofit

@Suppress("UNCHECKED_CAST")
class UserV2ServiceOrCardSearchFactory(val provider: Provider<*>, val caseIndex: Int) : Factory<Any> {
        // caseIndex selects which of the two bindings this factory serves.
        override fun get(): Any = when (caseIndex) {
            // Case 0 hands the Retrofit, the service interface class and two string arguments to
            // RetrofitServices.create, then casts the result to UserV2ApiService.
            0 -> (
                RetrofitServices.create(
                    (provider as Provider<Retrofit>).get(),
                    "retrofit",
                    UserV2ApiService::class.java,
                    "create(...)"
                ) as UserV2ApiService
            ).also { Preconditions.checkNotNull(it) }
            else -> setOf(
                element = (provider as SearchDependencyProvider).get() as CardSearchActionHandler
            ).also { Preconditions.checkNotNull(it) }
        }

    }
