/*
 * Builds a LockCardPopupRepository on each call from the injected TemplatesApiService and a
 * LockCardPopupMapper taken from the static CardPinRequiredMapperProvider holder, so only the
 * service comes through the constructor.
 */
package app.di.providers

import app.pelvofen.network.LockCardPopupRepository
import app.pin.mapping.CardPinRequiredMapperProvider
import app.pin.mapping.LockCardPopupMapper
import com.eldarix.pelvofen.network.templates.TemplatesApiService
import dagger.internal.Provider

class TemplatesGatewayProvider(
    private val templatesApiService: Provider<*>,
) : Provider<Any> {
    override fun get(): Any {
        val instance = CardPinRequiredMapperProvider.Holder.INSTANCE
        return LockCardPopupRepository(
            templatesApiService.get() as TemplatesApiService,
            instance.get() as LockCardPopupMapper,
        )
    }
}
