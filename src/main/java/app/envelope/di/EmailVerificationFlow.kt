/*
 * Sets up the shared EnvelopeExperience base for email verification by fixing its name and its
 * profile/email_verification path. It passes the error reporter, locale provider and JSON
 * converter through unchanged.
 */
package app.envelope.di

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience

class EmailVerificationFlow(
  onError: EnvelopeErrorReporter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  jsonToPojoSerializer: JsonConverter
) : EnvelopeExperience(
  name = "email-verification",
  path = "profile/email_verification",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError
)
