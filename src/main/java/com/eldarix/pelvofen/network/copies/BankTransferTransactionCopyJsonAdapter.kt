/*
 * Converts a bank transfer transaction copy to and from a JSON object with the keys "title" and
 * "options_info". Each value is passed to a nested adapter taken from the Moshi instance given to
 * the constructor. Reading matches keys against a fixed options table, so keys may come in any
 * order, and keys not in the table are skipped. Writing always emits both keys, even when a value
 * is null.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.copy.kotlin.network.response.AffirmCopy

class BankTransferTransactionCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankTransferTransactionCopy>() {
  /**
   * The index order here decides the branches in fromJson: 0 is "title" and 1 is "options_info".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "options_info")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  /**
   * The list type is built as a parameterized type, so the nested adapter decodes each element as
   * OptionsInfo and not as an untyped map.
   */
  private val nullableListOfOptionsInfoAdapter: JsonAdapter<List<OptionsInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionsInfo::class.java),
      emptySet(), "optionsInfo")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("BankTransferTransactionCopy").append(')') }

  override fun fromJson(reader: JsonReader): BankTransferTransactionCopy {
    reader.beginObject()
    var title: AffirmCopy? = null
    var optionsInfo: List<OptionsInfo>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmCopyAdapter.fromJson(reader)
        1 -> optionsInfo = nullableListOfOptionsInfoAdapter.fromJson(reader)
        -1 -> {
          // An unknown key needs both its name and its value consumed; otherwise the next
          // selectName would land on the leftover value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankTransferTransactionCopy(
        title = title,
        optionsInfo = optionsInfo
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null, so callers that need nulls
   * must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, `value`: BankTransferTransactionCopy?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, `value`.title)
    writer.name("options_info")
    nullableListOfOptionsInfoAdapter.toJson(writer, `value`.optionsInfo)
    writer.endObject()
  }
}
