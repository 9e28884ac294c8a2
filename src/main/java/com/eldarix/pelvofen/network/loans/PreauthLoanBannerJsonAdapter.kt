/*
 * Reads and writes PreauthLoanBanner as a JSON object with snake_case keys, using one adapter per
 * property type, each obtained once at construction. fromJson stores the value of each recognised
 * key in a nullable local and skips unknown keys. After endObject it requires only preauth_state
 * and passes the other four through, as null when they are absent. toJson writes all five keys in
 * the order of options through the same adapters.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class PreauthLoanBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreauthLoanBanner>() {
  /**
   * Index order must match the when branches in fromJson: preauth_state is 0 and application_ari
   * is 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("preauth_state", "preauth_cta", "preauth_loan", "debit_title", "application_ari")

  /**
   * The only adapter whose result is checked for null, because preauthState is the one required
   * property.
   */
  private val preauthStateAdapter: JsonAdapter<PreauthLoanBanner.PreauthState> =
      MoshiAdapterLookup.adapterFor(moshi, PreauthLoanBanner.PreauthState::class.java, "preauthState", "adapter(...)")

  private val nullablePreauthCTAAdapter: JsonAdapter<PreauthCTA?> =
      MoshiAdapterLookup.adapterFor(moshi, PreauthCTA::class.java, "preauthCta", "adapter(...)")

  private val nullablePreauthLoanDetailsAdapter: JsonAdapter<PreauthLoanDetails?> =
      MoshiAdapterLookup.adapterFor(moshi, PreauthLoanDetails::class.java, "preauthLoan", "adapter(...)")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "debitTitle", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "applicationAri", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
      "GeneratedJsonAdapter(PreauthLoanBanner)", "toString(...)")

  public override fun fromJson(reader: JsonReader): PreauthLoanBanner {
    // Locals start as null, and a repeated key overwrites the earlier value. A preauthState still
    // null after the loop means its key never appeared.
    var preauthState: PreauthLoanBanner.PreauthState? = null
    var preauthCta: PreauthCTA? = null
    var preauthLoan: PreauthLoanDetails? = null
    var debitTitle: AffirmarkCopyItem? = null
    var applicationAri: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value moves the reader on to the next entry.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for the state fails at once with unexpectedNull, which is separate from
          // the missingProperty error for an absent key below.
          preauthState = preauthStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preauthState",
              "preauth_state", reader)
        }
        // The other fields take whatever their nullable adapters return, including null, without
        // any check.
        1 -> preauthCta = nullablePreauthCTAAdapter.fromJson(reader)
        2 -> preauthLoan = nullablePreauthLoanDetailsAdapter.fromJson(reader)
        3 -> debitTitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        4 -> applicationAri = nullableStringAdapter.fromJson(reader)
      }
    }
    // Validation comes after endObject, so the whole object is consumed before a missing state is
    // reported.
    reader.endObject()
    return PreauthLoanBanner(
        preauthState = preauthState ?: throw Util.missingProperty("preauthState", "preauth_state", reader),
        preauthCta = preauthCta,
        preauthLoan = preauthLoan,
        debitTitle = debitTitle,
        applicationAri = applicationAri
    )
  }

  /**
   * Writes every key, the nullable ones included, in a fixed order. A null banner is refused,
   * because null handling belongs to a nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: PreauthLoanBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preauth_state")
    preauthStateAdapter.toJson(writer, value_.preauthState)
    writer.name("preauth_cta")
    nullablePreauthCTAAdapter.toJson(writer, value_.preauthCta)
    writer.name("preauth_loan")
    nullablePreauthLoanDetailsAdapter.toJson(writer, value_.preauthLoan)
    writer.name("debit_title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.debitTitle)
    writer.name("application_ari")
    nullableStringAdapter.toJson(writer, value_.applicationAri)
    writer.endObject()
  }
}
