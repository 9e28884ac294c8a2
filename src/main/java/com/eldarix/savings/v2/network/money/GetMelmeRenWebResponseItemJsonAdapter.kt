package com.eldarix.savings.v2.network.money

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Reads and writes GetMelmeRenWebResponseItem as a JSON object whose "title" and "value"
 * are both required, non-null strings.
 */
public class GetMelmeRenWebResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetMelmeRenWebResponseItem>() {
  /**
   * Branch numbers in fromJson follow this order: 0 is "title" and 1 is "value". Reordering or
   * adding names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapter(moshi, String::class.java, "title", "adapter(...)")


  override fun toString(): String = SentryMessageHelper.build(57,
      "GeneratedJsonAdapter(GetMelmeRenWebResponseItem)", "toString(...)")


  override fun fromJson(reader: JsonReader): GetMelmeRenWebResponseItem {
    var title: String? = null
    var value_: String? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          // Names not in options land here and are ignored, so extra fields do not fail parsing.
          reader.j0()
          reader.z()
        }
        0 -> {
          // An explicit JSON null throws here, at once. A missing key is only caught after the
          // loop.
          title = stringAdapter.fromJson(reader) ?: throw
              Util.m("title", "title", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.m("value__", "value", reader)
        }
      }
    }
    reader.o1()
    var result: GetMelmeRenWebResponseItem? = null
    // Keys never seen leave their locals null, so these checks make both fields required.
    if (title == null) {
      throw Util.g("title", "title", reader)
    }
    if (value_ == null) {
      throw Util.g("value__", "value", reader)
    }
    result = GetMelmeRenWebResponseItem(
        title = title,
        value = value_
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: GetMelmeRenWebResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("title")
    stringAdapter.toJson(writer, value_.title)
    writer.l("value")
    stringAdapter.toJson(writer, value_.value)
    writer.i()
  }
}
