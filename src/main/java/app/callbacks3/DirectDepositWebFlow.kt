/*
 * Defines the direct-deposit web flow on top of EnvelopeExperience and turns each data message it
 * receives into form data for a callback.
 */
package app.callbacks3

import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositGenerateFormData
import directdeposit.ExceptionReporter

public class DirectDepositWebFlow(
    @JvmField public val jsonToPojoSerializer: JsonConverter,
    envelope: Envelope,
    @JvmField public val onData: Function1<DirectDepositGenerateFormData?, Unit>,
    localeResolver: LocaleProvider,
    onError: ExceptionReporter
) : EnvelopeExperience("Direct Deposit", "u/savings/direct-deposit/flow", jsonToPojoSerializer, localeResolver, onError) {

    override val envelope: Envelope = envelope

    override fun didReceiveData(dataJson: String) {
        // The base class sees the raw JSON first; parsing and the callback follow.
        super.didReceiveData(dataJson)
        val data: DirectDepositGenerateFormData? = jsonToPojoSerializer.fromJson2(dataJson, DirectDepositGenerateFormData::class.java)
        // onData also receives null results, so it must cope with missing form data.
        onData.invoke(data)
    }
}
