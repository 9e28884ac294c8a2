/*
 * Builds an envelope experience for card statements. When a query string is given, it switches to
 * the statements sub-path and turns the query into year and month parameters. Without a query it
 * uses the base path and adds no parameters.
 */
package app.cardmanagement.envelope

import com.eldarix.envelope_sdk.EnvelopeException
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeExperience

class CardStatementsDocuments(
    query: String?,
    private val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
) : EnvelopeExperience(
  name = "Card management statements documents",
  path = if (query != null) "u/amplify/statements_documents/statements" else "u/amplify/statements_documents",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError,
  additionalQueryParams = query.toQuery()
) {
  private companion object {
    // Expects a query such as "?year=2020&month=1" and keeps only year and month
    private fun String?.toQuery(): Map<String, String> {
      // A null query gives no extra parameters, which matches the base path chosen in the
      // constructor.
      if (this == null) return emptyMap()
      var month = ""
      var year = ""
      // The first character is dropped before splitting. For "?year=2020&month=1" this gives
      // ["year=2020", "month=1"], so year is "2020" and month is "1".
      val keyValuePairs = this.substring(1).split("&")
      keyValuePairs.forEach {
        val pieces = it.split("=")
        when (pieces[0]) {
          "year" -> year = pieces[1]
          "month" -> month = pieces[1]
        }
      }
      // Both keys are always present. A key missing from the query maps to "".
      return mapOf("year" to year, "month" to month)
    }
  }
}
