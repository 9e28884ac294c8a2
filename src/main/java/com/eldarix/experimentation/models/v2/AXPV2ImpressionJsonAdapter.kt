/*
 * Converts AXPV2Impression to and from a JSON object with ten snake_case keys. toJson writes each
 * key in the same order as the options table. fromJson matches incoming names against that table
 * by index, reads each value with the adapter fetched for its type in the constructor, and rejects
 * explicit nulls for non-nullable properties. The data, platform and adapter properties carry
 * constructor defaults, so a bitmask records which of them were read. When all three were read,
 * the constructor is called directly; otherwise a reflectively found default-argument constructor
 * receives the mask and fills in the rest, and that constructor is cached in a volatile field
 * shared across calls.
 */
package com.eldarix.experimentation.models.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.featureflags2.FeatureProvider
import app.json.AdapterResolver
import java.lang.reflect.Constructor
import java.util.Date

internal class AXPV2ImpressionJsonAdapter(moshi: Moshi) : JsonAdapter<AXPV2Impression>() {
    /**
     * The position of each key is the index selectName returns, so a new key needs a matching when
     * branch and, if it has a default, a mask bit equal to its index.
     */
    private val options = JsonReader.Options.of(
        "variant",
        "assignment_reason",
        "assignment_type",
        "experiment_or_ff_name",
        "reason_message",
        "data",
        "context",
        "platform",
        "adapter",
        "impression_at",
    )

    /**
     * One String adapter serves variant, experiment_or_ff_name, platform and impression_at alike.
     */
    private val stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "variant", "adapter(...)")
    private val nullableAXPV2AssignmentReasonAdapter = MoshiAdapterLookup.adapterFor(moshi, AXPV2AssignmentReason::class.java, "assignmentReason", "adapter(...)")
    private val aXPV2AssignmentTypeAdapter = MoshiAdapterLookup.adapterFor(moshi, AXPV2AssignmentType::class.java, "assignmentType", "adapter(...)")
    private val nullableStringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "reasonMessage", "adapter(...)")
    /**
     * Looked up by the parameterized type MutableMap<String, String>, so keys and values of the
     * data object must both be JSON strings.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), "data", "adapter(...)")
    private val aXPV2ContextAdapter = MoshiAdapterLookup.adapterFor(moshi, AXPV2Context::class.java, "context", "adapter(...)")
    private val aXPV2AdapterAdapter = MoshiAdapterLookup.adapterFor(moshi, FeatureProvider::class.java, "adapter", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<AXPV2Impression>? = null

    override fun toString() = SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(AXPV2Impression)", "toString(...)")
    /**
     * Only the ten properties named in options are written, and nullable ones such as
     * assignmentReason and reasonMessage are passed to their adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value: AXPV2Impression?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("variant")
        this.stringAdapter.toJson(writer, value.variant)
        writer.name("assignment_reason")
        this.nullableAXPV2AssignmentReasonAdapter.toJson(writer, value.assignmentReason)
        writer.name("assignment_type")
        this.aXPV2AssignmentTypeAdapter.toJson(writer, value.assignmentType)
        writer.name("experiment_or_ff_name")
        this.stringAdapter.toJson(writer, value.experimentOrFeatureFlagName)
        writer.name("reason_message")
        this.nullableStringAdapter.toJson(writer, value.reasonMessage)
        writer.name("data")
        mapOfStringStringAdapter.toJson(writer, value.data)
        writer.name("context")
        this.aXPV2ContextAdapter.toJson(writer, value.context)
        writer.name("platform")
        this.stringAdapter.toJson(writer, value.platform)
        writer.name("adapter")
        this.aXPV2AdapterAdapter.toJson(writer, value.adapter)
        writer.name("impression_at")
        this.stringAdapter.toJson(writer, value.impressionAt)
        writer.endObject()
    }

    /**
     * Every local starts null so that, after the loop, null means the key was absent, because an
     * explicit null for a required key has already thrown.
     */
    override fun fromJson(reader: JsonReader): AXPV2Impression {
        var variant: String? = null
        var assignmentReason: AXPV2AssignmentReason? = null
        var assignmentType: AXPV2AssignmentType? = null
        var experimentOrFeatureFlagName: String? = null
        var reasonMessage: String? = null
        var dataMap: Map<String, String>? = null
        var context: AXPV2Context? = null
        var platform: String? = null
        var axpAdapter: FeatureProvider? = null
        var impressionAt: String? = null

        // A bit is cleared for each property with a default value that was read.
        var mask0 = -1

        // Bit positions match option indexes: bit 5 (0x20) is data, bit 7 (0x80) is platform and
        // bit 8 (0x100) is adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(this.options)) {
                0 -> {
                    variant = this.stringAdapter.fromJson(reader)
                    if (variant == null) throw Util.unexpectedNull("variant", "variant", reader)
                }
                1 -> {
                    // No null check here, so an explicit null and an absent key both leave
                    // assignmentReason null.
                    assignmentReason = this.nullableAXPV2AssignmentReasonAdapter.fromJson(reader)
                }
                2 -> {
                    assignmentType = this.aXPV2AssignmentTypeAdapter.fromJson(reader)
                    if (assignmentType == null) throw Util.unexpectedNull("assignmentType", "assignment_type", reader)
                }
                3 -> {
                    experimentOrFeatureFlagName = this.stringAdapter.fromJson(reader)
                    if (experimentOrFeatureFlagName == null) throw Util.unexpectedNull("experimentOrFeatureFlagName", "experiment_or_ff_name", reader)
                }
                4 -> {
                    reasonMessage = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    dataMap = this.mapOfStringStringAdapter.fromJson(reader)
                    if (dataMap == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    // Clearing bit 5 tells the constructor that data was supplied; the bit is
                    // cleared only after the null check passes.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    context = this.aXPV2ContextAdapter.fromJson(reader)
                    if (context == null) throw Util.unexpectedNull("context", "context", reader)
                }
                7 -> {
                    platform = this.stringAdapter.fromJson(reader)
                    if (platform == null) throw Util.unexpectedNull("platform", "platform", reader)
                    // Clears bit 7 for platform, again only once a non-null value was read.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    axpAdapter = this.aXPV2AdapterAdapter.fromJson(reader)
                    if (axpAdapter == null) throw Util.unexpectedNull("adapter", "adapter", reader)
                    // Clears bit 8 for adapter, again only once a non-null value was read.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    impressionAt = this.stringAdapter.fromJson(reader)
                    if (impressionAt == null) throw Util.unexpectedNull("impressionAt", "impression_at", reader)
                }
                -1 -> {
                    // Unknown keys are discarded, value included, so extra fields in the input
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If data, platform and adapter were all read, call the constructor directly.
        if (mask0 == -417) {
            if (variant == null) throw Util.missingProperty("variant", "variant", reader)
            if (assignmentType == null) throw Util.missingProperty("assignmentType", "assignment_type", reader)
            if (experimentOrFeatureFlagName == null) throw Util.missingProperty("experimentOrFeatureFlagName", "experiment_or_ff_name", reader)
            // These casts cannot fail, because each matching bit is cleared only after a non-null
            // read.
            dataMap as Map<String, String>
            if (context == null) throw Util.missingProperty("context", "context", reader)
            platform as String
            axpAdapter as FeatureProvider

            if (impressionAt == null) throw Util.missingProperty(
                "impressionAt",
                "impression_at",
                reader,
            )
            // Ten arguments are passed here, so the Date-typed parameter that the reflective
            // branch names is left to its own default.
            return AXPV2Impression(
                variant!!,
                assignmentReason,
                assignmentType!!,
                experimentOrFeatureFlagName!!,
                reasonMessage,
                dataMap,
                context!!,
                platform,
                axpAdapter,
                impressionAt!!,
            )
        } else {
            // The signature lists the eleven property types, then the Int mask and the marker type
            // that select the default-argument constructor.
            val constructor = this.constructorRef ?: AXPV2Impression::class.java.getDeclaredConstructor(
                String::class.java,
                AXPV2AssignmentReason::class.java,
                AXPV2AssignmentType::class.java,
                String::class.java,
                String::class.java,
                MutableMap::class.java,
                AXPV2Context::class.java,
                String::class.java,
                FeatureProvider::class.java,
                String::class.java,
                Date::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Required properties are checked only after the constructor lookup, so a missing one
            // throws missingProperty naming both the Kotlin and JSON names.
            if (variant == null) throw Util.missingProperty("variant", "variant", reader)
            if (assignmentType == null) throw Util.missingProperty("assignmentType", "assignment_type", reader)
            if (experimentOrFeatureFlagName == null) throw Util.missingProperty("experimentOrFeatureFlagName", "experiment_or_ff_name", reader)
            if (context == null) throw Util.missingProperty("context", "context", reader)

            if (impressionAt == null) throw Util.missingProperty(
                "impressionAt",
                "impression_at",
                reader,
            )
            // Example: if platform and adapter were read but data was not, mask0 is -1 - 0x80 -
            // 0x100 = -385; bit 5 stays set, so data gets its default, and bit 10, never cleared,
            // does the same for the Date slot passed as null.
            val instance = constructor.newInstance(
                variant,
                assignmentReason,
                assignmentType,
                experimentOrFeatureFlagName,
                reasonMessage,
                dataMap,
                context,
                platform,
                axpAdapter,
                impressionAt,
                null,
                mask0,
                null,
            )
            return instance
        }
    }
}
