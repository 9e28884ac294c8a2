/*
 * Reads and writes MerchantDataV2.PaymentOptionsCta as a JSON object with a required text string
 * and a required action, which is handled by an AppNavigationActionV1 adapter. There is no mask or
 * default path. fromJson either fills both fields or throws, and toJson always writes both keys.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class MerchantDataV2_PaymentOptionsCtaJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDataV2.PaymentOptionsCta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "action")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "text", "adapter(...)")

    private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> = MoshiAdapterLookup.adapterFor(moshi, AppNavigationActionV1::class.java, "action", "adapter(...)")

    public override fun toString(): String = SentryMessageHelper.buildWithCapacity(54, "GeneratedJsonAdapter(MerchantDataV2.PaymentOptionsCta)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MerchantDataV2.PaymentOptionsCta {
        reader.beginObject()

        var text: String? = null
        var action: AppNavigationActionV1? = null
        while (reader.hasNext()) {
            // Unknown names map to -1 and are skipped with their values, so extra server fields do
            // not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for text or action throws at once, and Moshi reports the reader's
                // current path in the error.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> action = appNavigationActionV1Adapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
            }
        }
        reader.endObject()
        // The checks for absent keys run only after endObject, so the object is fully consumed
        // first. When both keys are missing, text is checked first and is the one reported.
        return MerchantDataV2.PaymentOptionsCta(text ?: throw Util.missingProperty("text", "text", reader), action ?: throw Util.missingProperty("action", "action", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MerchantDataV2.PaymentOptionsCta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are non-null in the model, so no null is ever handed to these non-nullable
        // adapters.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("action")
        appNavigationActionV1Adapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
