package app.callbacks2

import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter

// When a transaction ARI is given, it is put in front of the base query params.
internal class RefundRequest2(
    onError: EnvelopeErrorReporter,
    override val envelope: Envelope,
    private val transactionAri: String?,
    localeResolver: LocaleProvider,
    jsonToPojoSerializer: JsonConverter
) : EnvelopeExperience(
    "refund",
    "profile/transactions/refund",
    jsonToPojoSerializer,
    localeResolver,
    onError
) {
    override val queryParams: Map<String, String>
        get() = transactionAri?.let {
            // On a duplicate key the entry from super.queryParams wins, because the right-hand map
            // of + overrides the left.
            mapOf("transactionAri" to it) + super.queryParams
        } ?: super.queryParams

    override fun didReceiveData(dataJson: String) = Unit
}
