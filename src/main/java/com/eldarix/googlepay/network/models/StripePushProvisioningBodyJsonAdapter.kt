/*
 * Moshi adapter for StripePushProvisioningBody. fromJson records in a bit mask which defaulted
 * fields were present. It then calls either the public constructor or, when some are missing, a
 * synthetic defaults constructor that is found by reflection and cached. toJson writes all three
 * keys.
 */
package com.eldarix.googlepay.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StripePushProvisioningBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StripePushProvisioningBody>() {
  private val options = JsonReader.Options.of("stripe_api_version", "device_type",
      "wallet_type")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "stipeApiVersion", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<StripePushProvisioningBody>? = null

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(48,
        "GeneratedJsonAdapter(StripePushProvisioningBody)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): StripePushProvisioningBody {
    var stipeApiVersion: String? = null
    var deviceType: String? = null
    var walletType: String? = null
    // Every bit starts set. Reading device_type clears bit 1 and reading wallet_type clears bit 2.
    // Bit 0 belongs to stipeApiVersion, which has no default, so it is never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, so the loop moves on to the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of being accepted, because the property is
          // non-null.
          stipeApiVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stipeApiVersion",
              "stripe_api_version", reader)
        }
        1 -> {
          deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "device_type",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          walletType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletType", "wallet_type",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // -7 is 0xfffffff9, meaning both defaulted bits are cleared. Example: sending only
    // stripe_api_version and wallet_type gives mask -5, so the else branch runs and deviceType
    // takes its default.
    return if (mask == -7) {
      StripePushProvisioningBody(
          stipeApiVersion ?: throw Util.missingProperty("stipeApiVersion", "stripe_api_version", reader),
          deviceType as String,
          walletType as String)
    } else {
      // Looked up on first use and stored in the volatile field. Concurrent first calls may each
      // do the lookup and store the same constructor.
      val localConstructor: Constructor<StripePushProvisioningBody>? = this.constructorRef
          ?: StripePushProvisioningBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Set mask bits tell the synthetic constructor which arguments to replace with their
      // defaults; the trailing null fills the marker parameter.
      localConstructor!!.newInstance(
          stipeApiVersion ?: throw Util.missingProperty("stipeApiVersion", "stripe_api_version", reader),
          deviceType,
          walletType,
          mask,
          null)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: StripePushProvisioningBody?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stripe_api_version")
    stringAdapter.toJson(writer, value_.stipeApiVersion)
    writer.name("device_type")
    stringAdapter.toJson(writer, value_.deviceType)
    writer.name("wallet_type")
    stringAdapter.toJson(writer, value_.walletType)
    writer.endObject()
  }
}
