/*
 * Builds a new CopiesRepository around the CopiesApiService taken from the injected provider on
 * each get() call.
 */
package app.di.providers

import com.eldarix.pelvofen.network.copies.CopiesApiService
import copies2.CopiesRepository
import dagger.internal.Provider

class CopiesGatewayProvider(
    private val copiesApiService: Provider<CopiesApiService>,
) : Provider<Any> {
    override fun get(): Any {
        return CopiesRepository(copiesApiService.get())
    }
}
