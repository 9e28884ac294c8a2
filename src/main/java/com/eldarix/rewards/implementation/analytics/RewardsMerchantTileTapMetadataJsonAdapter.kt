/*
 * Reads and writes RewardsMerchantTileTapMetadata with Moshi as a JSON object that has one
 * required string field, path. fromJson walks the object's names and passes the path value to a
 * String adapter, which is resolved once from the Moshi instance when the adapter is built. It
 * skips every other name. toJson writes that same single field back out.
 */
package com.eldarix.rewards.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RewardsMerchantTileTapMetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<RewardsMerchantTileTapMetadata>() {

  /**
   * selectName returns index 0 for path, which matches the 0 branch in fromJson, and returns -1
   * for any other name, so this list and the when branches must stay in step.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("path")

  public val pathAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "path")

  override fun fromJson(reader: JsonReader): RewardsMerchantTileTapMetadata? {
    var path: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown names are skipped along with their values, so extra fields in the input are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          path = this.pathAdapter.fromJson(reader)
          if (path == null) {
            throw Util.unexpectedNull("path", "path", reader)
          }
        }
      }
    }
    reader.endObject()

    // A path that is present but JSON null fails above as an unexpected null. A path key that is
    // absent stays null until here and fails as a missing property.
    return RewardsMerchantTileTapMetadata(
      path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RewardsMerchantTileTapMetadata?) {
    // Null values are rejected here, so callers that need to write null must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("path")
    this.pathAdapter.toJson(writer, value.path)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RewardsMerchantTileTapMetadata").append(')')
  }
}
