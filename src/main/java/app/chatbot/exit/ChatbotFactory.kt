/*
 * Builds a new ChatAvailabilityCheck on each get(), from the provider's value cast to the help
 * configuration type; any other type throws ClassCastException.
 */
package app.chatbot.exit

import app.help.HelpConfig as ChatConfiguration
import dagger.internal.Provider
import app.di2.LocaleResolverRegionProvider

class ChatbotFactory(
    private val configurationProvider: LocaleResolverRegionProvider,
) : Provider<Any> {
    override fun get(): ChatAvailabilityCheck {
        val config = configurationProvider.get() as ChatConfiguration
        return ChatAvailabilityCheck(config)
    }
}
