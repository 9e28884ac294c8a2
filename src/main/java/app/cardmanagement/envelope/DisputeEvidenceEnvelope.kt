/*
 * Configures the dispute evidence envelope, whose path ends in the dispute token, and uses an
 * EnvelopeErrorReporter for errors.
 */
package app.cardmanagement.envelope

import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class DisputeEvidenceEnvelope
/**
 * disputeToken is interpolated once, when the object is built; for example, token abc gives the
 * path u/amplify/dispute_evidence/abc.
 */
constructor(
    onError: EnvelopeErrorReporter,
    override val envelope: Envelope,
    disputeToken: String,
    localeResolver: LocaleProvider,
    jsonToPojoSerializer: JsonConverter,
) :
    EnvelopeExperience(
      name = "Card management statements documents",
      path = "u/amplify/dispute_evidence/$disputeToken",
      jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver,
      onError = onError
  )
