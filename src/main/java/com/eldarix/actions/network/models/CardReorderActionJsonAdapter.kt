/*
 * Converts CardReorderAction to and from JSON, where _moshiWarningFix is the only key handled.
 * While reading, fromJson clears a mask bit for each parameter it receives. The object is then
 * built with the plain constructor if only defaultable actionType is left, or otherwise through a
 * lazily cached reflective constructor that applies defaults. Output contains _moshiWarningFix
 * only.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CardReorderActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardReorderAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<CardReorderAction>? = null

  /**
   * Capacity 39 matches GeneratedJsonAdapter(CardReorderAction): 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CardReorderAction").append(')') }

  public override fun fromJson(reader: JsonReader): CardReorderAction {
    var _moshiWarningFix: Boolean? = null
    // All bits start set, meaning every parameter uses its default; bit 1 belongs to
    // _moshiWarningFix and bit 0 to actionType.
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
    // Equal only when _moshiWarningFix was seen, e.g. {"_moshiWarningFix":true} gives mask
    // 0xfffffffd.
    if (mask0 == 0xfffffffd.toInt()) {
      return CardReorderAction(
          _moshiWarningFix = _moshiWarningFix
      )
    }
    val localConstructorRef = constructorRef
    val constructorRef = if (localConstructorRef == null) {
      val newConstructorRef =
          CardReorderAction::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructorRef
      newConstructorRef
    } else {
      localConstructorRef
    }
    // The mask tells the synthetic constructor which defaults to apply; the null passed for
    // actionType is replaced by card_reorder.
    return constructorRef.newInstance(
        null,
        _moshiWarningFix,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CardReorderAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value._moshiWarningFix)
    writer.endObject()
  }
}
