/*
 * Serves one of two objects from one source by kind: 0 builds a SelmeMexRepository, any other
 * value treats the source as a Retrofit and creates an AuthPfApiService from it.
 */
package app.di.providers

import app.pelvofen.network.SelmeMexRepository
import app.injection.RetrofitServices
import com.eldarix.auth.network.service.AuthPfApiService
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import dagger.internal.Provider
import dagger.internal.Preconditions
import retrofit2.Retrofit

class UserV1OrAuthProvider(
    private val source: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any {
        val provider = source
        when (kind) {
            0 -> return SelmeMexRepository(provider.get() as UserV1ApiService)
            else -> {
                val service =
                    RetrofitServices.createService(
                        provider.get() as Retrofit,
                        "retrofit",
                        AuthPfApiService::class.java,
                        "create(...)",
                    ) as AuthPfApiService
                // Preconditions.checkNotNull throws NullPointerException if createService returned
                // null, so a null service is never returned from get().
                Preconditions.checkNotNull(service)
                return service
            }
        }
    }
}
