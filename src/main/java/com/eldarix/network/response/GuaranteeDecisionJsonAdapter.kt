/*
 * Reads and writes GuaranteeDecision as a JSON object through Moshi. fromJson matches each key
 * against a fixed option list and decodes its value with a per-field delegate adapter. For each
 * optional field it sees, it clears a bit in a mask. The mask then chooses between the plain
 * constructor and Kotlin's default-argument constructor, which is looked up once and cached.
 * toJson writes all four keys in a fixed order.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GuaranteeDecisionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteeDecision>() {
  /**
   * Option indices 0 to 3 select the branches in fromJson, so this order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decision_state", "missing_fields",
      "decline_reason", "reason")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "_decisionState")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "missingFields")

  private val nullableGuaranteeDeclineReasonAdapter: JsonAdapter<GuaranteeDeclineReason?> =
      moshi.adapter(GuaranteeDeclineReason::class.java, emptySet(), "declineReason")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reason")

  /**
   * Volatile lets a constructor cached by one thread be seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GuaranteeDecision>? = null

  override fun fromJson(reader: JsonReader): GuaranteeDecision {
    var _decisionState: String? = null
    var missingFields: List<String>? = null
    var declineReason: GuaranteeDeclineReason? = null
    var reason: String? = null
    // All bits start set. Bits 1, 2 and 3 are cleared when missing_fields, decline_reason or
    // reason appear, even with a null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here, while a missing key fails only at construction.
          _decisionState = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("_decisionState", "decision_state", reader)
        }
        1 -> {
          missingFields = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          declineReason = nullableGuaranteeDeclineReasonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means all three optional keys were present, so no defaults are needed.
    if (mask0 == 0xfffffff1.toInt()) {
      return GuaranteeDecision(
          _decisionState = _decisionState
              ?: throw Util.missingProperty("_decisionState", "decision_state", reader),
          missingFields = missingFields,
          declineReason = declineReason,
          reason = reason,
      )
    } else {
      // With only decision_state and reason present, mask0 is 0xfffffff7. Bits 1 and 2 stay set,
      // so this constructor supplies defaults for missingFields and declineReason.
      val localConstructor: Constructor<GuaranteeDecision> = this.constructorRef ?:
          GuaranteeDecision::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          GuaranteeDeclineReason::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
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
    // Null values must be handled by wrapping the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decision_state")
    stringAdapter.toJson(writer, value_._decisionState)

    writer.name("missing_fields")
    nullableListOfStringAdapter.toJson(writer, value_.missingFields)

    writer.name("decline_reason")
    nullableGuaranteeDeclineReasonAdapter.toJson(writer, value_.declineReason)

    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GuaranteeDecision)"
}
