/*
 * Reads and writes UserViewsCreditFrozenDeclinePageMetadata as a JSON object with the single key
 * eventName. Decoding and encoding share one String adapter that is looked up once at
 * construction. fromJson keeps a reflective constructor in constructorRef and uses it only when
 * eventName is absent, so the data class default applies.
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

class UserViewsCreditFrozenDeclinePageMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserViewsCreditFrozenDeclinePageMetadata>() {
  /**
   * selectName returns 0 for eventName and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventName")

  private val eventNameAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi, String::class.java, "eventName", "adapter(...)"
  )

  @Volatile
  private var constructorRef: Constructor<UserViewsCreditFrozenDeclinePageMetadata>? = null

  /**
   * The capacity 62 is the exact length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(62,
      "GeneratedJsonAdapter(UserViewsCreditFrozenDeclinePageMetadata)", "toString(...)")

  override fun fromJson(reader: JsonReader): UserViewsCreditFrozenDeclinePageMetadata {
    var eventName: String? = null
    // All bits start set, and reading eventName clears bit 0, so a final -1 means the key never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    val __metadata: UserViewsCreditFrozenDeclinePageMetadata
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of using the default, and a repeated key
          // overwrites the earlier value.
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
    // For example, {"eventName":"x"} leaves mask0 at -2 (0xfffffffe), so the plain constructor
    // gets "x".
    if (mask0 == 0xfffffffe.toInt()) {
      // eventName is non-null.
      __metadata = UserViewsCreditFrozenDeclinePageMetadata(
          eventName = eventName!!)
    } else {

      // For {} mask0 stays -1, and passing it with a null eventName makes Kotlin's
      // default-arguments constructor supply the declared name.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef
            ?: UserViewsCreditFrozenDeclinePageMetadata::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType ,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      __metadata = localConstructor.newInstance(
          eventName,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
    return __metadata
  }

  override fun toJson(writer: JsonWriter, `value`: UserViewsCreditFrozenDeclinePageMetadata?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // The key is written even when its value equals the default.
    writer.name("eventName")
    eventNameAdapter.toJson(writer, value.eventName)
    writer.endObject()
  }
}
