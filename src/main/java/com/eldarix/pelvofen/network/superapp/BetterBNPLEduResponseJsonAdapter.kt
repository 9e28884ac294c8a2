/*
 * Reads and writes BetterBNPLEduResponse as a JSON object with the single key
 * better_bnpl_edu_details. The nested object is handed to the adapter Moshi supplies for
 * BetterBNPLEduDetails, so its parsing rules live there. Any other key is skipped together with
 * its value.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BetterBNPLEduResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BetterBNPLEduResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("better_bnpl_edu_details")

    private val nullableBetterBNPLEduDetailsAdapter: JsonAdapter<BetterBNPLEduDetails?> =
        moshi.adapter(BetterBNPLEduDetails::class.java, emptySet(), "betterBnplEduDetails")

    override fun toString(): String = "GeneratedJsonAdapter(BetterBNPLEduResponse)"

    override fun fromJson(reader: JsonReader): BetterBNPLEduResponse {
        reader.beginObject()
        var betterBnplEduDetails: BetterBNPLEduDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If the key appears more than once, the last value read wins.
                0 -> betterBnplEduDetails = this.nullableBetterBNPLEduDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key passes null here, since the field has no default and the constructor is
        // called directly.
        return BetterBNPLEduResponse(betterBnplEduDetails = betterBnplEduDetails)
    }

    override fun toJson(writer: JsonWriter, value_: BetterBNPLEduResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("better_bnpl_edu_details")
        this.nullableBetterBNPLEduDetailsAdapter.toJson(writer, value_.betterBnplEduDetails)
        writer.endObject()
    }
}
