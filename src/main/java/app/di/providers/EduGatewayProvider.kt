/*
 * Builds a new EduHelpCenterRepository per get() call, casting the untyped provider's value to
 * EduApiService; a wrong type throws ClassCastException.
 */
package app.di.providers

import com.eldarix.pelvofen.network.edu.EduApiService
import dagger.internal.Provider
import helpcenter.EduHelpCenterRepository

class EduGatewayProvider(
    private val eduApiService: Provider<*>,
) : Provider<Any> {
    override fun get(): Any {
        return EduHelpCenterRepository(eduApiService.get() as EduApiService)
    }
}
