/*
 * Reads and writes XOffActivationRequestBody as JSON under the keys activation_state and
 * campaign_id. fromJson collects both fields and records in mask0 which defaulted parameters were
 * present. If campaign_id appeared, it calls the primary constructor directly. Otherwise it calls
 * the synthetic default-arguments constructor through reflection, caching that constructor in
 * constructorRef for later calls. toJson writes both names, passing campaign_id to its adapter
 * even when it is null.
 */
package com.eldarix.gardaro.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class XOffActivationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<XOffActivationRequestBody>() {
  /**
   * Index 0 is activation_state and 1 is campaign_id, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activation_state", "campaign_id")

  private val activationStateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "activationState")

  private val campaignIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignId")

  /**
   * Volatile so a constructor cached by one thread is visible to others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<XOffActivationRequestBody>? = null

  override fun fromJson(reader: JsonReader): XOffActivationRequestBody {
    var activationState: String? = null
    var campaignId: String? = null
    // Starts with all bits set; a set bit tells the default-arguments constructor to use the
    // Kotlin default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activationState = activationStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activationState", "activation_state", reader)

        1 -> {
          campaignId = campaignIdAdapter.fromJson(reader)
          // Clears bit 1 (the result is -3), even when the value was JSON null, so an explicit
          // null counts as given and is not replaced by the default.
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
    // Example: {"activation_state":"on"} leaves mask0 at -1, so this branch is skipped and
    // campaignId gets its default through the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be called directly
      return XOffActivationRequestBody(
          activationState = activationState ?: throw Util.missingProperty("activationState",
              "activation_state", reader),
          campaignId = campaignId
      )
    }
    // Read once into a local so the null check and the call use the same reference.
    val localConstructorRef = constructorRef
    val result = if (localConstructorRef == null) {
      // Reflectively fetch the constructor and cache it
      val constructor = XOffActivationRequestBody::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      // The trailing null fills the marker parameter that the default-arguments constructor
      // requires.
      constructor.newInstance(
          activationState ?: throw Util.missingProperty("activationState", "activation_state", reader),
          campaignId,
          mask0,
          null
      )
    } else {
      // Already fetched the constructor, use it
      localConstructorRef.newInstance(
          activationState ?: throw Util.missingProperty("activationState", "activation_state", reader),
          campaignId,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: XOffActivationRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_state")
    activationStateAdapter.toJson(writer, value_.activationState)
    writer.name("campaign_id")
    campaignIdAdapter.toJson(writer, value_.campaignId)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("XOffActivationRequestBody").append(')')
    }
}
