/*
 * Converts ActionLaunchExternalDefaultBrowserData to and from a JSON object with the keys url and
 * event_id. fromJson uses a bitmask to record whether event_id was present. If it was, the primary
 * constructor is called directly. If not, the Kotlin default-arguments constructor is looked up by
 * reflection, cached in constructorRef and called, so eventId takes its declared default. toJson
 * always writes both keys.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ActionLaunchExternalDefaultBrowserDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionLaunchExternalDefaultBrowserData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "event_id")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "url",
      "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "eventId", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ActionLaunchExternalDefaultBrowserData>? = null

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(60, "GeneratedJsonAdapter(ActionLaunchExternalDefaultBrowserData)",
        "toString(...)")
  }

  override fun fromJson(reader: JsonReader): ActionLaunchExternalDefaultBrowserData {
    var url: String? = null
    var eventId: String? = null
    // -1 has every bit set, which means each parameter takes its default. Bit 1 (value 2) stands
    // for eventId and is cleared once event_id is read, even when its JSON value is null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // With {"url":"u","event_id":"e"}, mask becomes -1 and 0xfffffffd, which is -3, so this branch
    // runs. With {"url":"u"}, mask stays -1 and control falls through to the reflective path.
    if (mask == 0xfffffffd.toInt()) {
      return ActionLaunchExternalDefaultBrowserData(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          eventId = eventId,
      )
    }

    // The parameter types match the default-arguments constructor: url, eventId, the Int mask,
    // then the marker argument, for which null is passed below.
    val localConstructor: Constructor<ActionLaunchExternalDefaultBrowserData> = this.constructorRef ?:
        ActionLaunchExternalDefaultBrowserData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bit 0 of mask is also set, but url has no default, so the passed value is used. A missing
    // url throws while the arguments are evaluated, before the constructor runs.
    return localConstructor.newInstance(
        url ?: throw Util.missingProperty("url", "url", reader),
        eventId,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionLaunchExternalDefaultBrowserData?) {
    value_ ?: throw NullPointerException(
        """
              |value_ was null! Wrap in .nullSafe() to write nullable values.
                """.trimMargin())
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}
