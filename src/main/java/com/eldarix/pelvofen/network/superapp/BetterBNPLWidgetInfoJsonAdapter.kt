/*
 * Reads and writes BetterBNPLWidgetInfo, whose single property has a default value. A bit mask
 * records whether the key was present. If it was, the primary constructor is called directly. If
 * not, a reflected Kotlin default-argument constructor is called, which is cached in a volatile
 * field after first use.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetterBNPLWidgetInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetterBNPLWidgetInfo>() {
  /**
   * If two threads race here, both just look up the same constructor; the later write replaces an
   * equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<BetterBNPLWidgetInfo>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "_moshiWarningFix", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(BetterBNPLWidgetInfo)", "toString(...)")

  override fun fromJson(reader: JsonReader): BetterBNPLWidgetInfo {
    var _moshiWarningFix: Boolean? = null
    // Bit cleared for each property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = booleanAdapter.fromJson(reader)
          // mask0 starts at -1, which has every bit set. ANDing with 0xfffffffe clears bit 0, so
          // the mask becomes -2 once _moshiWarningFix is read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means the only property was present, so no default is needed and the plain
    // constructor is enough.
    if (mask0 == 0xfffffffe.toInt()) {
      return BetterBNPLWidgetInfo(
          _moshiWarningFix)
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<BetterBNPLWidgetInfo> = this.constructorRef
        ?: BetterBNPLWidgetInfo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // When the key was absent, mask0 is still -1, so bit 0 tells the synthetic constructor to use
    // the declared default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(_moshiWarningFix, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: BetterBNPLWidgetInfo?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, even when the value is null.
    writer.name("_moshiWarningFix")
    booleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
