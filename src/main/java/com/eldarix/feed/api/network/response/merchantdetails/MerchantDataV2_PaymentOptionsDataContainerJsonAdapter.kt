/*
 * Converts MerchantDataV2.PaymentOptionsDataContainer to and from JSON with a required
 * payment_options list and an optional disclosure_text string. Both adapters are built from moshi
 * in init; the list adapter is built for the parameterized List<PaymentOptionsData> type. fromJson
 * treats the two keys differently: payment_options must be present and non-null, while
 * disclosure_text becomes null whether the JSON value is null or the key is absent. There is no
 * default-argument path, so the plain constructor is always used.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import app.json.AdapterResolver

internal class MerchantDataV2_PaymentOptionsDataContainerJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDataV2.PaymentOptionsDataContainer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("payment_options", "disclosure_text")

    private val listOfPaymentOptionsDataAdapter: JsonAdapter<List<MerchantDataV2.PaymentOptionsData>>

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        // Elements are decoded by whatever adapter moshi supplies for
        // MerchantDataV2.PaymentOptionsData; a failure in any element aborts the whole container.
        listOfPaymentOptionsDataAdapter = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, MerchantDataV2.PaymentOptionsData::class.java), "paymentOptions", "adapter(...)")
        nullableStringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "disclosureText", "adapter(...)")
    }

    public override fun toString(): String = SentryMessageHelper.buildWithCapacity(64, "GeneratedJsonAdapter(MerchantDataV2.PaymentOptionsDataContainer)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MerchantDataV2.PaymentOptionsDataContainer {
        reader.beginObject()

        var paymentOptions: List<MerchantDataV2.PaymentOptionsData>? = null
        var disclosureText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted and gives an empty list; only null or an absent key
                // fails.
                0 -> paymentOptions = listOfPaymentOptionsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOptions", "payment_options", reader)
                1 -> disclosureText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // disclosureText is passed as is, so a missing key yields null rather than any default
        // declared on the class.
        return MerchantDataV2.PaymentOptionsDataContainer(paymentOptions ?: throw Util.missingProperty("paymentOptions", "payment_options", reader), disclosureText)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MerchantDataV2.PaymentOptionsDataContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_options")
        // disclosure_text is written even when null, with the null handed to the nullable adapter.
        listOfPaymentOptionsDataAdapter.toJson(writer, value_.paymentOptions)
        writer.name("disclosure_text")
        nullableStringAdapter.toJson(writer, value_.disclosureText)
        writer.endObject()
    }
}
