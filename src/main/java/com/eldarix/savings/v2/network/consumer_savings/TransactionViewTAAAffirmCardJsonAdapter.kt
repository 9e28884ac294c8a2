/*
 * Moshi adapter that converts TransactionViewTAAAffirmCard to and from a JSON object with
 * snake_case keys. Reading walks the object once, matches each key by its index in a fixed option
 * list, and keeps decoded values in local nullable variables. The card is built only after the
 * object is closed. A required field fails when its value is JSON null and also when its key never
 * appears, while an optional field is left null. Writing emits each key in the same order as the
 * option list.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class TransactionViewTAAAffirmCardJsonAdapter(moshi: Moshi) :
  JsonAdapter<TransactionViewTAAAffirmCard>() {

  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on those
   * positions, so reordering names here without updating the branches would send values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "transaction_date",
      "transaction_status",
      "posted_date",
      "purchase_id",
      "amount_in_cents",
      "currency",
      "from_account",
      "edu_module",
      "related_transactions"
  )

  /**
   * A single instance decodes title, transaction_status and currency, and fromJson turns any null
   * it returns into an error.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val dateAdapter: JsonAdapter<Date> =
      moshi.adapter(Date::class.java, emptySet(), "transactionDate")

  /**
   * The same Date type as dateAdapter, but declared nullable so that posted_date may be null or
   * missing.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "postedDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "purchaseId")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "amountInCents")

  private val bankAccountSummaryInfoAdapter: JsonAdapter<BankAccountSummaryInfo> =
      moshi.adapter(BankAccountSummaryInfo::class.java, emptySet(), "fromAccount")

  private val nullableEduModuleAdapter: JsonAdapter<EduModule?> =
      moshi.adapter(EduModule::class.java, emptySet(), "eduModule")

  /**
   * Built as a parameterized MutableList type so that Moshi resolves the element adapter for
   * RelatedTransaction, and the result is held as a read-only List.
   */
  private val nullableListOfRelatedTransactionAdapter: JsonAdapter<List<RelatedTransaction>?> =
      moshi.adapter(
          Types.newParameterizedType(MutableList::class.java, RelatedTransaction::class.java),
          emptySet(),
          "relatedTransactions"
      )

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("TransactionViewTAAAffirmCard").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionViewTAAAffirmCard {
    reader.beginObject()

    // Every field starts as null, so a null after the loop means the key was never read;
    // amountInCents is a boxed Int? for the same reason.
    var title: String? = null
    var transactionDate: Date? = null
    var transactionStatus: String? = null
    var postedDate: Date? = null
    var purchaseId: String? = null
    var currency: String? = null
    var fromAccount: BankAccountSummaryInfo? = null
    var eduModule: EduModule? = null
    var relatedTransactions: List<RelatedTransaction>? = null
    var amountInCents: Int? = null

    while (reader.hasNext()) {
      // For example, the key "currency" matches index 6 and goes to that branch, and a repeated
      // key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null on a required key throws here, at the reader's current position, instead of
        // waiting for the missing-key check.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> transactionDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionDate", "transaction_date", reader)
        2 -> transactionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionStatus", "transaction_status", reader)
        3 -> postedDate = nullableDateAdapter.fromJson(reader)
        4 -> purchaseId = nullableStringAdapter.fromJson(reader)
        5 -> amountInCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountInCents", "amount_in_cents", reader)
        6 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        7 -> fromAccount = bankAccountSummaryInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromAccount", "from_account", reader)
        8 -> eduModule = nullableEduModuleAdapter.fromJson(reader)
        9 -> relatedTransactions = nullableListOfRelatedTransactionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // For example, input with every required key but no posted_date gives a null postedDate, while
    // input without currency throws missingProperty.
    return TransactionViewTAAAffirmCard(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        transactionDate = transactionDate ?: throw Util.missingProperty("transactionDate", "transaction_date", reader),
        transactionStatus = transactionStatus ?: throw Util.missingProperty("transactionStatus", "transaction_status", reader),
        postedDate = postedDate,
        purchaseId = purchaseId,
        amountInCents = amountInCents ?: throw Util.missingProperty("amountInCents", "amount_in_cents", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        fromAccount = fromAccount ?: throw Util.missingProperty("fromAccount", "from_account", reader),
        eduModule = eduModule,
        relatedTransactions = relatedTransactions,
    )
  }

  /**
   * Every name call has to be followed by exactly one value write, so the name and value calls
   * must stay paired in this sequence.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionViewTAAAffirmCard?) {
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("transaction_date")
    dateAdapter.toJson(writer, value_.transactionDate)

    writer.name("transaction_status")
    stringAdapter.toJson(writer, value_.transactionStatus)

    writer.name("posted_date")
    nullableDateAdapter.toJson(writer, value_.postedDate)

    writer.name("purchase_id")
    nullableStringAdapter.toJson(writer, value_.purchaseId)

    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)

    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)

    writer.name("from_account")
    bankAccountSummaryInfoAdapter.toJson(writer, value_.fromAccount)

    writer.name("edu_module")
    nullableEduModuleAdapter.toJson(writer, value_.eduModule)

    writer.name("related_transactions")
    nullableListOfRelatedTransactionAdapter.toJson(writer, value_.relatedTransactions)

    writer.endObject()
  }
}
