/*
 * Reads and writes UpdatePlanAdjustmentsData as a JSON object with the single key
 * allow_plan_adjustments. fromJson keeps the flag in a nullable local while it scans, skipping
 * unknown keys, and builds the object after the closing brace. toJson emits that same key. One
 * Boolean adapter, obtained from Moshi in the constructor, serves both directions.
 */
package com.eldarix.settings.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.io.IOException

public class UpdatePlanAdjustmentsDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdatePlanAdjustmentsData>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("allow_plan_adjustments")

    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "allowPlanAdjustments", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(UpdatePlanAdjustmentsData)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdatePlanAdjustmentsData {
        var allowPlanAdjustments: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Index 0 is allow_plan_adjustments; -1 means an unknown key, whose name and value are
            // both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than leaving the flag unset; a repeated key
                    // overwrites the earlier value.
                    allowPlanAdjustments = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowPlanAdjustments", "allow_plan_adjustments", reader)
                }
            }
        }

        reader.endObject()
        // A missing key fails, so {"allow_plan_adjustments":false} gives false and {} throws.
        return UpdatePlanAdjustmentsData(
            allowPlanAdjustments = allowPlanAdjustments ?: throw Util.missingProperty("allowPlanAdjustments", "allow_plan_adjustments", reader)
        )
    }
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UpdatePlanAdjustmentsData?) {
        // Null is refused; nullSafe() is the way to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allow_plan_adjustments")
        booleanAdapter.toJson(writer, value_.allowPlanAdjustments)
        writer.endObject()
    }
}
