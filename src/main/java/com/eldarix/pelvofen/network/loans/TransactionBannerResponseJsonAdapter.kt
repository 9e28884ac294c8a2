/*
 * Converts TransactionBannerResponse to and from JSON with Moshi, mapping seven snake_case keys
 * onto its properties. Each property has its own delegate adapter, which is obtained from the
 * Moshi instance once at construction and reused on every call. fromJson collects values into
 * locals while it scans the object, then builds the response at the end. toJson writes the same
 * seven keys in a fixed order. Only header_state is required; the other six may be absent or null.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionBannerResponse>() {
  /**
   * The order of these keys fixes the indexes selectName returns, so the branches in fromJson must
   * stay aligned with it: index 0 is header_state and 6 is alternative_copy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "header_state",
      "recent_purchases_copy",
      "preauth_info",
      "spend_and_decide_copy",
      "available_to_spend_flow_copy",
      "transaction_header_copy",
      "alternative_copy",
  )

  /**
   * The last argument is the property name Moshi reports if it finds no adapter for this type.
   */
  private val headerStateAdapter: JsonAdapter<TransactionBannerResponse.HeaderState> =
      moshi.adapter(TransactionBannerResponse.HeaderState::class.java, emptySet(), "headerState")

  /**
   * This adapter is nullable because the property is optional: a JSON null leaves
   * recentPurchasesCopy null instead of failing.
   */
  private val nullableHomePageRecentPurchasesCopyAdapter:
      JsonAdapter<HomePageRecentPurchasesCopy?> =
      moshi.adapter(HomePageRecentPurchasesCopy::class.java, emptySet(), "recentPurchasesCopy")

  private val nullableTransactionPreauthLoanInfoAdapter: JsonAdapter<TransactionPreauthLoanInfo?> =
      moshi.adapter(TransactionPreauthLoanInfo::class.java, emptySet(), "preauthInfo")

  private val nullableSpendAndDecideCopyAdapter: JsonAdapter<SpendAndDecideCopy?> =
      moshi.adapter(SpendAndDecideCopy::class.java, emptySet(), "spendAndDecideCopy")

  private val nullableAvailableToSpendFlowCopyAdapter: JsonAdapter<AvailableToSpendFlowCopy?> =
      moshi.adapter(
          AvailableToSpendFlowCopy::class.java,
          emptySet(),
          "availableToSpendFlowCopy",
      )

  private val nullableTransactionHeaderCopyAdapter: JsonAdapter<TransactionHeaderCopy?> =
      moshi.adapter(TransactionHeaderCopy::class.java, emptySet(), "transactionHeaderCopy")

  private val nullableTitledListEntryAdapter: JsonAdapter<TitledListEntry?> =
      moshi.adapter(TitledListEntry::class.java, emptySet(), "alternativeCopy")

  /**
   * The capacity 47 is the exact length of the built string: 21 for the prefix, 25 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransactionBannerResponse").append(')')
  }

  /**
   * A repeated key overwrites the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): TransactionBannerResponse {
    // After the loop, a null local means the key was absent or, for the optional properties, held
    // null.
    var headerState: TransactionBannerResponse.HeaderState? = null
    var recentPurchasesCopy: HomePageRecentPurchasesCopy? = null
    var preauthInfo: TransactionPreauthLoanInfo? = null
    var spendAndDecideCopy: SpendAndDecideCopy? = null
    var availableToSpendFlowCopy: AvailableToSpendFlowCopy? = null
    var transactionHeaderCopy: TransactionHeaderCopy? = null
    var alternativeCopy: TitledListEntry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A header_state that is present but null fails here, separately from the missing-key
          // failure after the loop.
          headerState =
              headerStateAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("headerState", "header_state", reader)
        }
        1 -> recentPurchasesCopy = nullableHomePageRecentPurchasesCopyAdapter.fromJson(reader)
        2 -> preauthInfo = nullableTransactionPreauthLoanInfoAdapter.fromJson(reader)
        3 -> spendAndDecideCopy = nullableSpendAndDecideCopyAdapter.fromJson(reader)
        4 -> availableToSpendFlowCopy = nullableAvailableToSpendFlowCopyAdapter.fromJson(reader)
        5 -> transactionHeaderCopy = nullableTransactionHeaderCopyAdapter.fromJson(reader)
        6 -> alternativeCopy = nullableTitledListEntryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it cannot match, so skipName runs first; the
          // skipped value may be a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only headerState can fail here: input such as {} throws missingProperty, which names both
    // headerState and header_state.
    return TransactionBannerResponse(
        headerState = headerState ?: throw Util.missingProperty("headerState", "header_state", reader),
        recentPurchasesCopy = recentPurchasesCopy,
        preauthInfo = preauthInfo,
        spendAndDecideCopy = spendAndDecideCopy,
        availableToSpendFlowCopy = availableToSpendFlowCopy,
        transactionHeaderCopy = transactionHeaderCopy,
        alternativeCopy = alternativeCopy,
    )
  }

  /**
   * All seven keys are written in options order, whether or not their values are null.
   */
  override fun toJson(writer: JsonWriter, `value`: TransactionBannerResponse?) {
    // A null response is refused outright; callers that need null output wrap this adapter with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header_state")
    headerStateAdapter.toJson(writer, `value`.headerState)
    writer.name("recent_purchases_copy")
    nullableHomePageRecentPurchasesCopyAdapter.toJson(writer, `value`.recentPurchasesCopy)
    writer.name("preauth_info")
    nullableTransactionPreauthLoanInfoAdapter.toJson(writer, `value`.preauthInfo)
    writer.name("spend_and_decide_copy")
    nullableSpendAndDecideCopyAdapter.toJson(writer, `value`.spendAndDecideCopy)
    writer.name("available_to_spend_flow_copy")
    nullableAvailableToSpendFlowCopyAdapter.toJson(writer, `value`.availableToSpendFlowCopy)
    writer.name("transaction_header_copy")
    nullableTransactionHeaderCopyAdapter.toJson(writer, `value`.transactionHeaderCopy)
    writer.name("alternative_copy")
    nullableTitledListEntryAdapter.toJson(writer, `value`.alternativeCopy)
    writer.endObject()
  }
}
