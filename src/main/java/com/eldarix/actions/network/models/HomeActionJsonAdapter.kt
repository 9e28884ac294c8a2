/*
 * Reads and writes HomeAction as JSON, where _moshiWarningFix is the only key handled and
 * actionType always keeps its default. A bit mask records which constructor parameters the JSON
 * supplied. That mask decides whether the object comes from the plain constructor or from a
 * cached, reflectively looked-up defaults constructor.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<HomeAction>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HomeAction").append(')') }

  override fun fromJson(reader: JsonReader): HomeAction {
    var _moshiWarningFix: Boolean? = null
    // All bits start set, meaning "use default"; bit 0 stands for actionType and bit 1 for
    // _moshiWarningFix.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // _moshiWarningFix
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // Bit 1 is cleared whenever the key appears, whether its value is a boolean or null.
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
    // When the key was read, the mask equals -1 with bit 1 cleared, so the ordinary constructor
    // applies the actionType default itself.
    if (mask0 == 0xfffffffd.toInt()) {
      return HomeAction(
          _moshiWarningFix = _moshiWarningFix,
      )
    } else {
      // Reached only when the key is absent (mask still -1), so the defaults constructor supplies
      // both values.
      val localConstructor: Constructor<HomeAction> = this.constructorRef ?:
          HomeAction::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          null, // actionType
          _moshiWarningFix,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HomeAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // `actionType` is transient and not written.
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
