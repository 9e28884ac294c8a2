/*
 * Maps FlexibleAutopayRequest to and from a JSON object whose two keys, instrument_id and
 * next_autopay_date, are both required. String and Date adapters come from Moshi once, at
 * construction. fromJson gathers both values, skips unknown keys, and fails if either value is
 * null or missing. toJson writes both keys in a fixed order.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.util.Date

public class FlexibleAutopayRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FlexibleAutopayRequest>() {
    /**
     * The order fixes the selectName indices 0 and 1 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "instrument_id",
        "next_autopay_date",
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
        "instrumentId", "adapter(...)")

    /**
     * The on-wire form of the date depends entirely on the Date adapter that the Moshi instance
     * supplies.
     */
    private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java,
        "nextAutopayDate", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(44,
        "GeneratedJsonAdapter(FlexibleAutopayRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): FlexibleAutopayRequest {
        reader.beginObject()
        var instrumentId: String? = null
        var nextAutopayDate: Date? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
                0 -> {
                    instrumentId = stringAdapter.fromJson(reader)
                    if (instrumentId == null) {
                        throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
                    }
                }
                1 -> {
                    nextAutopayDate = dateAdapter.fromJson(reader)
                    // A JSON null date fails immediately, naming both the property and its JSON
                    // key.
                    if (nextAutopayDate == null) {
                        throw Util.unexpectedNull("nextAutopayDate", "next_autopay_date", reader)
                    }
                }
            }
        }
        reader.endObject()
        // instrument_id is checked first, so it is the one reported when both keys are absent.
        return FlexibleAutopayRequest(
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
            nextAutopayDate = nextAutopayDate ?: throw Util.missingProperty("nextAutopayDate", "next_autopay_date",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FlexibleAutopayRequest?) {
        // A null request is refused; callers that need null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instrument_id")
        stringAdapter.toJson(writer, value_.instrumentId)

        writer.name("next_autopay_date")
        dateAdapter.toJson(writer, value_.nextAutopayDate)
        writer.endObject()
    }
}
