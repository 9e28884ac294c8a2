/*
 * Converts AffirmAlvoRioIneligibleResponse to and from a JSON object whose only recognized key is
 * "_moshiWarningFix", a nullable boolean. fromJson records in _mask which constructor parameters
 * it read. It then either calls the constructor directly or calls a defaults-aware constructor
 * that is found by reflection once and cached in constructorRef.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AffirmAlvoRioIneligibleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AffirmAlvoRioIneligibleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType,
      "_moshiWarningFix", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(61, "GeneratedJsonAdapter(AffirmAlvoRioIneligibleResponse)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): AffirmAlvoRioIneligibleResponse {
      reader.beginObject()
      var _moshiWarningFix: Boolean? = null
      // Each set bit means the parameter takes its default. Bit 0 is state, which is never read
      // here; bit 1 is _moshiWarningFix.
      var _mask = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
            // Clear bit 1: _moshiWarningFix was read and does not use its default.
            _mask = _mask and 0xfffffffd.toInt()
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffffd is -3, every bit set except bit 1, so it matches only when the key was seen. In
      // that case state still takes its Kotlin default. With no key the mask stays -1.
      return if (_mask == 0xfffffffd.toInt()) {
        AffirmAlvoRioIneligibleResponse(_moshiWarningFix = _moshiWarningFix)
      } else {
        val localConstructor = this.constructorRef ?:
            AffirmAlvoRioIneligibleResponse::class.java.getDeclaredConstructor(AffirmAlvoRioIneligibleResponse.State::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
        // Because _mask is -1 here, state and _moshiWarningFix both take their declared defaults.
        // The trailing null fills the marker parameter.
        localConstructor.newInstance(null, _moshiWarningFix, _mask, null)
      }
  }

  override fun toJson(writer: JsonWriter, `value`: AffirmAlvoRioIneligibleResponse?) {
      if (`value` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("_moshiWarningFix")
      nullableBooleanAdapter.toJson(writer, `value`._moshiWarningFix)
      writer.endObject()
  }


  /**
   * Volatile so a constructor cached by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<AffirmAlvoRioIneligibleResponse>? = null
}
