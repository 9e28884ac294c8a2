/*
 * Converts BankRelinkingSuccessResponse to and from JSON through Moshi, following the same
 * key-index pattern as the error adapter but with three keys. fromJson keeps the last value seen
 * for each key. A repeated can_relink overwrites the earlier one, and a later "copy": null clears
 * an earlier copy. Only can_relink is required; copy and ineligibility_reasons stay null when
 * absent.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BankRelinkingSuccessResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankRelinkingSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("can_relink", "copy",
      "ineligibility_reasons")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canRelink")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "copy")

  /**
   * Built from a parameterized List<String> type, so an array like ["a", null] decodes to a
   * two-element list that keeps the null entry.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ineligibilityReasons")

  /**
   * 50 is the exact length: 21 for the prefix, 28 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BankRelinkingSuccessResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BankRelinkingSuccessResponse {
    var canRelink: Boolean? = null
    var copy: AffirmarkCopyItem? = null
    var ineligibilityReasons: List<String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or a wrong type for can_relink ends in an exception here rather than
        // defaulting to false.
        0 -> canRelink = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canRelink",
            "can_relink", reader)
        1 -> copy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> ineligibilityReasons = nullableListOfNullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankRelinkingSuccessResponse(
        canRelink = canRelink ?: throw Util.missingProperty("canRelink", "can_relink", reader),
        copy = copy,
        ineligibilityReasons = ineligibilityReasons
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BankRelinkingSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_relink")
    booleanAdapter.toJson(writer, value_.canRelink)
    writer.name("copy")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.copy)
    writer.name("ineligibility_reasons")
    nullableListOfNullableStringAdapter.toJson(writer, value_.ineligibilityReasons)
    writer.endObject()
  }
}
