/*
 * Dagger factory that creates a new object on each get(): id 0 yields an
 * ItemLogoHeroViewAllDeepLinkHandler, and any other id yields a CardPinRequiredRepository.
 */
package app.deeplink

import app.credit.CreditInfoRepository
import app.pelvofen.network.CardPinRequiredRepository
import app.pin.mapping.CardPinRequiredMapper2
import app.telretix.TabsPathFactory
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import dagger.internal.Factory
import javax.inject.Provider

// Serves several bindings from one class; `id` selects which one get() builds.
class CardPinCodeProvider(
    val apiService: Provider<*>,
    val id: Int
) : Factory<Any> {
  /**
   * The single apiService provider must supply whichever type the chosen branch casts to, or get()
   * throws ClassCastException.
   */
  override fun get(): Any {
    return when (id) {
      0 -> {
        ItemLogoHeroViewAllDeepLinkHandler(apiService.get() as CreditInfoRepository, TabsPathFactory())
      }
      else -> {
        CardPinRequiredRepository(apiService.get() as UserV1ApiService, CardPinRequiredMapper2())
      }
    }
  }
}
