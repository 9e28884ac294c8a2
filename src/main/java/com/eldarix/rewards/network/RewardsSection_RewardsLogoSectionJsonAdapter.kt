/*
 * Converts RewardsSection.RewardsLogoSection to and from a JSON object with keys module_type,
 * title, locked, copy and merchants, delegating each value to an adapter fetched from Moshi once
 * at construction. fromJson accepts keys in any order and records in mask0 which of locked and
 * copy arrived. It then builds the object either directly or through a cached reflective
 * default-argument constructor. toJson writes all five keys in a fixed order.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class RewardsSection_RewardsLogoSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsSection.RewardsLogoSection>() {
  /**
   * selectName returns a key's index in this list, so the numbered when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("module_type", "title", "locked", "copy", "merchants")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "moduleType")

  private val rewardsHubCopyWithStrikeAdapter: JsonAdapter<RewardsHubCopyWithStrike> =
      moshi.adapter(RewardsHubCopyWithStrike::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "copy")

  private val listOfRewardsMerchantAdapter: JsonAdapter<List<RewardsMerchant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardsMerchant::class.java),
      emptySet(), "merchants")

  /**
   * Looked up lazily on first use, and volatile so other threads see the cached constructor once
   * it is set.
   */
  @Volatile
  private var constructorRef: Constructor<RewardsSection.RewardsLogoSection>? = null

  override fun fromJson(reader: JsonReader): RewardsSection.RewardsLogoSection {
    var result0: RewardsSection.RewardsLogoSection? = null

    var result: RewardsSection.RewardsLogoSection? = null

    // Starts as -1, with all 32 bits set; reading locked clears bit 2 and reading copy clears bit
    // 3. A bit still set tells the default-argument constructor to use that parameter's default.
    var mask0 = -1
    var moduleType: String? = null
    var title: RewardsHubCopyWithStrike? = null
    // A placeholder only: if locked is absent, its bit stays set and the constructor's default
    // applies instead of this false.
    var locked: Boolean = false
    var copy: AffirmCopy? = null

    var merchants: List<RewardsMerchant>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          moduleType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleType",
              "module_type", reader)
        }
        1 -> {
          title = rewardsHubCopyWithStrikeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        2 -> {
          locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked",
              reader)
          // 0xfffffffb is -1 with only bit 2 cleared.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit JSON null is accepted and still clears bit 3, so copy stays null instead
          // of taking its default.
          copy = nullableAffirmCopyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          merchants = listOfRewardsMerchantAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("merchants", "merchants", reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 has bits 2 and 3 cleared, so this path runs only when both locked and copy were
    // read; any other mask needs defaults filled in.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are provided, invoke the constructor.
      @Suppress("UNCHECKED_CAST")
      result = RewardsSection.RewardsLogoSection(
           moduleType = moduleType ?: throw Util.missingProperty("moduleType", "module_type",
              reader),
           title = title ?: throw Util.missingProperty("title", "title", reader),
           locked = locked,
           copy = copy,
           merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = this.constructorRef
      // Targets the synthetic constructor Kotlin generates for default arguments, which takes the
      // five properties followed by the int mask and a marker argument.
      if (localConstructorRef == null) {
        localConstructorRef =
            RewardsSection.RewardsLogoSection::class.java.getDeclaredConstructor(String::class.java,
            RewardsHubCopyWithStrike::class.java, Boolean::class.java, AffirmCopy::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }

      result0 = localConstructorRef.newInstance(
          moduleType ?: throw Util.missingProperty("moduleType", "module_type", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          locked,
          copy,
          merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
          mask0,
          null
      )
    }

    // Exactly one branch above assigns its variable, so the !! holds whenever fromJson reaches
    // this line.
    return result ?: result0!!
  }

  override fun toJson(writer: JsonWriter, value_: RewardsSection.RewardsLogoSection?) {
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_type")
    stringAdapter.toJson(writer, value_.moduleType)
    writer.name("title")
    rewardsHubCopyWithStrikeAdapter.toJson(writer, value_.title)
    writer.name("locked")
    booleanAdapter.toJson(writer, value_.locked)
    writer.name("copy")
    nullableAffirmCopyAdapter.toJson(writer, value_.copy)
    writer.name("merchants")
    listOfRewardsMerchantAdapter.toJson(writer, value_.merchants)
    writer.endObject()
  }

  /**
   * 55 is the exact length: 21 characters for GeneratedJsonAdapter(, 33 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RewardsSection.RewardsLogoSection").append(')') }
}
