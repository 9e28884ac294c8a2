/*
 * Reads and writes AutopayCharge as a JSON object with four required keys. fromJson collects each
 * field into a nullable local while it scans the object, skipping unknown keys, then checks that
 * every field was seen and builds the charge. toJson writes all four keys in a fixed order. The
 * string adapter serves id, merchant_name and automatic_payment_type, and the date adapter serves
 * next_payment_date; both are obtained from Moshi once in the constructor.
 */
package com.eldarix.settings.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.util.Date

public class AutopayChargeJsonAdapter(moshi: Moshi) : JsonAdapter<AutopayCharge>() {
    /**
     * The order of these names sets the indices 0 to 3 used by the when branches in fromJson;
     * reordering them would need the branches changed too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "merchant_name",
            "automatic_payment_type", "next_payment_date")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
                "id", "adapter(...)")

    /**
     * How next_payment_date is parsed and written depends on the Date adapter that the given Moshi
     * instance provides.
     */
    private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "nextPaymentDate", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(AutopayCharge)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AutopayCharge {
        var id: String? = null
        var merchantName: String? = null
        var automaticPaymentType: String? = null
        var nextPaymentDate: Date? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // -1 marks a key outside options; the name and its value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails at once for every field; a repeated key keeps the last
                    // value read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
                }
                2 -> {
                    // Any string is accepted here; an unlisted payment type is only turned into
                    // Unknown later by getState.
                    automaticPaymentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("automaticPaymentType", "automatic_payment_type", reader)
                }
                3 -> {
                    nextPaymentDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPaymentDate", "next_payment_date", reader)
                }
            }
        }

        reader.endObject()
        // Each field is checked in argument order, so with both id and merchant_name missing, the
        // error reports id.
        return AutopayCharge(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
                automaticPaymentType = automaticPaymentType ?: throw Util.missingProperty("automaticPaymentType", "automatic_payment_type", reader),
                nextPaymentDate = nextPaymentDate ?: throw Util.missingProperty("nextPaymentDate", "next_payment_date", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AutopayCharge?) {
        // Null input throws; writing nullable values needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("automatic_payment_type")
        stringAdapter.toJson(writer, value_.automaticPaymentType)
        writer.name("next_payment_date")
        dateAdapter.toJson(writer, value_.nextPaymentDate)
        writer.endObject()
    }
}
