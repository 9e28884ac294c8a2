/*
 * Converts a SavingsRecurringSchedule to and from a JSON object with the keys frequency, nth_day
 * and description. fromJson reads the keys in any order and matches each one by its index in the
 * options table. It keeps each value in a nullable local and builds the object only after the
 * whole object has been read, so a null value or an absent key fails the read. toJson always
 * writes the same three keys in a fixed order. All value adapters come from the Moshi instance
 * passed to the constructor.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsRecurringScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsRecurringSchedule>() {
    /**
     * The order of these names fixes the indices that selectName returns: 0 is frequency, 1 is
     * nth_day and 2 is description, which the branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequency", "nth_day", "description")

    // Shared by the "frequency" and "description" properties.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "_frequency")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "nthDay")

    override fun fromJson(reader: JsonReader): SavingsRecurringSchedule {
        reader.beginObject()
        var frequency: String? = null
        var nthDay: Int? = null
        var description: String? = null
        while (reader.hasNext()) {
            // For example, "nth_day" yields 1, and a name that is not in the table yields -1.
            val index = reader.selectName(options)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // An explicit JSON null throws at once instead of counting as an
                            // absent key.
                            description = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("description", "description", reader)
                        }
                    } else {
                        nthDay = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nthDay", "nth_day", reader)
                    }
                } else {
                    frequency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("_frequency", "frequency", reader)
                }
            } else {
                // Unknown name: skip it together with its value.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // These checks run after endObject. A key that appears twice simply keeps its last value,
        // and a key never seen throws missingProperty, which names both the Kotlin property and
        // the JSON key.
        if (frequency == null) {
            throw Util.missingProperty("_frequency", "frequency", reader)
        }
        if (nthDay == null) {
            throw Util.missingProperty("nthDay", "nth_day", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        return SavingsRecurringSchedule(frequency, nthDay, description)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SavingsRecurringSchedule)"
    }

    override fun toJson(writer: JsonWriter, value_: SavingsRecurringSchedule?) {
        // A null schedule is rejected here, so writing JSON null needs the adapter wrapped with
        // nullSafe().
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
