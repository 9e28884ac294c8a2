/*
 * Reads and writes EnrollUserResponse as a JSON object with one optional boolean key,
 * _moshiWarningFix. fromJson uses a bitmask to record whether the key appeared. If it did, the
 * primary constructor is called directly. Otherwise a constructor is looked up by reflection,
 * cached in constructorRef and given the mask, so the absent property takes its default. toJson
 * always writes the key.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class EnrollUserResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<EnrollUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<EnrollUserResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EnrollUserResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EnrollUserResponse {
    reader.beginObject()
    var _moshiWarningFix: Boolean? = null
    // Bit 0 set means the property was not read, so starting at -1 marks every property as absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // Clear the bit of the property that was read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"_moshiWarningFix": true} the mask becomes -2 (0xfffffffe) and the plain constructor
    // runs; for {} it stays -1 and falls through.
    if (mask0 == 0xfffffffe.toInt()) {
      return EnrollUserResponse(
        _moshiWarningFix = _moshiWarningFix
        )
    }
    // The volatile field is copied to a local so it is read once; concurrent first calls may each
    // look up the constructor and store the same one.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef = EnrollUserResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // Arguments follow the looked-up signature: the property value, then the mask, then null for
    // the marker parameter.
    return constructorRef.newInstance(
          _moshiWarningFix,
          mask0,
      null)
  }

  override fun toJson(writer: JsonWriter, value_: EnrollUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
