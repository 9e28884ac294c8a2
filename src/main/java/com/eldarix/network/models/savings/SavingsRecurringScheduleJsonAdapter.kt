/*
 * Converts SavingsRecurringSchedule to and from JSON the same way as the deposit adapter: unknown
 * keys are skipped, an explicit null or a missing key throws, and output carries frequency,
 * nth_day and description in that order. The raw frequency string is read and written unchanged,
 * so its letter case survives a round trip.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ``` kotlin
 * GENERATED CODE
 * ```
 */
public class SavingsRecurringScheduleJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavingsRecurringSchedule>() {
    /**
     * Indexes 0 to 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequency", "nth_day",
            "description")

    /**
     * Shared by frequency and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "_frequency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "nthDay")

    /**
     * The capacity 46 is the exact length of the built string: 21 for the prefix, 24 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SavingsRecurringSchedule").append(')') }

    public override fun fromJson(reader: JsonReader): SavingsRecurringSchedule {
        var _frequency: String? = null
        var nthDay: Int? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The value is stored as given, without lowercasing; only the frequency getter
                    // normalizes it, so "MONTHLY" stays "MONTHLY" here.
                    _frequency = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("_frequency", "frequency", reader)
                }
                1 -> {
                    // Read through Moshi's int adapter, so a non-integral number such as 2.5 fails
                    // instead of being truncated.
                    nthDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nthDay",
                            "nth_day", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys throw in argument order, frequency first.
        return SavingsRecurringSchedule(
                _frequency = _frequency ?: throw Util.missingProperty("_frequency", "frequency",
                        reader),
                nthDay = nthDay ?: throw Util.missingProperty("nthDay", "nth_day", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SavingsRecurringSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency")
        stringAdapter.toJson(writer, value_._frequency)
        writer.name("nth_day")
        intAdapter.toJson(writer, value_.nthDay)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
