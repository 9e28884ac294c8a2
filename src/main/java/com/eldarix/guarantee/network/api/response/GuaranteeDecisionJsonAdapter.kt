/*
 * Moshi adapter that reads and writes GuaranteeDecision under its four snake_case keys, handing
 * each value to a typed delegate adapter. fromJson walks the object once and records in a bitmask
 * which optional keys appeared. It then calls the primary constructor if all of them appeared, or
 * otherwise the synthetic default-argument constructor found by reflection. toJson always writes
 * the four keys in a fixed order.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GuaranteeDecisionJsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteeDecision>() {
  /**
   * Option indices 0 to 3 must stay in the same order as the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decision_state", "missing_fields",
      "decline_reason", "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_decisionState")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "missingFields")

  private val nullableGuaranteeDeclineReasonAdapter: JsonAdapter<GuaranteeDeclineReason?> =
      moshi.adapter(GuaranteeDeclineReason::class.java, emptySet(), "declineReason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  @Volatile
  private var constructorRef: Constructor<GuaranteeDecision>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GuaranteeDecision").append(')') }

  override fun fromJson(reader: JsonReader): GuaranteeDecision {
    var _decisionState: String? = null
    var missingFields: List<String>? = null
    var declineReason: GuaranteeDeclineReason? = null
    var reason: String? = null
    // All bits start set, and bits 1, 2 and 3 (values 2, 4, 8) are cleared when missingFields,
    // declineReason or reason is read. Bit 0 is never cleared because _decisionState has no
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with an unexpected-null error, while an absent key fails
        // later with a missing-property error.
        0 -> _decisionState = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("_decisionState", "decision_state", reader)
        1 -> {
          missingFields = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          declineReason = nullableGuaranteeDeclineReasonAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties were read, so no defaults are needed.
    if (mask0 == -15) {
      return GuaranteeDecision(
        _decisionState = _decisionState ?:
            throw Util.missingProperty("_decisionState", "decision_state", reader),
        missingFields = missingFields,
        declineReason = declineReason,
        reason = reason
      )
    } else {
      // Reflection runs only until constructorRef is set; two threads racing here would just store
      // the same constructor.
      val localConstructor = this.constructorRef ?: GuaranteeDecision::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, GuaranteeDeclineReason::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their defaults. For
      // example, if only missing_fields is absent, the mask is -13, so missingFields takes its
      // default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        _decisionState ?: throw Util.missingProperty("_decisionState", "decision_state", reader),
        missingFields,
        declineReason,
        reason,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteeDecision?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decision_state")
    stringAdapter.toJson(writer, value_._decisionState)
    writer.name("missing_fields")
    // Null values still go through the nullable adapters; the writer's serializeNulls setting
    // decides whether the key is emitted.
    nullableListOfStringAdapter.toJson(writer, value_.missingFields)
    writer.name("decline_reason")
    nullableGuaranteeDeclineReasonAdapter.toJson(writer, value_.declineReason)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
