/*
 * Converts UserViewsGenericDeclinePageMetadata to and from a JSON object holding only eventName.
 * One String adapter, fetched in the constructor, serves both fromJson and toJson. A decode
 * without eventName goes through a reflective constructor cached in constructorRef so the declared
 * default name is used.
 */
package com.eldarix.guarantee.implementation.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class UserViewsGenericDeclinePageMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserViewsGenericDeclinePageMetadata>() {
  /**
   * Only eventName matches, at index 0, and other keys map to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventName")

  private val eventNameAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi, String::class.java, "eventName", "adapter(...)"
  )

  @Volatile
  private var constructorRef: Constructor<UserViewsGenericDeclinePageMetadata>? = null

  /**
   * The capacity 57 is the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(57,
      "GeneratedJsonAdapter(UserViewsGenericDeclinePageMetadata)", "toString(...)")

  override fun fromJson(reader: JsonReader): UserViewsGenericDeclinePageMetadata {
    var eventName: String? = null
    // Bit 0 stays set until eventName is read, so -1 after the loop means the key was missing.
    var mask0 = -1
    reader.beginObject()
    val __metadata: UserViewsGenericDeclinePageMetadata
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value throws instead of using the default, and a repeated eventName replaces
          // the earlier one.
          eventName = eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
              "eventName", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"eventName":"z"} clears bit 0, giving -2 (0xfffffffe), so the value is built
    // directly.
    if (mask0 == 0xfffffffe.toInt()) {
      // eventName is non-null.
      __metadata = UserViewsGenericDeclinePageMetadata(
          eventName = eventName!!)
    } else {

      // With mask0 still -1 and eventName null, this constructor applies the default name, as for
      // an input of {}.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
            ?: UserViewsGenericDeclinePageMetadata::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType ,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      __metadata = localConstructor.newInstance(
          eventName,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
    return __metadata
  }

  override fun toJson(writer: JsonWriter, `value`: UserViewsGenericDeclinePageMetadata?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // The key is written every time, even for the default value.
    writer.name("eventName")
    eventNameAdapter.toJson(writer, value.eventName)
    writer.endObject()
  }
}
