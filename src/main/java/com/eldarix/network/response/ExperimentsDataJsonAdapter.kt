/*
 * Converts ExperimentsData to and from a JSON object with snake_case keys through Moshi. fromJson
 * accepts the keys in any order, skips unknown ones and records in a bit mask which optional
 * fields appeared. exposed and experiment_name must be present and non-null. When every optional
 * field was present, fromJson calls the constructor directly; otherwise it calls a defaults
 * constructor found by reflection and cached. toJson writes the nine fields in a fixed order.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "NAME_SHADOWING",
    "DEPRECATION",
    "ktlint",
)
internal class ExperimentsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExperimentsData>() {
    /**
     * The indexes 0 to 8 returned by selectName follow this key order and drive the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cohort_id", "eligible", "exposed", "experiment_name", "assignment_type",
            "policy_record_ari", "project_name", "unit_type", "unit_value")

    /**
     * The trailing string only names the property in error messages; each adapter is looked up
     * once per adapter instance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "cohortId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "eligible")

    /**
     * If this read yields null for exposed, fromJson turns it into an unexpectedNull error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "exposed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "experimentName")

    /**
     * Shared by all five nullable string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "assignmentType")

    /**
     * Caches the reflective defaults constructor; Volatile makes a stored reference visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExperimentsData>? = null

    /**
     * 37 is the exact length of the resulting string GeneratedJsonAdapter(ExperimentsData).
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExperimentsData").append(')')
    }

    public override fun fromJson(reader: JsonReader): ExperimentsData {
        var cohortId: Int? = null
        var eligible: Boolean? = null
        var exposed: Boolean? = null
        var experimentName: String? = null
        var assignmentType: String? = null
        var policyRecordAri: String? = null
        var projectName: String? = null
        var unitType: String? = null
        var unitValue: String? = null
        // Every bit starts set, and each optional field that appears clears the bit at its
        // parameter position: cohort_id clears bit 0 (1), eligible bit 1 (2), and assignment_type
        // through unit_value bits 4 to 8 (16 to 256). Bits 2 and 3, for exposed and
        // experiment_name, are never cleared.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cohortId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eligible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // Required fields clear no mask bit; a JSON null fails here at once, while an
                    // absent key fails only after endObject.
                    exposed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exposed", "exposed",
                        reader)
                }
                3 -> {
                    experimentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experimentName",
                        "experiment_name", reader)
                }
                4 -> {
                    assignmentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    policyRecordAri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    projectName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    unitType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    unitValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe0c is -1 with 1+2+16+32+64+128+256 = 499 cleared, so it matches only when all
        // seven optional keys appeared.
        if (mask0 == 0xfffffe0c.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExperimentsData(
                cohortId = cohortId,
                eligible = eligible,
                exposed = exposed ?: throw Util.missingProperty("exposed", "exposed", reader),
                experimentName = experimentName ?: throw Util.missingProperty("experimentName", "experiment_name",
                    reader),
                assignmentType = assignmentType,
                policyRecordAri = policyRecordAri,
                projectName = projectName,
                unitType = unitType,
                unitValue = unitValue,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ExperimentsData> = this.constructorRef ?:
                ExperimentsData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 tell the constructor which optional parameters get their
            // defaults; with only cohort_id absent, for example, mask0 is 0xfffffe0d and cohortId
            // takes its default. The lookup above lists the nine property types, then the Int
            // mask, then the marker type, and the trailing null fills that marker slot.
            return localConstructor.newInstance(
                cohortId,
                eligible,
                exposed ?: throw Util.missingProperty("exposed", "exposed", reader),
                experimentName ?: throw Util.missingProperty("experimentName", "experiment_name", reader),
                assignmentType,
                policyRecordAri,
                projectName,
                unitType,
                unitValue,
                mask0,
                null
            )
        }
    }

    /**
     * Nullable fields go through the nullable adapters, so a null value is written as JSON null or
     * dropped according to the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ExperimentsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cohort_id")
        nullableIntAdapter.toJson(writer, value_.cohortId)
        writer.name("eligible")
        nullableBooleanAdapter.toJson(writer, value_.eligible)
        writer.name("exposed")
        booleanAdapter.toJson(writer, value_.exposed)
        writer.name("experiment_name")
        stringAdapter.toJson(writer, value_.experimentName)
        writer.name("assignment_type")
        nullableStringAdapter.toJson(writer, value_.assignmentType)
        writer.name("policy_record_ari")
        nullableStringAdapter.toJson(writer, value_.policyRecordAri)
        writer.name("project_name")
        nullableStringAdapter.toJson(writer, value_.projectName)
        writer.name("unit_type")
        nullableStringAdapter.toJson(writer, value_.unitType)
        writer.name("unit_value")
        nullableStringAdapter.toJson(writer, value_.unitValue)
        writer.endObject()
    }
}
