/*
 * Reads and writes CardPinRulesCopies as a JSON object with one optional boolean key,
 * "_moshiWarningFix". fromJson records in a bit mask whether the key was seen, then chooses
 * between the plain constructor and a reflective defaults constructor. toJson always writes the
 * key, even when its value is null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CardPinRulesCopiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardPinRulesCopies>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CardPinRulesCopies").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<CardPinRulesCopies>? = null

  public override fun fromJson(reader: JsonReader): CardPinRulesCopies {
    var _moshiWarningFix: Boolean? = null
    // A set bit means the parameter was not seen and gets its default, so starting at -1 marks
    // every parameter as absent.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, so an explicit null counts as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // If the key is present, mask0 is -1 with bit 0 cleared, which equals 0xfffffffe, and the
    // ordinary constructor runs. If the key is absent, mask0 stays -1 and the defaults path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      CardPinRulesCopies(
        _moshiWarningFix = _moshiWarningFix
      )
    } else {
      // Absent fields are filled in by the synthetic defaults constructor.
      val localConstructor: Constructor<CardPinRulesCopies> = this.constructorRef ?:
          CardPinRulesCopies::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          _moshiWarningFix,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CardPinRulesCopies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
