/*
 * Converts OpenDirectDepositAction to and from JSON, handling only the _moshiWarningFix key.
 * fromJson records in a bit mask which defaulted parameters it read. When the key is present it
 * calls the constructor directly; when the key is absent it calls Kotlin's defaults constructor,
 * which is looked up once and then cached.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenDirectDepositActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenDirectDepositAction>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<OpenDirectDepositAction>? = null

  /**
   * The capacity 45 is the exact output length: 21 for "GeneratedJsonAdapter(", 23 for the class
   * name and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OpenDirectDepositAction").append(')')
  }

  override fun fromJson(reader: JsonReader): OpenDirectDepositAction {
    var _moshiWarningFix: Boolean? = null
    // All bits set means every parameter takes its default. Reading the key clears bit 1 (0x2),
    // which gives 0xfffffffd, while bit 0 for actionType stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // _moshiWarningFix
            _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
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
    // Example: {"_moshiWarningFix": true} passes this test, and so does an explicit null value.
    // For {} the mask stays -1 and the reflective branch runs, which applies both defaults.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OpenDirectDepositAction(
          _moshiWarningFix = _moshiWarningFix
      )
    } else {
       // Reflectively invoke the synthetic defaults constructor
       @Suppress("UNCHECKED_CAST")
       val localConstructor: Constructor<OpenDirectDepositAction> = this.constructorRef ?:
           OpenDirectDepositAction::class.java.getDeclaredConstructor(
              String::class.java,
              Boolean::class.javaObjectType,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null given for actionType is ignored because its mask bit is set; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(null, _moshiWarningFix, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OpenDirectDepositAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
