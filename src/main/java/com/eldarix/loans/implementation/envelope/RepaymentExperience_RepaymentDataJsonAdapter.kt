/*
 * Reads and writes RepaymentExperience.RepaymentData as a JSON object with the keys success,
 * showJaldelin, destination and plaidLaunchData, passing each value to an adapter looked up from
 * Moshi. fromJson matches keys by index, records in a bit mask which of destination and
 * plaidLaunchData appeared, then picks the plain constructor or a reflectively found defaulting
 * one. toJson writes all four keys in fixed order.
 */
package com.eldarix.loans.implementation.envelope

import app.callbacks2.ShopOrigin
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RepaymentExperience_RepaymentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RepaymentExperience.RepaymentData>() {
  /**
   * Index order must match the branches in fromJson: 0 success, 1 showJaldelin, 2 destination, 3
   * plaidLaunchData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "showJaldelin",
      "destination", "plaidLaunchData")

  /**
   * One boxed Boolean adapter serves both success and showJaldelin, so a JSON null or an absent key
   * leaves the field null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaObjectType, "success", "adapter(...)")

  private val destinationAdapter: JsonAdapter<ShopOrigin?> = MoshiAdapterLookup.adapterFor(moshi,
      ShopOrigin::class.java, "destination", "adapter(...)")

  private val plaidLaunchDataAdapter: JsonAdapter<RepaymentExperience.PlaidLaunchData?> =
      MoshiAdapterLookup.adapterFor(moshi, RepaymentExperience.PlaidLaunchData::class.java,
      "plaidLaunchData", "adapter(...)")

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorCache: Constructor<RepaymentExperience.RepaymentData>? = null

  override fun fromJson(reader: JsonReader): RepaymentExperience.RepaymentData {
    var success: Boolean? = null
    var showJaldelin: Boolean? = null
    var destination: ShopOrigin? = null
    var plaidLaunchData: RepaymentExperience.PlaidLaunchData? = null
    // All bits start set; reading destination clears bit 2 and reading plaidLaunchData clears bit
    // 3.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> success = booleanAdapter.fromJson(reader)
        1 -> showJaldelin = booleanAdapter.fromJson(reader)
        2 -> {
          destination = destinationAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          plaidLaunchData = plaidLaunchDataAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Both keys present gives -1 and 0xfffffffb, then and 0xfffffff7, which is 0xfffffff3; a
    // repeated key clears the same bit again and changes nothing.
    return if (mask == 0xfffffff3.toInt()) {
      RepaymentExperience.RepaymentData(
          success = success,
          showJaldelin = showJaldelin,
          destination = destination,
          plaidLaunchData = plaidLaunchData
      )
    } else {
      // Reflection fallback when constructor parameters are absent or defaulted.
      val localConstructor = constructorCache ?: RepaymentExperience.RepaymentData::class.java.
          getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          ShopOrigin::class.java, RepaymentExperience.PlaidLaunchData::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
      // Bits still set mark parameters for their defaults: with only destination read, mask is
      // 0xfffffffb, so plaidLaunchData takes its default.
      localConstructor.newInstance(success, showJaldelin, destination, plaidLaunchData, mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: RepaymentExperience.RepaymentData?) {
    // A null top-level value throws rather than writing JSON null.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("showJaldelin")
    booleanAdapter.toJson(writer, value.showJaldelin)
    writer.name("destination")
    destinationAdapter.toJson(writer, value.destination)
    writer.name("plaidLaunchData")
    plaidLaunchDataAdapter.toJson(writer, value.plaidLaunchData)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RepaymentExperience.RepaymentData").append(')')
    }
}
