/*
 * Converts GetCashflowInstrumentsResponse to and from a JSON object with one required key,
 * "instruments", holding a list of CashflowInstrument. Reading walks the keys, sends the
 * instruments value to a list adapter and skips any other key. Writing emits that key through the
 * same adapter.
 */
package com.eldarix.cashflow.network.cashflow

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

@Suppress("DEPRECATION")
internal class GetCashflowInstrumentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCashflowInstrumentsResponse>() {
    /**
     * Index 0 of these options is what fromJson matches as the instruments key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instruments")
    private val listOfCashflowInstrumentAdapter: JsonAdapter<List<CashflowInstrument>> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(List::class.java, CashflowInstrument::class.java),
            "instruments",
            "adapter(...)"
        )
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(GetCashflowInstrumentsResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): GetCashflowInstrumentsResponse {
        reader.beginObject()
        var instruments: List<CashflowInstrument>? = null
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options, so unknown keys are skipped with
            // their values.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null here fails at once; it is not left for the missing-key check.
                0 -> instruments = listOfCashflowInstrumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments", "instruments", reader)
                else -> {}
            }
        }
        reader.endObject()
        // Reached with null only when the key never appeared, for example for {}.
        return GetCashflowInstrumentsResponse(
            instruments = instruments ?: throw Util.missingProperty("instruments", "instruments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCashflowInstrumentsResponse?): Unit {
        // Nulls are rejected here, so callers must wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instruments")
        listOfCashflowInstrumentAdapter.toJson(writer, value_.instruments)
        writer.endObject()
    }
}
