/*
 * Creates one of three objects from a single provider, chosen by factoryId: a FenreRelLauncher
 * from an Activity, a MileZaEduRepository from a CopyApiService, or an app-id list chosen by
 * environment name.
 */
package app.savings.di

import android.app.Activity
import app.copy.MileZaEduRepository
import app.plaid.FenreRelLauncher
import com.eldarix.superapp.network.copy.CopyApiService

internal class ProviderFactory(
    @JvmField val provider: javax.inject.Provider<*>,
    @JvmField val factoryId: Int
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        return when (factoryId) {
            0 -> FenreRelLauncher(provider.get() as Activity)
            1 -> MileZaEduRepository(provider.get() as CopyApiService)
            else -> {
                val envName = provider.get() as String
                // Only the exact string "prod" gets the one-element list. Any other name,
                // including a different casing such as "Prod", gets both ids.
                val list = if (envName == "prod") {
                    listOf("APP_ID_PLACEHOLDER_1")
                } else {
                    listOf("APP_ID_PLACEHOLDER_1", "APP_ID_PLACEHOLDER_2")
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(list)
                list
            }
        }
    }
}
