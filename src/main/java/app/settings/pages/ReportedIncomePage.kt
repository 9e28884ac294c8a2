/*
 * Declares the settings reported-income page as an envelope experience. Its name is camel-cased
 * while its path is hyphenated, and data pushed to the page is ignored.
 */
package app.settings.pages

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience

class ReportedIncomePage(
    onError: EnvelopeErrorReporter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    jsonToPojoSerializer: JsonConverter,
) : EnvelopeExperience(
    name = "reportedIncome",
    path = "u/settings/reported-income",
    jsonToPojoSerializer = jsonToPojoSerializer,
    localeResolver = localeResolver,
    onError = onError,
) {
    override fun didReceiveData(dataJson: String) {
    }
}
