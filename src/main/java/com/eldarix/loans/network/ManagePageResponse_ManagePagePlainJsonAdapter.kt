/*
 * Reads and writes ManagePagePlain, whose single required key "modules" holds an array of
 * ManagePageModule. The list adapter is resolved once through AdapterResolver for the full
 * parameterized type and is shared by both directions. fromJson skips unknown keys and rejects a
 * null or missing "modules" with Moshi's Util exceptions; toJson writes the one key back.
 */
package com.eldarix.loans.network

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import kotlinx.collections.immutable.ImmutableList

class ManagePageResponse_ManagePagePlainJsonAdapter(moshi: Moshi) :
  JsonAdapter<ManagePageResponse.ManagePagePlain>() {

  private val options: JsonReader.Options = JsonReader.Options.of("modules")

  /**
   * Types.newParameterizedType keeps ManagePageModule as the element type, which a bare
   * ImmutableList class token would lose to erasure, so the resolver is asked for the exact list
   * type.
   */
  private val immutableListOfManagePageModuleAdapter:
    JsonAdapter<ImmutableList<ManagePageModule>> = AdapterResolver.resolveAdapter(
    moshi,
    Types.newParameterizedType(
        ImmutableList::class.java,
        ManagePageModule::class.java),
    "modules",
    "adapter(...)"
  )

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(56, "GeneratedJsonAdapter(ManagePageResponse.ManagePagePlain)", "toString(...)")

  override fun fromJson(reader: JsonReader): ManagePageResponse.ManagePagePlain {
    reader.beginObject()

    var modules: ImmutableList<ManagePageModule>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          modules = immutableListOfManagePageModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
        }
      }
    }
    reader.endObject()

    return ManagePageResponse.ManagePagePlain(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ManagePageResponse.ManagePagePlain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("modules")
    immutableListOfManagePageModuleAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
