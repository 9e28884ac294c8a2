package app.di.providers

import activity.ActivityContextProvider
import android.app.Activity
import app.injection.RetrofitServices
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import com.eldarix.pelvofen.network.copies.CopiesApiService
import melbevan.OnboardingDataRepository
import retrofit2.Retrofit

/**
 * The selector decides what is built and what the provider must yield. 0 expects a Retrofit, 1 an
 * Activity, and any other value a Provider yielding OnboardingDataRepository. A mismatched
 * provider fails its cast.
 */
class CopiesServiceFactory(private val provider: Provider<*>, private val selector: Int) : Factory<Any> {
    override fun get(): Any? {
        when (selector) {
            0 -> {
                val realcopiesApiService = RetrofitServices.createService(
                    provider.get() as Retrofit,
                    "retrofit",
                    CopiesApiService::class.java,
                    "create(...)"
                ) as CopiesApiService;
                Preconditions.checkNotNullFromProvides(realcopiesApiService)
                return realcopiesApiService
                                                }
            1 -> {
                return ActivityContextProvider(provider.get() as Activity)
            }
            else -> {
                // Every selector other than 0 and 1 lands here, not just 2.
                val onboardingDataRepository = (provider as Provider<*>).get() as OnboardingDataRepository
                Preconditions.checkNotNullFromProvides(onboardingDataRepository)
                return onboardingDataRepository
            }
        }
    }
}
