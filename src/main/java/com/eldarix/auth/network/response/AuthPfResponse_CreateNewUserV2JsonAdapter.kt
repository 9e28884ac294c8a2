/*
 * Converts CreateNewUserV2 to and from a JSON object with the keys ari, step, data, actions and
 * submit_url. fromJson gathers each value into a local variable and throws on an explicit null as
 * soon as it is read. It reports missing required keys only once the object has ended. Whether
 * step was seen decides the build path: a direct constructor call, or a reflective call to
 * Kotlin's defaults constructor that is cached in constructorRef. toJson writes the five keys in
 * one fixed order through the shared delegate adapters.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.response.AuthPfResponse.CreateNewUserV2
import com.eldarix.auth.network.response.AuthPfResponse.CreateNewUserV2.Actions
import com.eldarix.auth.network.response.AuthPfResponse.CreateNewUserV2.Data
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [AuthPfResponse.CreateNewUserV2].
 */
class AuthPfResponse_CreateNewUserV2JsonAdapter(moshi: Moshi) : JsonAdapter<CreateNewUserV2>() {
  /**
   * The index order differs from CreateNewUser: 2 is data, 3 actions and 4 submit_url, and the
   * when branches below follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions",
      "submit_url")
  /**
   * Looked up under flowAri, but reused for every String field: ari, step and submit_url.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "flowAri", "adapter(...)")
  private val dataAdapter: JsonAdapter<Data> = MoshiAdapterLookup.adapterFor(moshi, Data::class.java,
      "data", "adapter(...)")
  private val actionsAdapter: JsonAdapter<Actions> = MoshiAdapterLookup.adapterFor(moshi,
      Actions::class.java, "actions", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(52, 
      "GeneratedJsonAdapter(AuthPfResponse.CreateNewUserV2)", "toString(...)")

  override fun fromJson(reader: JsonReader): CreateNewUserV2 {
    reader.beginObject()

    var flowAri: String? = null
    var step: String? = null
    var data: Data? = null
    var actions: Actions? = null
    var submitUrl: String? = null
    // Starts with all bits set, meaning "take defaults". Reading step clears the bit with value 2,
    // which leaves -3.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key outside the options list is discarded along with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // JSON null for a required key throws immediately. A duplicate key just replaces the
          // earlier value.
          flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
        }
        1 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }
          // Set only after the null check above, so -3 guarantees that step is non-null.
          mask0 = -3
        }
        2 -> {
          data = dataAdapter.fromJson(reader)
          if (data == null) {
            // The error reports the property as data_ and the JSON key as data.
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        3 -> {
          actions = actionsAdapter.fromJson(reader)
          if (actions == null) {
            throw Util.unexpectedNull("actions", "actions", reader)
          }
        }
        4 -> {
          submitUrl = stringAdapter.fromJson(reader)
          if (submitUrl == null) {
            throw Util.unexpectedNull("submitUrl", "submit_url", reader)
          }
        }
      }
    }

    reader.endObject()

    // When step was present, all arguments are known, so the plain constructor runs; the cast of
    // step holds because of the check in branch 1.
    if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      return CreateNewUserV2(
          flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step = step as String,
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
          submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader)
      )
    } else {
      // Without step, fetch the synthetic constructor whose parameters are the five properties, an
      // Int mask and Kotlin's default-constructor marker. It is looked up once and then reused.
      val localConstructor = constructorRef ?: CreateNewUserV2::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Data::class.java, Actions::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The field is volatile, so other threads see the cached constructor. Concurrent first
        // calls may each store one, and that is harmless.
        constructorRef = it
      }
      // mask0 is still -1 and step is null, so step takes its declared default. Missing ari, data,
      // actions or submit_url still throw missingProperty before the call.
      return localConstructor.newInstance(
          flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
          step,
          data ?: throw Util.missingProperty("data_", "data", reader),
          actions ?: throw Util.missingProperty("actions", "actions", reader),
          submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateNewUserV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The output key order is fixed here, independent of input order.
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("actions")
    actionsAdapter.toJson(writer, value_.actions)
    writer.name("submit_url")
    stringAdapter.toJson(writer, value_.submitUrl)
    writer.endObject()
  }

  /**
   * Cached defaults-mask constructor of [AuthPfResponse.CreateNewUserV2]; null until first looked up.
   */
  @Volatile
  private var constructorRef: Constructor<CreateNewUserV2>? = null
}
