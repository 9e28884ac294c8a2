/*
 * Reads and writes ManageAction as a JSON object whose only recognised key is _moshiWarningFix,
 * and skips any other key. fromJson walks the object and records in a bit mask whether that key
 * appeared. It then builds the instance through the plain constructor, or, when the key is absent,
 * through the reflective default-argument constructor kept in constructorRef. toJson writes just
 * that one key.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName")
class ManageActionJsonAdapter(moshi: Moshi) : JsonAdapter<ManageAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "_moshiWarningFix",
          "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ManageAction>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(ManageAction)"

  override fun fromJson(reader: JsonReader): ManageAction {
    // Starts with every bit set. Bit 1 stands for _moshiWarningFix, so clearing it marks the value
    // as supplied, and a still-set bit asks the constructor for that parameter's default.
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
    // 0xfffffffd is -1 with bit 1 cleared (-3), which means the key was read. Otherwise mask0 is
    // still -1, and every defaulted parameter takes its default.
    if (mask0 == 0xfffffffd.toInt()) {
      return ManageAction(
          _moshiWarningFix = _moshiWarningFix
      )
    } else {
      val localConstructor: Constructor<ManageAction> = this.constructorRef ?:
          ManageAction::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          null,
          /* _moshiWarningFix = */ _moshiWarningFix,
          /* mask0 = */ mask0,
          /* constructorMarker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ManageAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
