/*
 * Converts ShowReturnFaq to and from JSON. Only _moshiWarningFix is read or written, and name
 * always comes from its constructor default. fromJson records in a bit mask which constructor
 * parameters were absent. It then calls the constructor directly or, when both parameters need
 * defaults, goes through a reflected default-arguments constructor cached in constructorRef.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GeneratedJsonAdapter for [ShowReturnFaq] */
class ShowReturnFaqJsonAdapter(moshi: Moshi) : JsonAdapter<ShowReturnFaq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(), "_moshiWarningFix")

  /**
   * Volatile so that a constructor found on one thread is seen by other threads; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShowReturnFaq>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ShowReturnFaq").append(')')
  }

  override fun fromJson(reader: JsonReader): ShowReturnFaq {
    var _moshiWarningFix: Boolean? = null
    // Each set bit marks a parameter left to its default: bit 0 is name and bit 1 is
    // _moshiWarningFix, so -1 means both take defaults.
    var mask = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)

          // Clearing bit 1 gives 0xfffffffd, because the key was present, even with a JSON null
          // value, so only name still defaults.
          mask = 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // When the key is present the normal constructor is enough, since name uses its default
    // anyway.
    return if (mask == 0xfffffffd.toInt()) {
      ShowReturnFaq(
        _moshiWarningFix = _moshiWarningFix,
      )
    } else {
      // The reflected parameter list is the two properties, then the int mask, then the marker
      // type.
      val localConstructor: Constructor<ShowReturnFaq> = this.constructorRef ?: ShowReturnFaq::class.java.getDeclaredConstructor(ActionName::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask -1 makes the constructor ignore the null arguments and apply both defaults.
      localConstructor.newInstance(
        // name = ActionName.SHOW_RETURN_FAQ by default
        null,
        _moshiWarningFix,
        mask,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShowReturnFaq?) {
    if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()

    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)

    writer.endObject()
  }
}
