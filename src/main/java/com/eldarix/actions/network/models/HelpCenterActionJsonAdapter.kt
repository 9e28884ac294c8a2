/*
 * Converts HelpCenterAction to and from JSON using only the _moshiWarningFix key, so actionType is
 * never written and always gets its default. fromJson tracks which parameters were supplied in a
 * bit mask. It then picks either the plain constructor or a reflectively found defaults
 * constructor that is cached after its first lookup.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HelpCenterActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HelpCenterAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  @Volatile
  private var constructorRef: Constructor<HelpCenterAction>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HelpCenterAction").append(')') }

  override fun fromJson(reader: JsonReader): HelpCenterAction {
    var _moshiWarningFix: Boolean? = null
    // Each set bit marks a parameter that still needs its default: bit 0 is actionType and bit 1
    // is _moshiWarningFix.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // _moshiWarningFix
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 1 records the field as supplied, even when its JSON value is null.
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
    // For example, -1 and 0xfffffffd gives 0xfffffffd, so only actionType needs a default and the
    // plain constructor covers it.
    if (mask0 == 0xfffffffd.toInt()) {
      return HelpCenterAction(
          _moshiWarningFix = _moshiWarningFix,
      )
    } else {
      // The synthetic constructor takes the parameters, the mask and a marker; with mask -1 it
      // fills in both defaults and ignores the null passed for actionType.
      val localConstructor: Constructor<HelpCenterAction> = this.constructorRef ?:
          HelpCenterAction::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          null, // actionType
          _moshiWarningFix,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HelpCenterAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // `actionType` is transient and not written.
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
