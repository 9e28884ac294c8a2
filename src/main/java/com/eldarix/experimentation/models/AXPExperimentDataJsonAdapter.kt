/*
 * Converts AXPExperimentData to and from a JSON object with snake_case keys. fromJson reads each
 * key into a nullable local, checks the required ones after the object closes, and then builds the
 * data class. toJson writes the seven keys in a fixed order. The String, IdentifierType and Int
 * adapters are fetched once from the Moshi instance at construction and used in both directions.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.featureflags2.IdentifierType

internal class AXPExperimentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AXPExperimentData>() {
  /**
   * Key order here fixes the index that selectName returns, from 0 for assignment_uuid to 6 for
   * internal_reason, and must match the when branches in fromJson or values land in the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assignment_uuid", "experiment_uuid",
      "unit_type", "variant_name", "experiment_name", "unit_value", "internal_reason")

  /**
   * One String adapter is reused for all five string properties.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "assignmentUUID")

  private val unitTypeAdapter: JsonAdapter<IdentifierType> =
      moshi.adapter(IdentifierType::class.java, emptySet(), "unitType")

  /**
   * The boxed Integer class is used so that a JSON null decodes to null instead of failing as a
   * primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "internalReason")

  /**
   * The capacity of 39 is the exact output length: 21 characters of prefix, 17 of the class name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("AXPExperimentData")
      append(')')
    }


  /**
   * A repeated key overwrites the earlier value because each branch only reassigns; a required key
   * given as JSON null throws unexpectedNull at once, while an absent one throws missingProperty
   * only after endObject.
   */
  public override fun fromJson(reader: JsonReader): AXPExperimentData {
    var assignmentUUID: String? = null
    var experimentUUID: String? = null
    var unitType: IdentifierType? = null
    var variantName: String? = null
    var experimentName: String? = null
    var unitValue: String? = null
    var internalReason: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> assignmentUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignmentUUID",
            "assignment_uuid", reader)

        1 -> experimentUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experimentUUID",
            "experiment_uuid", reader)

        2 -> unitType = unitTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitType", "unit_type",
            reader)

        3 -> variantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantName",
            "variant_name", reader)

        4 -> experimentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experimentName",
            "experiment_name", reader)

        5 -> unitValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitValue", "unit_value",
            reader)

        // internal_reason may be absent or null and stays null in both cases; it is the only key
        // with no check.
        6 -> internalReason = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so skipName and then skipValue discard
          // unknown keys without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so when several keys are missing the error names the first
    // in this sequence.
    if (assignmentUUID == null) {
      throw Util.missingProperty("assignmentUUID", "assignment_uuid", reader)
    }
    if (experimentUUID == null) {
      throw Util.missingProperty("experimentUUID", "experiment_uuid", reader)
    }
    if (unitType == null) {
      throw Util.missingProperty("unitType", "unit_type", reader)
    }
    if (variantName == null) {
      throw Util.missingProperty("variantName", "variant_name", reader)
    }
    if (experimentName == null) {
      throw Util.missingProperty("experimentName", "experiment_name", reader)
    }
    if (unitValue == null) {
      throw Util.missingProperty("unitValue", "unit_value", reader)
    }

    return AXPExperimentData(
        assignmentUUID = assignmentUUID,
        experimentUUID = experimentUUID,
        unitType = unitType,
        variantName = variantName,
        experimentName = experimentName,
        unitValue = unitValue,
        internalReason = internalReason
    )
  }

  /**
   * Null input throws instead of writing JSON null, so nullable values need the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: AXPExperimentData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("assignment_uuid")
    stringAdapter.toJson(writer, value_.assignmentUUID)
    writer.name("experiment_uuid")
    stringAdapter.toJson(writer, value_.experimentUUID)
    writer.name("unit_type")
    unitTypeAdapter.toJson(writer, value_.unitType)
    writer.name("variant_name")
    stringAdapter.toJson(writer, value_.variantName)
    writer.name("experiment_name")
    stringAdapter.toJson(writer, value_.experimentName)
    writer.name("unit_value")
    stringAdapter.toJson(writer, value_.unitValue)
    // When internalReason is null, the writer's serializeNulls setting decides whether this key
    // appears in the output.
    writer.name("internal_reason")
    nullableIntAdapter.toJson(writer, value_.internalReason)
    writer.endObject()
  }
}
