/*
 * Reads and writes ShopTabSection JSON by hand, using delegate adapters obtained from the Moshi
 * instance when the adapter is built. fromJson walks the object keys, stores each recognised value
 * in a local, and records in an int mask which optional properties appeared. It then calls the
 * primary constructor if every optional key was seen, or else the Kotlin default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes the nine keys in a
 * fixed order.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopTabSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopTabSection>() {

  @Volatile
  private var constructorRef: Constructor<ShopTabSection>? = null

  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * when branches in fromJson; reordering would route values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "layout", "title", "subtitle", "module_id", "module_name", "data_url", "data",
      "logging_data", "tracker_v3")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "_layout", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "subtitle", "adapter(...)")

  private val nullableShopUIDataAdapter: JsonAdapter<ShopUIData?> =
      MoshiAdapterLookup.adapterFor(moshi, ShopUIData::class.java, "data", "adapter(...)")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ShopTabSection").append(')')
  }

  override fun fromJson(reader: JsonReader): ShopTabSection {
    var _layout: String? = null
    var title: String? = null
    var subtitle: String? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var dataUrl: String? = null
    var data: ShopUIData? = null
    var sectionLoggingData: String? = null
    var trackerV3: TrackerV3? = null
    // Starts with every bit set. Reading an optional key clears the bit at that property's
    // constructor position: subtitle bit 2, dataUrl 5, data 6, sectionLoggingData 7, trackerV3 8.
    // A bit still set tells the default constructor to use the declared default.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required property rejects an explicit JSON null here; a key that never appears is
          // caught after the loop by missingProperty instead.
          _layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_layout", "layout", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so a present-but-null key counts as
          // supplied; the value is the same null the default would give.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId", "module_id", reader)
        }
        4 -> {
          moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleName", "module_name", reader)
        }
        5 -> {
          dataUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          data = nullableShopUIDataAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          sectionLoggingData = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Every optional property was present, so the primary constructor can be used directly
    return if (mask == 0xfffffe1b.toInt()) {
      // Required keys are still checked here, because the mask only tracks the optional ones.
      ShopTabSection(
          _layout = _layout ?: throw Util.missingProperty("_layout", "layout", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id",
              reader),
          moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name",
              reader),
          dataUrl = dataUrl,
          data = data,
          sectionLoggingData = sectionLoggingData,
          trackerV3 = trackerV3
      )
    } else {
      // Reached when any optional key was absent. Example: JSON without data and tracker_v3 leaves
      // bits 6 and 8 set, so the mask is 0xffffff5b instead of 0xfffffe1b, and this constructor
      // fills both with their null defaults. The parameter types mirror the primary constructor,
      // followed by the mask int and the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShopTabSection> = this.constructorRef ?:
          ShopTabSection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ShopUIData::class.java, String::class.java, TrackerV3::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter; required values are checked for absence
      // before the call.
      localConstructor.newInstance(_layout ?: throw Util.missingProperty("_layout", "layout", reader),
          title ?: throw Util.missingProperty("title", "title", reader), subtitle,
          moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader), dataUrl, data,
          sectionLoggingData, trackerV3, mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabSection?) {
    if (value_ == null) {
      // A null value is rejected outright, so callers that must write null have to wrap this
      // adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is named in declaration order; whether a null value is actually emitted is left to
    // the writer and the delegate adapter.
    writer.beginObject()
    writer.name("layout")
    stringAdapter.toJson(writer, value_._layout)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("data_url")
    nullableStringAdapter.toJson(writer, value_.dataUrl)
    writer.name("data")
    nullableShopUIDataAdapter.toJson(writer, value_.data)
    writer.name("logging_data")
    nullableStringAdapter.toJson(writer, value_.sectionLoggingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
