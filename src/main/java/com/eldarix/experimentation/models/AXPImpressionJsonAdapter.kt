/*
 * Converts AXPImpression to and from JSON with the keys assignment, impression_type, impression_at
 * and debug, delegating each field to an adapter resolved once from moshi. No property has a
 * default, so fromJson needs no bitmask or synthetic constructor. It collects the fields in any
 * order and calls the data class constructor directly. assignment is optional, while the other
 * three must be present and non-null.
 */
package com.eldarix.experimentation.models

import app.featureflags2.ExposureType
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class AXPImpressionJsonAdapter(moshi: Moshi) : JsonAdapter<AXPImpression>() {

    /**
     * selectName maps these to 0 through 3 in this order; unknown keys return -1 and are skipped
     * with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assignment", "impression_type", "impression_at", "debug")

    /**
     * Declared nullable, so a JSON null and a missing key both leave assignment null without an
     * error.
     */
    private val nullableAXPExperimentDataAdapter: JsonAdapter<AXPExperimentData?> =
        MoshiAdapterLookup.adapterFor(moshi, AXPExperimentData::class.java,"assignment", "adapter(...)")

    private val impressionTypeAdapter: JsonAdapter<ExposureType> =
        MoshiAdapterLookup.adapterFor(moshi, ExposureType::class.java,"impressionType", "adapter(...)")

    /**
     * How impression_at is encoded depends on the Date adapter registered with moshi.
     */
    private val dateAdapter: JsonAdapter<Date> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java,"impressionAt", "adapter(...)")

    private val debugAdapter: JsonAdapter<Debug> =
        MoshiAdapterLookup.adapterFor(moshi, Debug::class.java,"debug", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(AXPImpression)", "toString(...)")

    override fun fromJson(reader: JsonReader): AXPImpression {
        reader.beginObject()
        var assignment: AXPExperimentData? = null
        var impressionType: ExposureType? = null
        var impressionAt: Date? = null
        var debug: Debug? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    assignment = nullableAXPExperimentDataAdapter.fromJson(reader)
                1 ->
                    impressionType =
                        impressionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressionType", "impression_type", reader)
                2 ->
                    impressionAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressionAt", "impression_at", reader)
                3 ->
                    debug = debugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debug", "debug", reader)
            }
        }
        reader.endObject()
        // The missing checks run in argument order, so if impression_type and debug are both
        // absent, the error names impressionType.
        return AXPImpression(
            assignment = assignment,
            impressionType = impressionType ?: throw Util.missingProperty("impressionType", "impression_type", reader),
            impressionAt = impressionAt ?: throw Util.missingProperty("impressionAt", "impression_at", reader),
            debug = debug ?: throw Util.missingProperty("debug", "debug", reader)
        )
    }

    /**
     * Writes the assignment key even when it is null, passing null to the nullable adapter, and
     * then writes the other three keys in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: AXPImpression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assignment")
        nullableAXPExperimentDataAdapter.toJson(writer, value_.assignment)
        writer.name("impression_type")
        impressionTypeAdapter.toJson(writer, value_.impressionType)
        writer.name("impression_at")
        dateAdapter.toJson(writer, value_.impressionAt)
        writer.name("debug")
        debugAdapter.toJson(writer, value_.debug)
        writer.endObject()
    }
}
