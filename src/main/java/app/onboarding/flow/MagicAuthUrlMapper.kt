package app.onboarding.flow

import com.eldarix.auth.network.api.request.MagicAuthUrlIovationBody
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the device blackbox string into the magic-auth-url request for the ari given here.
 */
class MagicAuthUrlMapper(
  val flow: OnboardingFlow,
  val ari: String,
) : Function<String, Single<*>> {
  override fun apply(iovation: String): Single<*> =
    flow.publicApiService.magicAuthUrl(ari, MagicAuthUrlIovationBody(iovation))
}
