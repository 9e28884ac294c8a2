/*
 * Converts DoubloonUserExistsResponse to and from a JSON object with one boolean key, "exist".
 * fromJson walks the object's entries and matches each name against the options table. It reads
 * the matching value through userExistsAdapter, then builds the response once the object closes.
 * toJson writes the same single key back through that adapter. The adapter is obtained once, at
 * construction, through MoshiAdapterLookup.adapterFor.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DoubloonUserExistsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DoubloonUserExistsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("exist")

  private val userExistsAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(
          moshi, Boolean::class.java, "userExists",
          "moshi.adapter(Boolean::c\u2026et(),\n      \"userExists\")")

  override fun toString(): String = "GeneratedJsonAdapter(DoubloonUserExistsResponse)"

  override fun fromJson(reader: JsonReader): DoubloonUserExistsResponse {
    // Stays null until "exist" is seen, so null after the loop means the key was absent and
    // missingProperty is thrown. A repeated key simply overwrites the earlier value.
    var userExists: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userExists =
              userExistsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userExists", "exist", reader)
        }
      }
    }
    reader.endObject()
    return DoubloonUserExistsResponse(
        userExists = userExists ?: throw Util.missingProperty("userExists", "exist", reader))
  }

  override fun toJson(writer: JsonWriter, value: DoubloonUserExistsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exist")
    userExistsAdapter.toJson(writer, value.userExists)
    writer.endObject()
  }
}
