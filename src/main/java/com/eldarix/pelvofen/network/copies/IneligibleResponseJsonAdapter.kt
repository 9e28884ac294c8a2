/*
 * Reads and writes IneligibleResponse, whose only JSON key is _moshiWarningFix; state is transient
 * and is never read or written here. fromJson records in mask0 whether that key was seen. It then
 * either calls the Kotlin constructor directly or falls back to a constructor that fills in
 * defaults, found by reflection and cached in constructorRef.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IneligibleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IneligibleResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "_moshiWarningFix",
  )

  @Volatile
  private var constructorRef: Constructor<IneligibleResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IneligibleResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): IneligibleResponse {
    var _moshiWarningFix: Boolean? = null
    // Starts with every bit set, meaning every parameter takes its default; reading the key clears
    // that key's bit.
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
    // The direct call is used only when the key's bit alone is cleared, and state then keeps its
    // default. Example: {"_moshiWarningFix":true} takes this branch. {} keeps mask0 at -1 and goes
    // reflective, where the mask makes the constructor default both parameters and ignore the null
    // passed for state.
    return if (mask0 == 0xfffffffd.toInt()) {
      // Non-transient constructor parameters fast path
      IneligibleResponse(
          _moshiWarningFix = _moshiWarningFix,
      )
    } else {
      // Reflective constructor path; handles synthetic params and defaults
      val localConstructor: Constructor<IneligibleResponse> = this.constructorRef ?:
          IneligibleResponse::class.java.getDeclaredConstructor(IneligibleResponse.State::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
          null,
          _moshiWarningFix,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IneligibleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
