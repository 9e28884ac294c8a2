/*
 * Builds one of two objects from the same source, selected by kind: 0 gives an EligibilityService
 * over a PelvoFenWidgetApiService, any other value an OnboardingInternalGatewayImpl over an
 * OnboardingFlowApiService. The source must match the kind, or the cast throws ClassCastException.
 */
package app.di.providers

import app.pelvofen.envelope2.EligibilityService
import com.eldarix.android.onboarding.network.OnboardingFlowApiService
import com.eldarix.android.onboarding.network.OnboardingInternalGatewayImpl
import com.eldarix.pelvofen.network.widget.PelvoFenWidgetApiService
import dagger.internal.Provider

class ServiceGatewayProvider(
    private val source: Provider<*>,
    private val kind: Int,
) : Provider<Any> {
    override fun get(): Any {
        val provider = source
        when (kind) {
            0 -> return EligibilityService(provider.get() as PelvoFenWidgetApiService)
            else -> return OnboardingInternalGatewayImpl(provider.get() as OnboardingFlowApiService)
        }
    }
}
