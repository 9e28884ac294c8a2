/*
 * Converts GetManageDirectDepositMobileResponse to and from JSON with Moshi and treats all four
 * properties as required and non-null. The nested direct_deposit_setups array goes to a List
 * adapter that reads each element as a setup. Both CTA keys go through one shared SymeDorCTA
 * adapter. fromJson collects the values into locals and builds the response only after endObject.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetManageDirectDepositMobileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetManageDirectDepositMobileResponse>() {

  /**
   * selectName returns indices in this order: title 0, direct_deposit_setups 1, see_activity_cta
   * 2, setup_direct_deposit_cta 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "direct_deposit_setups", "see_activity_cta", "setup_direct_deposit_cta")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private
      /**
       * Built with Types.newParameterizedType, so Moshi resolves a List adapter whose elements use
       * the setup type's adapter. An empty array gives an empty list, which passes the null checks
       * below.
       */
      val listOfGetManageDirectDepositMobileResponseDirectDepositSetupAdapter:
      JsonAdapter<List<GetManageDirectDepositMobileResponseDirectDepositSetup>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java,
              GetManageDirectDepositMobileResponseDirectDepositSetup::class.java),
          emptySet(), "directDepositSetups")

  /**
   * seeActivityCta and setupDirectDepositCta share this adapter because both have the non-null
   * SymeDorCTA type.
   */
  private
      val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
      moshi.adapter(SymeDorCTA::class.java, emptySet(), "seeActivityCta")

  /**
   * Capacity 58 is exactly the appended text: 21 characters of prefix, 36 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(GetManageDirectDepositMobileResponse)")
  }

  override
      fun fromJson(reader: JsonReader): GetManageDirectDepositMobileResponse {
    var title: String? = null
    var directDepositSetups:
        List<GetManageDirectDepositMobileResponseDirectDepositSetup>? =
        null
    var seeActivityCta: SymeDorCTA? = null
    var setupDirectDepositCta: SymeDorCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key that is not in options is dropped together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // A JSON null for the array throws at once, while a missing key is reported only after the
        // loop through missingProperty.
        1 -> directDepositSetups = listOfGetManageDirectDepositMobileResponseDirectDepositSetupAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("directDepositSetups", "direct_deposit_setups", reader)
        2 -> seeActivityCta = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "seeActivityCta", "see_activity_cta", reader)
        3 -> setupDirectDepositCta =
            symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setupDirectDepositCta",
                "setup_direct_deposit_cta", reader)
      }
    }
    reader.endObject()
    // Checks run in the order title, direct_deposit_setups, see_activity_cta,
    // setup_direct_deposit_cta, so the thrown error names the first absent key in that order.
    return GetManageDirectDepositMobileResponse(title = title ?: throw Util.missingProperty("title", "title", reader),
        directDepositSetups = directDepositSetups ?: throw Util.missingProperty("directDepositSetups",
            "direct_deposit_setups", reader),
        seeActivityCta = seeActivityCta ?: throw Util.missingProperty("seeActivityCta", "see_activity_cta", reader),
        setupDirectDepositCta = setupDirectDepositCta
            ?: throw Util.missingProperty("setupDirectDepositCta", "setup_direct_deposit_cta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetManageDirectDepositMobileResponse?): Unit {
    // A null response cannot be written; to allow nulls, wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("direct_deposit_setups")
    listOfGetManageDirectDepositMobileResponseDirectDepositSetupAdapter.toJson(writer,
        value_.directDepositSetups)
    writer.name("see_activity_cta")
    symeDorCTAAdapter.toJson(writer, value_.seeActivityCta)
    writer.name("setup_direct_deposit_cta")
    symeDorCTAAdapter.toJson(writer, value_.setupDirectDepositCta)
    writer.endObject()
  }
}
