/*
 * Converts FenreRel.Actions to and from JSON, using one PfUrl adapter for both the
 * complete_plaid_link and fail_plaid_link keys. Parsing accepts the keys in any order and skips
 * unknown ones. It fails if either key is null or absent. Writing always emits both keys in the
 * same order.
 */
package com.eldarix.pelvofen.network.onboardingflow

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unnecessary_safe_call")
class FenreRel_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRel.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options
      .of("complete_plaid_link", "fail_plaid_link")

  /**
   * One adapter serves both properties because they share the PfUrl type and have no qualifier
   * annotations, shown by the empty set.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java,
      setOf(), "completeFenreRel")

  override fun toString(): String {
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("FenreRel.Actions").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): FenreRel.Actions {
    var completeFenreRel: PfUrl? = null
    var failFenreRel: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              // 'completeFenreRel' is not null-safe.
              @Suppress("USELESS_CAST")
              completeFenreRel = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completeFenreRel",
                  "complete_plaid_link", reader)
          }
          1 -> {
              // 'failFenreRel' is not null-safe.
              @Suppress("USELESS_CAST")
              failFenreRel = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failFenreRel",
                  "fail_plaid_link", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // If a key repeats, the later value wins, because each branch only reassigns its local.
    return FenreRel.Actions(
        completeFenreRel = completeFenreRel ?: throw Util.missingProperty("completeFenreRel",
            "complete_plaid_link", reader),
        failFenreRel = failFenreRel ?: throw Util.missingProperty("failFenreRel", "fail_plaid_link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRel.Actions?) {
    // The parameter is nullable to match the JsonAdapter signature, but a null value is rejected
    // here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("complete_plaid_link")
    pfUrlAdapter.toJson(writer, value_.completeFenreRel)
    writer.name("fail_plaid_link")
    pfUrlAdapter.toJson(writer, value_.failFenreRel)
    writer.endObject()
  }
}
