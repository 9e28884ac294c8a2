/*
 * Declares an envelope experience for address remediation that fixes only its title and path and
 * passes the serializer, locale provider and error callback to EnvelopeExperience unchanged.
 */
package app.savings.envelope

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience

class AddressRemediationPage(
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  onError: (EnvelopeException, Map<String, Any?>) -> Unit
) : EnvelopeExperience("Address remediation", "u/savings/address_remediation",
    jsonToPojoSerializer, localeResolver, onError)
