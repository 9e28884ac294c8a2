/*
 * Provider that builds a new object on every get, with both dependencies fetched from the two
 * providers each call. Kind 0 builds an onboarding tracker. Any other kind returns the device and
 * PIN stores as a set of clearables.
 */
package app.onboarding2

import analytics.CombinedAnalyticsTracker
import app.core.Clearable
import dagger.internal.Provider
import dagger.internal.Preconditions
import app.inject.InstanceProvider
import app.storage2.DeviceTrackerStore
import app.storage2.PinPreferences
import app.storage2.SessionPreferences

internal class ProviderFactory(
    private val primaryProvider: Provider<*>,
    private val secondaryProvider: InstanceProvider<*>,
    private val kind: Int
) :
    Provider<Any?> {
    override fun get(): Any? {
        return when(kind) {
            0 -> {
                OnboardingTracker(
                    primaryProvider.get() as CombinedAnalyticsTracker,
                    secondaryProvider.get() as SessionPreferences
                )
            }
            else -> {
                val deviceEncrypted = primaryProvider.get() as DeviceTrackerStore
                val applicationSecurityEncrypted = secondaryProvider.get() as PinPreferences
                // If both providers return the same instance, the set holds it only once.
                val clearables = setOf<Clearable>(deviceEncrypted, applicationSecurityEncrypted)
                Preconditions.checkNotNull(clearables)
                clearables
            }
        }
    }
}
