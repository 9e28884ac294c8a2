/*
 * Reads and writes a JSON object with the keys campaign_id and merchant_ari, both nullable
 * strings, as ActionIncentivesEditorialGridPageData. fromJson reads the object once and records in
 * a bit mask which keys were seen. It then calls either the primary constructor or, when a key was
 * absent, the Kotlin synthetic default constructor, which it finds by reflection and caches in
 * constructorRef. toJson always writes both keys in the same fixed order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.network.api.anywhere.Action.ActionIncentivesEditorialGridPage.ActionIncentivesEditorialGridPageData
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Action_ActionIncentivesEditorialGridPage_ActionIncentivesEditorialGridPageDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionIncentivesEditorialGridPageData>() {
  /**
   * selectName returns the index in this list: 0 for campaign_id, 1 for merchant_ari, and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_id", "merchant_ari")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "campaignId", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ActionIncentivesEditorialGridPageData>? = null

  override fun fromJson(reader: JsonReader): ActionIncentivesEditorialGridPageData {
    var campaignId: String? = null
    var merchantAri: String? = null
    // Starts with every bit set. Clearing bit 0 or bit 1 marks that campaignId or merchantAri was
    // read, and a bit still set tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          campaignId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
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
    // Example: with both keys present, bits 0 and 1 are cleared, leaving 0xfffffffc. With only
    // campaign_id the mask stays 0xfffffffe, so the else branch runs and merchantAri takes its
    // default. An explicit JSON null still counts as present and is passed as null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ActionIncentivesEditorialGridPageData(
          campaignId,
          merchantAri
      )
    } else {
      // Let the synthetic constructor fill in defaults for absent parameters
      val localConstructor = this.constructorRef ?:
          ActionIncentivesEditorialGridPageData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              // Stores the looked-up constructor so later reads skip the reflection lookup;
              // @Volatile makes the stored reference visible to other threads.
              this@Action_ActionIncentivesEditorialGridPage_ActionIncentivesEditorialGridPageDataJsonAdapter.constructorRef = this
          }
      localConstructor.newInstance(
          campaignId,
          merchantAri,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected with an exception rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ActionIncentivesEditorialGridPageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_id")
    nullableStringAdapter.toJson(writer, value_.campaignId)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(100,
      "GeneratedJsonAdapter(Action.ActionIncentivesEditorialGridPage.ActionIncentivesEditorialGridPageData)",
      "toString(...)")
}
