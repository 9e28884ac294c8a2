/*
 * Converts JSON objects to and from NetworkEmbeddedServiceConfig. fromJson reads keys in any order
 * and dispatches each one by its options index to a String, list or nullable object adapter; the
 * forms list adapter parses every element as a NetworkDorveNoConfiguration. name, deploymentType
 * and forms are required and are checked after the object closes, while the other two may be
 * absent or null. toJson writes all five keys in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkEmbeddedServiceConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkEmbeddedServiceConfig>() {
  private val options: Options = Options.of(
    "name",
    "deploymentType",
    "forms",
    "termsAndConditions",
    "choiceListConfig",
  )

  /**
   * Shared by name and deploymentType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
  private val listOfNetworkDorveNoConfigurationAdapter: JsonAdapter<List<NetworkDorveNoConfiguration>> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
          NetworkDorveNoConfiguration::class.java), emptySet(), "forms")
  /**
   * Nullable adapter, so a JSON null here is stored as null instead of throwing as it does for the
   * required fields.
   */
  private val nullableNetworkTermsAndConditionsAdapter: JsonAdapter<NetworkTermsAndConditions?> = moshi.adapter(NetworkTermsAndConditions::class.java, emptySet(),
      "termsAndConditions")
  private val nullableNetworkChoiceListConfigurationAdapter: JsonAdapter<NetworkChoiceListConfiguration?> = moshi.adapter(NetworkChoiceListConfiguration::class.java, emptySet(),
      "choiceListConfig")

  /**
   * Capacity 50 is the exact result length: 21 prefix characters, 28 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("NetworkEmbeddedServiceConfig").append(')')
  }

  public override fun fromJson(reader: JsonReader): NetworkEmbeddedServiceConfig {
    var name: String? = null
    var deploymentType: String? = null
    var forms: List<NetworkDorveNoConfiguration>? = null
    // The two optional locals stay null whether the key is absent or explicitly null, so the
    // result cannot tell these cases apart.
    var termsAndConditions: NetworkTermsAndConditions? = null
    var choiceListConfig: NetworkChoiceListConfiguration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name or deploymentType throws unexpectedNull immediately. A repeated key
        // overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> deploymentType =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deploymentType",
                "deploymentType", reader)
        // forms may be an empty array. An error inside any nested form propagates and aborts
        // parsing of the whole config.
        2 -> forms =
            listOfNetworkDorveNoConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forms",
                "forms", reader)
        3 -> termsAndConditions = nullableNetworkTermsAndConditionsAdapter.fromJson(reader)
        4 -> choiceListConfig = nullableNetworkChoiceListConfigurationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops an unknown key and its whole value, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run in order, so {"name":"a","forms":[]} fails on deploymentType. Optional
    // fields pass through unchecked.
    return NetworkEmbeddedServiceConfig(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        deploymentType = deploymentType ?: throw Util.missingProperty("deploymentType",
            "deploymentType", reader),
        forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
        termsAndConditions = termsAndConditions,
        choiceListConfig = choiceListConfig
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkEmbeddedServiceConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("deploymentType")
    stringAdapter.toJson(writer, value_.deploymentType)
    writer.name("forms")
    listOfNetworkDorveNoConfigurationAdapter.toJson(writer, value_.forms)
    writer.name("termsAndConditions")
    nullableNetworkTermsAndConditionsAdapter.toJson(writer, value_.termsAndConditions)
    writer.name("choiceListConfig")
    nullableNetworkChoiceListConfigurationAdapter.toJson(writer, value_.choiceListConfig)
    writer.endObject()
  }
}
