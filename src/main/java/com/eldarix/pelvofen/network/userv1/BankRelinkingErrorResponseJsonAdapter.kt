/*
 * Converts BankRelinkingErrorResponse to and from JSON through Moshi. Delegate adapters are
 * fetched once, when the adapter is constructed. fromJson gathers each key's value into a local
 * and builds the response only after the whole object is read. toJson writes both keys in a fixed
 * order. The options indices, the when branch numbers and the written names must stay in step.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BankRelinkingErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankRelinkingErrorResponse>() {
  /**
   * selectName returns an index into this list, so 0 is exception_reason and 1 is copy; reordering
   * it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exception_reason", "copy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "exceptionReason")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "copy")

  /**
   * 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BankRelinkingErrorResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BankRelinkingErrorResponse {
    var exceptionReason: String? = null
    var copy: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> exceptionReason =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exceptionReason",
            "exception_reason", reader)
        1 -> copy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required check runs after endObject, so an input like {"copy":null} is read to its end
    // before missingProperty is thrown.
    reader.endObject()
    return BankRelinkingErrorResponse(
        exceptionReason = exceptionReason ?: throw Util.missingProperty("exceptionReason", "exception_reason",
            reader),
        copy = copy
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BankRelinkingErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exception_reason")
    stringAdapter.toJson(writer, value_.exceptionReason)
    writer.name("copy")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
