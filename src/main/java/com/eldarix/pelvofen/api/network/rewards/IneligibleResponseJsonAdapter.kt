/*
 * Moshi adapter for IneligibleResponse. fromJson reads only "_moshiWarningFix" and records in a
 * bitmask whether that key appeared. It then either calls the constructor directly or uses the
 * Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * just that one key, and state never reaches the JSON.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IneligibleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IneligibleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<IneligibleResponse>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IneligibleResponse").append(')') }

  public override fun fromJson(reader: JsonReader): IneligibleResponse {
    var _moshiWarningFix: Boolean? = null
    // Each set bit marks a constructor parameter left to its default: bit 0 is state, bit 1 is
    // _moshiWarningFix, and -1 starts with every parameter defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    // For {"_moshiWarningFix": true} the mask becomes 0xfffffffd with only state defaulted, which
    // the plain call handles. For {} it stays -1, so the reflective branch applies both defaults.
    return if (mask0 == 0xfffffffd.toInt()) {
      IneligibleResponse(
          _moshiWarningFix = _moshiWarningFix
      )
    } else {
      // @Volatile makes a cached constructor visible to other threads, and concurrent first calls
      // may each look it up and store one.
      val localConstructor: Constructor<IneligibleResponse> = this.constructorRef ?:
          IneligibleResponse::class.java.getDeclaredConstructor(String::class.java,
          java.lang.Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
      localConstructor.newInstance(null, _moshiWarningFix, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: IneligibleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
