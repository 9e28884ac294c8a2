/*
 * Serializes MoneyAtmLocatorAction with _moshiWarningFix as the only JSON key and ignores all
 * others. fromJson tracks in mask0 whether that key was seen. It then calls either the normal
 * constructor or the Kotlin default-argument constructor, which it looks up by reflection and
 * keeps in constructorRef for later calls.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName")
class MoneyAtmLocatorActionJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyAtmLocatorAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "_moshiWarningFix",
      "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<MoneyAtmLocatorAction>? = null

  override fun toString(): String =
    "GeneratedJsonAdapter(MoneyAtmLocatorAction)"

  override fun fromJson(reader: JsonReader): MoneyAtmLocatorAction {
    // Bit 0 maps to actionType and bit 1 to _moshiWarningFix. A set bit tells the synthetic
    // constructor to use that parameter's default.
    var mask0 = -1
    var _moshiWarningFix: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      return MoneyAtmLocatorAction(
        _moshiWarningFix = _moshiWarningFix
      )
    } else {
      // This is reached only when the key was absent, so mask0 is -1. Passing it yields actionType
      // "money_atm_locator" and _moshiWarningFix null, and the nulls given for both are replaced
      // by those defaults.
      val localConstructor: Constructor<MoneyAtmLocatorAction> = this.constructorRef ?:
      MoneyAtmLocatorAction::class.java.getDeclaredConstructor(
        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        /* actionType = */ null,
        /* _moshiWarningFix = */ _moshiWarningFix,
        /* mask0 = */ mask0,
        /* constructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MoneyAtmLocatorAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("_moshiWarningFix")
    // actionType is not written, so reading the output back relies on its default.
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
