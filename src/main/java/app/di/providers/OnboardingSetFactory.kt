/*
 * Picks by selector what to build from one untyped provider: 0 gives a GooglePayRepository over an
 * OnboardingApiService, 1 gives a one-element set holding a GetOnboardingDataUseCase, and any
 * other value gives a one-element set of ComposeDefaults built from a chat icon config.
 */
package app.di.providers

import app.card.onboarding.GooglePayRepository
import app.chatbot.exit.ChatbotFactory
import app.compose.callbacks.ComposeDefaults
import app.compose.callbacks.PageHeaderChatIconConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import com.eldarix.pelvofen.network.onboarding.OnboardingApiService
import melbevan.GetOnboardingDataUseCase
import dagger.internal.Provider

class OnboardingSetFactory(private val provider: Provider<*>, private val selector: Int) : Factory<Any> {
    override fun get(): Any? {
        when(selector) {
            0 -> {
                return GooglePayRepository(provider.get() as OnboardingApiService)
            }
            1 -> {
                val useCases = setOf(provider.get() as GetOnboardingDataUseCase)
                Preconditions.checkNotNullFromProvides(useCases)
                return useCases
            }
            else -> {
                // Unlike the other branches, this one casts the provider object itself to
                // ChatbotFactory, so any other provider type throws ClassCastException here.
                val pageHeaderChatIconConfig = (provider as ChatbotFactory).get() as PageHeaderChatIconConfig
                val configs = setOf(ComposeDefaults.Companion.fromChatIconConfig(pageHeaderChatIconConfig))
                Preconditions.checkNotNullFromProvides(configs)
                return configs
            }
        }
    }
}
