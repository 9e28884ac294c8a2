/*
 * Reads and writes RewardsHubDetailPageResponse, mapping the JSON keys title, modules,
 * help_center_url and merchant_list onto its properties. fromJson collects each value into a local
 * and rejects explicit nulls for the three required fields. It marks a present merchant_list by
 * clearing bit 3 of mask0. After the object closes, a missing required field throws. Otherwise the
 * adapter uses the plain constructor when merchant_list was seen, or the cached reflective
 * defaults constructor with mask0 when it was not. toJson always emits all four keys in that
 * order.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RewardsHubDetailPageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsHubDetailPageResponse>() {
  /**
   * Branch indices in fromJson follow this order: 0 title, 1 modules, 2 help_center_url, 3
   * merchant_list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "modules",
      "help_center_url", "merchant_list")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  /**
   * Built from List and RewardsSection so that the element type reaches Moshi despite erasure.
   */
  private val listOfRewardsSectionAdapter: JsonAdapter<List<RewardsSection>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java,
      RewardsSection::class.java), "modules", "adapter(...)")

  private val nullableMerchantListResponseAdapter: JsonAdapter<MerchantListResponse?> =
      MoshiAdapterLookup.adapterFor(moshi, MerchantListResponse::class.java, "merchantList", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<RewardsHubDetailPageResponse>? = null

  override fun fromJson(reader: JsonReader): RewardsHubDetailPageResponse {
    var title: String? = null
    var modules: List<RewardsSection>? = null
    var helpCenterUrl: String? = null
    var merchantList: MerchantListResponse? = null
    // Only bit 3 can change here, so mask0 ends as either -1 or 0xFFFFFFF7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> modules = listOfRewardsSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "modules", "modules", reader)
        // The error reports the property name helpCenterUrl alongside its JSON key
        // help_center_url.
        2 -> helpCenterUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "helpCenterUrl", "help_center_url", reader)
        3 -> {
          merchantList = nullableMerchantListResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
      }
    }
    // If merchant_list was present, even as JSON null, mask0 is 0xFFFFFFF7 and the plain
    // constructor runs; if it was absent, mask0 stays -1 and the defaults path runs.
    reader.endObject()
    // All optional properties were present: use the primary constructor, else the one applying defaults
    return if (mask0 == 0xFFFFFFF7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      RewardsHubDetailPageResponse(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
          helpCenterUrl = helpCenterUrl ?: throw Util.missingProperty("helpCenterUrl",
              "help_center_url", reader),
          merchantList = merchantList
      )
    } else {
      // The lookup signature is the four property types, an Int for the mask and the marker type;
      // the trailing null passed below fills the marker slot.
      val localConstructor: Constructor<RewardsHubDetailPageResponse> = this.constructorRef ?:
          RewardsHubDetailPageResponse::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, String::class.java, MerchantListResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          modules ?: throw Util.missingProperty("modules", "modules", reader),
          helpCenterUrl ?: throw Util.missingProperty("helpCenterUrl", "help_center_url", reader),
          merchantList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardsHubDetailPageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("modules")
    listOfRewardsSectionAdapter.toJson(writer, value_.modules)
    writer.name("help_center_url")
    stringAdapter.toJson(writer, value_.helpCenterUrl)
    writer.name("merchant_list")
    nullableMerchantListResponseAdapter.toJson(writer, value_.merchantList)
    writer.endObject()
  }

  /**
   * The capacity 50 equals the length of the label.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(50,
      "GeneratedJsonAdapter(RewardsHubDetailPageResponse)", "toString(...)")
}
