package com.eldarix.savings.network

import l20.JsonAdapter
import l20.JsonReader
import l20.JsonWriter
import l20.Moshi
import n20.Util

class FenreRelSuccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelSuccessResponse>() {
  /**
   * plaid_item_id is the only known key; every other key takes the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_item_id")

  private val plaidItemIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "plaidItemId")

  override fun fromJson(reader: JsonReader): FenreRelSuccessResponse {
    var plaidItemId: String? = null

    reader.d()
    while (reader.g()) {
      when (reader.h0(options)) {
        0 -> {
          // A JSON null throws here rather than being treated as absent.
          plaidItemId = plaidItemIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidItemId",
              "plaid_item_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.z0()
        }
      }
    }
    reader.f()
    // An empty object {} reaches this point with plaidItemId still null and throws
    // missingProperty.
    return FenreRelSuccessResponse(
        plaidItemId = plaidItemId ?: throw Util.missingProperty("plaidItemId", "plaid_item_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelSuccessResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.h("plaid_item_id")
    plaidItemIdAdapter.toJson(writer, value.plaidItemId)
    writer.g()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FenreRelSuccessResponse)"
}
