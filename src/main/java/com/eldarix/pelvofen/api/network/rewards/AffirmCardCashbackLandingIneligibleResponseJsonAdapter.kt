/*
 * Moshi adapter that reads and writes AffirmCardCashbackLandingIneligibleResponse using only the
 * _moshiWarningFix key. It never reads or writes state, so state always comes from its default.
 * fromJson chooses between the plain constructor and a reflected defaults constructor, depending
 * on whether that key was seen.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AffirmCardCashbackLandingIneligibleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmCardCashbackLandingIneligibleResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  /**
   * Cached reflective constructor that is looked up on first need; it is volatile so other threads
   * see the lookup, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AffirmCardCashbackLandingIneligibleResponse>? = null

  override fun toString(): String = buildString(65) {
    append("GeneratedJsonAdapter(")
    append("AffirmCardCashbackLandingIneligibleResponse")
    append(')')
  }

  override fun fromJson(reader: JsonReader): AffirmCardCashbackLandingIneligibleResponse {
    var _moshiWarningFix: Boolean? = null

    // Bit mask of parameters that still use their defaults: bit 0 is state and bit 1 is
    // _moshiWarningFix, and all bits start set.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 1 (value 2), which leaves the mask at -3 once this key is seen.
          mask0 = mask0 and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means only state still needs its default, which the plain constructor supplies; for
    // example, {} leaves the mask at -1 and goes to the else branch.
    if (mask0 == -3) {
      return AffirmCardCashbackLandingIneligibleResponse(
        _moshiWarningFix = _moshiWarningFix,
      )
    } else {
      val localConstructor: Constructor<AffirmCardCashbackLandingIneligibleResponse> = this.constructorRef ?: AffirmCardCashbackLandingIneligibleResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // With mask -1, state and _moshiWarningFix both take their declared defaults, so the null
      // arguments passed for them are ignored.
      return localConstructor.newInstance(
          /* state = */ null,
          /* _moshiWarningFix = */ _moshiWarningFix,
          /* mask */ mask0,
              /* DefaultConstructorMarker */ null,
              )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AffirmCardCashbackLandingIneligibleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
