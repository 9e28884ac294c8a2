/*
 * Reads and writes ActionModuleDetailsData as a JSON object with a required string module_id and
 * an optional nullable string layout. Parsing collects both values and clears a mask bit only for
 * layout, because moduleId has no default. The result comes from the primary constructor when
 * layout was seen, or otherwise from the synthetic default constructor, which is cached in
 * constructorRef after the first reflective lookup.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.network.api.anywhere.Action.ActionModuleDetails.ActionModuleDetailsData
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Action_ActionModuleDetails_ActionModuleDetailsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionModuleDetailsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("module_id", "layout")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "moduleId", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "layout", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ActionModuleDetailsData>? = null

  override fun fromJson(reader: JsonReader): ActionModuleDetailsData {
    var moduleId: String? = null
    var layout: String? = null
    // Only bit 1 matters, for layout. Bit 0 stays set because moduleId is required and never
    // defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Reading module_id does not touch the mask, and a JSON null for it throws instead of
        // counting as absent.
        0 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId", "module_id",
            reader)
        1 -> {
          // An explicit null layout clears bit 1, so null is passed instead of the default.
          layout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"module_id":"m","layout":"grid"} clears bit 1, leaving 0xfffffffd, and this branch
    // runs. {"module_id":"m"} keeps -1, so the else branch defaults layout.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ActionModuleDetailsData(
          moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          layout
      )
    } else {
      // Let the synthetic constructor fill in defaults for absent parameters
      val localConstructor: Constructor<ActionModuleDetailsData> = this.constructorRef ?:
          ActionModuleDetailsData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@Action_ActionModuleDetails_ActionModuleDetailsDataJsonAdapter.constructorRef = this
          }
      localConstructor.newInstance(
          moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          layout,
          mask0,
          null
      )
    }
  }

  /**
   * Writes module_id and then layout in that order; a null value throws instead of producing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: ActionModuleDetailsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("layout")
    nullableStringAdapter.toJson(writer, value_.layout)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(72,
      "GeneratedJsonAdapter(Action.ActionModuleDetails.ActionModuleDetailsData)", "toString(...)")
}
