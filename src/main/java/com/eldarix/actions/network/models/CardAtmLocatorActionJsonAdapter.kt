/*
 * Converts CardAtmLocatorAction to and from JSON using only the _moshiWarningFix key. fromJson
 * records in a bit mask which constructor parameters were read. It then builds the object either
 * through the plain constructor or, when defaults are needed, through a cached reflective
 * default-arguments constructor. toJson writes _moshiWarningFix alone, so action_type never
 * appears in the output.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CardAtmLocatorActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardAtmLocatorAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<CardAtmLocatorAction>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CardAtmLocatorAction").append(')') }

  public override fun fromJson(reader: JsonReader): CardAtmLocatorAction {
    var _moshiWarningFix: Boolean? = null
    // A set bit n means parameter n takes its default; bit 0 is actionType, which is never read,
    // and bit 1 is _moshiWarningFix.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared: the key was present, even as JSON null, so only
    // actionType needs its default.
    if (mask0 == 0xfffffffd.toInt()) {
      return CardAtmLocatorAction(
          _moshiWarningFix = _moshiWarningFix
      )
    }
    val localConstructorRef = constructorRef
    // Concurrent first calls may each look up the constructor; each stores the same constructor.
    val constructorRef = if (localConstructorRef == null) {
      val newConstructorRef =
          CardAtmLocatorAction::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructorRef
      newConstructorRef
    } else {
      localConstructorRef
    }
    // Example: {} leaves the mask at -1, so both defaults apply, giving card_atm_locator and null;
    // the null first argument is then ignored.
    return constructorRef.newInstance(
        null,
        _moshiWarningFix,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CardAtmLocatorAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value._moshiWarningFix)
    writer.endObject()
  }
}
