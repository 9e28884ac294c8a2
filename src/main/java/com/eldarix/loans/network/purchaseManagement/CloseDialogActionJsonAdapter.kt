/*
 * Reads and writes CloseDialogAction as a JSON object whose only key is _moshiWarningFix; name is
 * never read or written and always takes its default. fromJson records which constructor
 * parameters it read in a bit mask. It then calls the Kotlin constructor directly or, through
 * reflection, the synthetic constructor that fills in defaults. constructorRef caches that
 * reflected constructor across calls.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CloseDialogActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CloseDialogAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "_moshiWarningFix", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<CloseDialogAction>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CloseDialogAction)"

  @Suppress("UNCHECKED_CAST") override fun fromJson(reader: JsonReader): CloseDialogAction {
    reader.beginObject()
    var _moshiWarningFix: Boolean? = null
    // Each set bit means "use the default" for one parameter: bit 0 is name and bit 1 is
    // _moshiWarningFix, so starting at -1 defaults everything.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
          // Clear bit 1: the second constructor parameter was read and must not be defaulted
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means only bit 1 was cleared, so the field was read and name keeps its default.
    // For example, {} leaves mask0 at -1 and takes the reflective path, where _moshiWarningFix
    // gets its default null.
    return if (mask0 == 0xfffffffd.toInt()) {
      CloseDialogAction(
          _moshiWarningFix = _moshiWarningFix
      )
    } else {
      val localConstructor = constructorRef ?: CloseDialogAction::class.java.getDeclaredConstructor(
          ActionName::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The null passed for name is ignored because bit 0 is still set; the final null fills the
      // DEFAULT_CONSTRUCTOR_MARKER slot.
      localConstructor.newInstance(
          null,
          _moshiWarningFix,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CloseDialogAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_moshiWarningFix")
    nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
    writer.endObject()
  }
}
