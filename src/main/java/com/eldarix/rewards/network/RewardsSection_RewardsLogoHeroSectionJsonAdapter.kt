/*
 * Maps a JSON object to and from RewardsSection.RewardsLogoHeroSection via Moshi, using one
 * delegate adapter per field built when the adapter is created. fromJson reads keys in any order
 * and tracks which defaulted properties (locked, copy, viewAllAction) appeared by clearing bits in
 * mask0. It picks the direct constructor only when all three did; otherwise it uses the Kotlin
 * default-argument constructor found by reflection and cached in constructorRef. toJson writes all
 * six keys in a fixed order.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RewardsSection_RewardsLogoHeroSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsSection.RewardsLogoHeroSection>() {
  /**
   * Positions here are the indexes selectName returns, so the when branches 0 to 5 rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("module_type", "title", "locked",
      "copy", "merchants", "view_all")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "moduleType")

  private val rewardsHubCopyWithStrikeAdapter:
      JsonAdapter<RewardsHubCopyWithStrike> =
      moshi.adapter(RewardsHubCopyWithStrike::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "locked")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "copy")

  private val listOfRewardsMerchantAdapter: JsonAdapter<List<RewardsMerchant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardsMerchant::class.java),
      emptySet(), "merchants")

  /**
   * The property viewAllAction is read from and written to the JSON key view_all; this adapter
   * accepts JSON null.
   */
  private val nullableActionRewardsHubDetailPageAdapter:
      JsonAdapter<Action.ActionRewardsHubDetailPage?> =
      moshi.adapter(Action.ActionRewardsHubDetailPage::class.java, emptySet(), "viewAllAction")

  @Volatile
  private var constructorRef:
      Constructor<RewardsSection.RewardsLogoHeroSection>? = null

  override fun fromJson(reader: JsonReader): RewardsSection.RewardsLogoHeroSection {
    // A set bit tells the default-argument constructor to use that parameter's default; bits 2, 3
    // and 5 match the positions of locked, copy and viewAllAction.
    var mask0 = -1
    var moduleType: String? = null
    var title: RewardsHubCopyWithStrike? = null
    // Non-null so it can be boxed into the reflective call when the key is missing; bit 2 then
    // stays set and the constructor's default wins.
    var locked: Boolean? = false
    var copy: AffirmCopy? = null
    var merchants: List<RewardsMerchant>? = null
    var viewAllAction: Action.ActionRewardsHubDetailPage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> moduleType = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("moduleType", "module_type", reader)
        1 -> title = this.rewardsHubCopyWithStrikeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        2 -> {
          locked = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("locked", "locked", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          copy = this.nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // merchants has no default: null throws unexpectedNull here, and absence throws
        // missingProperty after the loop.
        4 -> merchants = this.listOfRewardsMerchantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchants", "merchants", reader)
        5 -> {
          viewAllAction = this.nullableActionRewardsHubDetailPageAdapter.fromJson(reader)
          // 0xffffffdf clears bit 5 (value 32), the sixth constructor parameter.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffd3 is all bits set minus 4, 8 and 32. Example: a payload without view_all leaves
    // mask0 at 0xfffffff3, so the reflective call runs and viewAllAction gets its declared
    // default.
    return if (mask0 == 0xffffffd3.toInt()) {
      RewardsSection.RewardsLogoHeroSection(
        moduleType = moduleType ?: throw Util.missingProperty("moduleType", "module_type",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        locked = locked!!,
        copy = copy,
        merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
        viewAllAction = viewAllAction
      )
    } else {
      val localConstructor: Constructor<RewardsSection.RewardsLogoHeroSection> =
          this.constructorRef ?:
          RewardsSection.RewardsLogoHeroSection::class.java.getDeclaredConstructor(
              String::class.java, RewardsHubCopyWithStrike::class.java, Boolean::class.java,
              AffirmCopy::class.java, List::class.java, Action.ActionRewardsHubDetailPage::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Arguments follow constructor order, then the mask, then null for the
      // DefaultConstructorMarker.
      localConstructor.newInstance(
          moduleType ?: throw Util.missingProperty("moduleType", "module_type", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          locked,
          copy,
          merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
          viewAllAction,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardsSection.RewardsLogoHeroSection?) {
    // Only non-null values are written; wrap with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_type")
    this.stringAdapter.toJson(writer, value_.moduleType)
    writer.name("title")
    this.rewardsHubCopyWithStrikeAdapter.toJson(writer, value_.title)
    writer.name("locked")
    this.booleanAdapter.toJson(writer, value_.locked)
    writer.name("copy")
    this.nullableAffirmCopyAdapter.toJson(writer, value_.copy)
    writer.name("merchants")
    this.listOfRewardsMerchantAdapter.toJson(writer, value_.merchants)
    writer.name("view_all")
    this.nullableActionRewardsHubDetailPageAdapter.toJson(writer, value_.viewAllAction)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"RewardsSection.RewardsLogoHeroSection"})"
}
