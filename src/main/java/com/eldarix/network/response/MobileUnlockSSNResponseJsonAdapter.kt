/*
 * Converts MobileUnlockSSNResponse to and from a JSON object holding one "status" key. Reading and
 * writing the enum value itself is left to the Status adapter obtained from Moshi. This class only
 * walks the object, skips other keys, and requires that status be present and not null.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileUnlockSSNResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileUnlockSSNResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<MobileUnlockSSNResponse.Status> =
    moshi.adapter(MobileUnlockSSNResponse.Status::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(MobileUnlockSSNResponse)"

  override fun fromJson(reader: JsonReader): MobileUnlockSSNResponse {
    var status: MobileUnlockSSNResponse.Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A later "status" key replaces an earlier one; a JSON null throws here instead of
        // reaching the missing-property check.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
      }
    }
    reader.endObject()
    // Throws after endObject when no "status" key appeared.
    return MobileUnlockSSNResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MobileUnlockSSNResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }


}
