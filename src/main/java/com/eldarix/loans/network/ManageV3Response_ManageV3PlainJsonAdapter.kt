/*
 * Converts a ManageV3Plain to and from a JSON object whose only required key, modules, holds a
 * list of ManageV3Module read through an ImmutableList adapter taken from the given Moshi. Unknown
 * keys are skipped. The class has no defaulted parameters, so it is built directly, without a mask
 * or reflection.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlinx.collections.immutable.ImmutableList

class ManageV3Response_ManageV3PlainJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Response.ManageV3Plain>() {
    private val options: JsonReader.Options = JsonReader.Options.of("modules")

  /**
   * The lookup happens at construction, so the Moshi passed in must supply an adapter for
   * ImmutableList<ManageV3Module>, or this adapter cannot be created.
   */
  private val immutableListOfManageV3ModuleAdapter: JsonAdapter<ImmutableList<ManageV3Module>> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, ManageV3Module::class.java), emptySet(),
      "modules")

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"ManageV3Response.ManageV3Plain"})"
  }

  override fun fromJson(reader: JsonReader): ManageV3Response.ManageV3Plain {
    reader.beginObject()

    var modules: ImmutableList<ManageV3Module>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for modules throws here, while an absent key throws a
          // missing-property error after endObject.
          modules = immutableListOfManageV3ModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules",
              "modules", reader)
        }
      }
    }
    reader.endObject()
    return ManageV3Response.ManageV3Plain(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManageV3Response.ManageV3Plain?) {
    // A null value is refused instead of being written, so callers that need null output must wrap
    // this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    immutableListOfManageV3ModuleAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
