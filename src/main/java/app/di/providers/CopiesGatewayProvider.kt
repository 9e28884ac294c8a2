package app.di.providers

import com.eldarix.pelvofen.network.copies.CopiesApiService
import copies2.CopiesRepository
import app.savings5.DependencyProvider
import inject.TypedProvider

class CopiesGatewayProvider(
    private val copiesApiService: TypedProvider<CopiesApiService>,
) : DependencyProvider {
    /**
     * Each call returns a new CopiesRepository wrapping the service from copiesApiService.
     */
    override fun get(): Any {
        return CopiesRepository(copiesApiService.get())
    }
}
