/*
 * Reads and writes an object whose only key is "_moshiWarningFix", and uses a bit mask to record
 * whether that key was seen. When the key was seen, the class is built directly. When it was
 * absent, a reflected constructor that also takes the mask and a marker builds it, so the declared
 * default applies.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BetterBNPLFAQsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BetterBNPLFAQs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  /**
   * The constructor is cached after the first lookup, and Volatile lets other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<BetterBNPLFAQs>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BetterBNPLFAQs").append(')') }

  override fun fromJson(reader: JsonReader): BetterBNPLFAQs {
    var result: BetterBNPLFAQs
    var _moshiWarningFix: Boolean? = null
    // All bits start set, and bit 0 is cleared once the key is read, even when its value is JSON
    // null. For example, a present key gives -2 (0xfffffffe) and an absent key leaves -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    result = if (mask0 == 0xfffffffe.toInt()) {
      BetterBNPLFAQs(
          _moshiWarningFix = _moshiWarningFix
      )
    } else {
      // A missing field falls back to the default value via the synthetic constructor
      val localConstructor: Constructor<BetterBNPLFAQs>? = this.constructorRef
            ?: BetterBNPLFAQs::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Bit 0 still set in the mask makes the constructor use the default, not the passed null.
      localConstructor!!.newInstance(
          _moshiWarningFix,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, `value`: BetterBNPLFAQs?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, `value`._moshiWarningFix)
    writer.endObject()
  }
}
