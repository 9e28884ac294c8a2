/*
 * Configures the envelope experience for activating a physical card at
 * u/amplify/activate_physical_card, handing the serializer, locale, error and close callbacks to
 * EnvelopeExperience.
 */
package app.cardmanagement.envelope

import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class ActivatePhysicalCardEnvelope
/**
 * postOnboardingPinCreation is sent as the text "true" or "false" under
 * post_onboarding_pin_creation, e.g. true gives post_onboarding_pin_creation=true in
 * additionalQueryParams.
 */
constructor(
    val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    postOnboardingPinCreation: Boolean,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
    onClose: () -> Unit
):
    EnvelopeExperience(
      name = "Card management activate physical card",
      path = "u/amplify/activate_physical_card",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError,
      onClose = onClose,
      additionalQueryParams = mapOf(
          "post_onboarding_pin_creation" to postOnboardingPinCreation.toString()
      )
  )
