/*
 * Reads and writes AuthPfStartFlowContext as a JSON object with keys scope_type and id. fromJson
 * walks the object once, matches names against the options table, keeps each value in a nullable
 * local and skips unknown keys. It requires both locals only after endObject. Scope values go
 * through whatever adapter Moshi supplies for Scope, so that adapter sets their JSON form.
 */
package com.eldarix.network.request

import com.eldarix.network.models.Scope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class AuthPfStartFlowContextJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfStartFlowContext>() {

  /**
   * Option order fixes the indices, with scope_type as 0 and id as 1, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scope_type", "id")

  private val scopeAdapter: JsonAdapter<Scope> =
      moshi.adapter(Scope::class.java, emptySet(), "scopeType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): AuthPfStartFlowContext {
    var scopeType: Scope? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            scopeType = scopeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("scopeType", "scope_type", reader)
        1 ->
            id = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input key order doesn't matter here. An object that gives only id fails at this point with a
    // missing-property error for scope_type.
    return AuthPfStartFlowContext(
        scopeType = scopeType
            ?: throw Util.missingProperty("scopeType", "scope_type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AuthPfStartFlowContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written scope_type then id, whatever order they were read in.
    writer.beginObject()
    writer.name("scope_type")
    scopeAdapter.toJson(writer, value_.scopeType)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AuthPfStartFlowContext").append(')')
  }
}
