/*
 * Converts AXPFetchAssignmentsRequest.AXPAttributes to and from a JSON object with the keys
 * client_all_capabilities, client_platform and client_version_str, using Moshi. fromJson reads the
 * keys in any order and uses a bitmask to record whether capabilities was supplied. It then calls
 * either the plain constructor or a cached synthetic default-arguments constructor. toJson writes
 * all three keys in a fixed order, and both directions share the list and string adapters built
 * once in the constructor.
 */
package com.eldarix.experimentation.models

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AXPFetchAssignmentsRequest_AXPAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<AXPFetchAssignmentsRequest.AXPAttributes>() {

  @Volatile
  private var constructorRef: Constructor<AXPFetchAssignmentsRequest.AXPAttributes>? = null

  /**
   * selectName returns a matched key's index in this order, so 0, 1 and 2 in fromJson map to
   * capabilities, platform and version; an unmatched key yields -1 and is skipped along with its
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "client_all_capabilities", "client_platform", "client_version_str"
  )

  private val listOfStringAdapter: JsonAdapter<List<String>> =
    AdapterResolver.resolveAdapter(
      moshi,
      Types.newParameterizedType(
        MutableList::class.java,
        String::class.java
      ), "capabilities", "adapter(...)"
    )

  /**
   * One String adapter serves both platform and version.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "platform", "adapter(...)"
    )

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(62, "GeneratedJsonAdapter(AXPFetchAssignmentsRequest.AXPAttributes)", "toString(...)")

  override fun fromJson(reader: JsonReader): AXPFetchAssignmentsRequest.AXPAttributes {
    reader.beginObject()
    var capabilities: List<String>? = null
    var platform: String? = null
    var version: String? = null
    // Bit 0 is cleared once capabilities is read; otherwise its default is applied by the synthetic constructor.
    var mask: Int = -1
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default, and a repeated
          // key overwrites the earlier value.
          capabilities = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capabilities", "client_all_capabilities", reader)
          mask = mask and 0xFFFFFFFE.toInt()
        }
        1 ->
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "client_platform", reader)
        2 ->
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "client_version_str", reader)
      }
    }
    reader.endObject()
    // When capabilities was read, mask is -1 with bit 0 cleared, which is -2 (0xFFFFFFFE), so the
    // primary constructor is called directly; the cast holds because bit 0 is only cleared after a
    // non-null read.
    return if (mask == 0xFFFFFFFE.toInt()) {
      AXPFetchAssignmentsRequest.AXPAttributes(
        capabilities = capabilities as List<String>,
        platform = platform ?: throw Util.missingProperty("platform", "client_platform", reader),
        version = version ?: throw Util.missingProperty("version", "client_version_str", reader)
      )
    } else {
      // Otherwise mask is still -1; the synthetic constructor gets it with a null capabilities and
      // a trailing null marker, and the set bit 0 makes Kotlin use the parameter default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AXPFetchAssignmentsRequest.AXPAttributes> =
        this.constructorRef ?:
        (AXPFetchAssignmentsRequest.AXPAttributes::class.java.getDeclaredConstructor(MutableList::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it })
      localConstructor.newInstance(
          capabilities,
          platform ?: throw Util.missingProperty("platform", "client_platform", reader),
          version ?: throw Util.missingProperty("version", "client_version_str", reader),
          mask,
          null)
    }
  }

  /**
   * Writes every key on each call, including an empty capabilities list; a null value is rejected,
   * so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AXPFetchAssignmentsRequest.AXPAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_all_capabilities")
    listOfStringAdapter.toJson(writer, value_.capabilities)
    writer.name("client_platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("client_version_str")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
