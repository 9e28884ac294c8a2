package com.eldarix.shopping.network.response

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopTabSectionJsonAdapter(
  moshi: E_2
) : r_2<ShopTabSection>() {

  /**
   * Cached reflective lookup; a race between threads only repeats the lookup and stores the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ShopTabSection>? = null

  /**
   * Key order here fixes the branch indices 0 to 8 below, so a reorder must be matched in both
   * places.
   */
  private val options: u_2.b_2 = u_2.b_2.a(
      "layout", "title", "subtitle", "module_id", "module_name", "data_url", "data",
      "logging_data", "tracker_v3")

  private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapter(moshi, String::class.java,
      "_layout", "adapter(...)")

  private val nullableStringAdapter: r_2<String?> =
      MoshiAdapterLookup.adapter(moshi, String::class.java, "subtitle", "adapter(...)")

  private val nullableShopUIDataAdapter: r_2<ShopUIData?> =
      MoshiAdapterLookup.adapter(moshi, ShopUIData::class.java, "data", "adapter(...)")

  private val nullableTrackerV3Adapter: r_2<TrackerV3?> =
      MoshiAdapterLookup.adapter(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

  /**
   * "GeneratedJsonAdapter(ShopTabSection)" is exactly 36 characters.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ShopTabSection").append(')')
  }

  override fun fromJson(reader: u_2): ShopTabSection {
    var _layout: String? = null
    var title: String? = null
    var subtitle: String? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var dataUrl: String? = null
    var data: ShopUIData? = null
    var sectionLoggingData: String? = null
    var trackerV3: TrackerV3? = null
    // All bits start set; reading an optional key clears the bit at that parameter's constructor
    // position: subtitle 2, data_url 5, data 6, logging_data 7, tracker_v3 8.
    var mask = 0xffffffff.toInt()
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          reader.j0()
          reader.z()
        }
        0 -> {
          // A JSON null for a required key throws at once rather than waiting for construction.
          _layout = stringAdapter.fromJson(reader) ?: throw Util.m("_layout", "layout", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.m("title", "title", reader)
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // A key sent as JSON null still clears its bit, so it counts as present.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          moduleId = stringAdapter.fromJson(reader) ?: throw Util.m("moduleId", "module_id", reader)
        }
        4 -> {
          moduleName = stringAdapter.fromJson(reader) ?: throw Util.m("moduleName", "module_name", reader)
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
    reader.o1()
    // Every optional property was present, so the primary constructor can be used directly
    return if (mask == 0xfffffe1b.toInt()) {
      ShopTabSection(
          _layout = _layout ?: throw Util.g("_layout", "layout", reader),
          title = title ?: throw Util.g("title", "title", reader),
          subtitle = subtitle,
          moduleId = moduleId ?: throw Util.g("moduleId", "module_id",
              reader),
          moduleName = moduleName ?: throw Util.g("moduleName", "module_name",
              reader),
          dataUrl = dataUrl,
          data = data,
          sectionLoggingData = sectionLoggingData,
          trackerV3 = trackerV3
      )
    } else {
      // Example: only subtitle and data sent gives mask 0xffffffbb, not 0xfffffe1b; bits left set
      // make this constructor use the declared defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShopTabSection> = this.constructorRef ?:
          ShopTabSection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ShopUIData::class.java, String::class.java, TrackerV3::class.java, Int::class.javaPrimitiveType,
          Util.c).also { this.constructorRef = it }
      // A required key that never appeared is still null here, so it throws before construction.
      localConstructor.newInstance(_layout ?: throw Util.g("_layout", "layout", reader),
          title ?: throw Util.g("title", "title", reader), subtitle,
          moduleId ?: throw Util.g("moduleId", "module_id", reader),
          moduleName ?: throw Util.g("moduleName", "module_name", reader), dataUrl, data,
          sectionLoggingData, trackerV3, mask,
          null)
    }
  }

  override fun toJson(writer: A_2, value_: ShopTabSection?) {
    // Nullable values are not handled here and must be wrapped by the caller.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("layout")
    stringAdapter.toJson(writer, value_._layout)
    writer.l("title")
    stringAdapter.toJson(writer, value_.title)
    writer.l("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.l("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.l("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.l("data_url")
    nullableStringAdapter.toJson(writer, value_.dataUrl)
    writer.l("data")
    nullableShopUIDataAdapter.toJson(writer, value_.data)
    writer.l("logging_data")
    nullableStringAdapter.toJson(writer, value_.sectionLoggingData)
    writer.l("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.i()
  }
}
