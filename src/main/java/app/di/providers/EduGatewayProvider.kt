package app.di.providers

import com.eldarix.pelvofen.network.edu.EduApiService
import app.savings5.DependencyProvider
import app.savings5.ProviderRef
import helpcenter.EduHelpCenterRepository

class EduGatewayProvider(
    private val eduApiService: ProviderRef,
) : DependencyProvider {
    /**
     * The cast throws ClassCastException if eduApiService yields anything other than an
     * EduApiService.
     */
    override fun get(): Any {
        return EduHelpCenterRepository(eduApiService.get() as EduApiService)
    }
}
