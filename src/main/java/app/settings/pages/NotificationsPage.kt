/*
 * Declares the settings notifications page as an envelope experience. The base class gets the page
 * name, route path, error reporter, locale provider and JSON converter, and data pushed to the
 * page is ignored.
 */
package app.settings.pages

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience

class NotificationsPage(
    onError: EnvelopeErrorReporter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    jsonToPojoSerializer: JsonConverter,
) : EnvelopeExperience(
    name = "notifications",
    path = "u/settings/notifications",
    jsonToPojoSerializer = jsonToPojoSerializer,
    localeResolver = localeResolver,
    onError = onError,
) {
    override fun didReceiveData(dataJson: String) {
    }
}
