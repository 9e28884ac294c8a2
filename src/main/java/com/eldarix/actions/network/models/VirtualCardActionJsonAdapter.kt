/*
 * Reads and writes VirtualCardAction as a JSON object whose only key is _moshiWarningFix. fromJson
 * tracks which constructor parameters were supplied in a bit mask. It then calls the primary
 * constructor, or, when the key was absent, a reflectively found defaults constructor cached in
 * constructorRef. actionType is transient, so it is never read or written and always takes its
 * default.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VirtualCardActionJsonAdapter(moshi: Moshi) :
  com.squareup.moshi.JsonAdapter<VirtualCardAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

  override fun toString(): String =
      StringBuilder(39).append("GeneratedJsonAdapter(VirtualCardAction)").toString()

  override fun fromJson(reader: JsonReader): VirtualCardAction {
    var _moshiWarningFix: Boolean? = null
    // A set bit means use the default for that parameter: bit 0 is actionType and bit 1 is
    // _moshiWarningFix, so -1 marks both as defaulted.
    var _mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into -3; an explicit JSON null also counts as supplied.
          _mask = _mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means only actionType needs its default, which the primary constructor call provides.
    return if (_mask ==  -3) {
      VirtualCardAction(_moshiWarningFix = _moshiWarningFix)
    } else {
      var _constructor: Constructor<VirtualCardAction>? = null
      _constructor = this.constructorRef
      if (_constructor == null) {
        _constructor = VirtualCardAction::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = _constructor
      }
      // The null in the actionType slot is ignored because its mask bit is set.
      val _result = _constructor.newInstance( null, _moshiWarningFix, _mask, null)
      _result
    }
  }

  override fun toJson(writer: JsonWriter, value_: VirtualCardAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<VirtualCardAction>? = null
}
