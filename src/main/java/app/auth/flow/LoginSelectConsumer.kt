/*
 * Rx consumer that reports each received UI element name as a SELECT interaction through the flow
 * page's tracking gateway.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import io.reactivex.rxjava3.functions.Consumer

internal class LoginSelectConsumer<T : Any>(val page: AuthPfPhoneNumberFlow) : Consumer<T> {
  override fun accept(t: T) {
    // If the item is null or is not a UiElementName, the cast or the !! throws.
    val uiElementName = t as UserInteractsElement.UiElementName?
    page.trackingGateway.trackInteraction(
        uiElementName!!.name,
        interactionType = UserInteractsElement.InteractionType.SELECT)
  }
}
