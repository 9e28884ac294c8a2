/*
 * Reads and writes GetLoansResponse as JSON using per-type adapters obtained from Moshi once, at
 * construction. fromJson collects each key into a local and records in a bit mask which defaulted
 * constructor parameters were seen. When all of them were seen it calls the primary constructor;
 * otherwise it calls the Kotlin synthetic defaults constructor through reflection so the declared
 * defaults apply. That constructor is looked up on first need and cached in constructorRef. toJson
 * writes all eight keys in a fixed order.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for GetLoansResponse; contains the logic
 * required to serialize and deserialize the class.
 */
@Suppress(
    """
    unused,
    ReplaceStringCodePointUtils,
    DuplicatedCode,
    RedundantUnitReturnType
"""
)
internal class GetLoansResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetLoansResponse>() {

  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("GetLoansResponse").append(')')
  }

  /**
   * The order here fixes the indices matched in fromJson, from count at 0 through due_amount at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "data", "bulk_autopay_eligibility", "total_owed",
      "total_overdue", "due_month", "due_amount")


  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType,
      "loanCount", "adapter(...)")


  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "nextPageUrl", "adapter(...)")


  private val listOfLoanSummaryAdapter: JsonAdapter<List<Loan.LoanSummary>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Loan.LoanSummary::class.java),
      "loans",
      "adapter(...)")


  private val nullableBulkAutoPayEligibilityAdapter: JsonAdapter<BulkAutoPayEligibility?> =
        MoshiAdapterLookup.adapterFor(moshi, BulkAutoPayEligibility::class.java, "bulkAutopayEligibility", "adapter(...)")


  /**
   * Shared by total_owed, total_overdue and due_amount; a JSON null stays null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType,
      "_totalOwed", "adapter(...)")


  public override fun fromJson(reader: JsonReader): GetLoansResponse {
    // Starts with every bit set. Bit n stands for constructor parameter n, and a cleared bit means
    // that parameter was read from JSON rather than left to its default.
    var mask0 = -1
    var loanCount: Int? = null
    var nextPageUrl: String? = null
    var loans: List<Loan.LoanSummary>? = null
    var bulkAutopayEligibility: BulkAutoPayEligibility? = null
    var _totalOwed: Int? = null
    var _totalOverdue: Int? = null
    var dueMonth: String? = null
    var _dueAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // count and data are required: an explicit null throws here, and an absent key throws
          // after the loop.
          loanCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanCount", "count", reader)
        }

        1 -> {
          nextPageUrl = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the position of nextPageUrl in the constructor.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          loans = listOfLoanSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loans", "data", reader)
        }

        3 -> {
          bulkAutopayEligibility = nullableBulkAutoPayEligibilityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          _totalOwed = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          _totalOverdue = nullableIntAdapter.fromJson(reader)
          // No default value for this parameter, so the mask is unchanged
        }

        6 -> {
          dueMonth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          _dueAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaulted parameters sit at positions 1, 3, 4, 6 and 7. Clearing those five bits from
    // all ones leaves 0xffffff25, with only bits 0, 2 and 5 set. Any other value means at least
    // one defaulted key was missing.
    return if (mask0 == 0xffffff25.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      var loanCountResult0 : Int = loanCount ?: throw Util.missingProperty("loanCount", "count", reader)

      var loansResult0 : List<Loan.LoanSummary> = loans ?: throw Util.missingProperty("loans", "data", reader)

      GetLoansResponse(
        loanCount = loanCountResult0,
        nextPageUrl = nextPageUrl,
        loans = loansResult0,
        bulkAutopayEligibility = bulkAutopayEligibility,
        _totalOwed = _totalOwed,
        _totalOverdue = _totalOverdue,
        dueMonth = dueMonth,
        _dueAmount = _dueAmount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetLoansResponse> =
      this.constructorRef ?:
          GetLoansResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, BulkAutoPayEligibility::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked in this branch too, before the reflective call, so a missing
      // count or data throws the same error on either path.
      val loanCountResult1 : Int? = loanCount ?: throw Util.missingProperty("loanCount", "count", reader)

      val loansResult1 : List<Loan.LoanSummary>? = loans ?: throw Util.missingProperty("loans", "data", reader)

      // The mask tells the synthetic constructor which arguments to replace with defaults, namely
      // the set bits for keys never seen. For example, a response without next or due_month gets
      // their declared null defaults. The trailing null fills the marker parameter.
      localConstructor.newInstance(
        loanCountResult1,
      nextPageUrl,
      loansResult1,
      bulkAutopayEligibility,
      _totalOwed,
      _totalOverdue,
      dueMonth,
      _dueAmount,
      mask0,
      null
      )
    }
  }

  /**
   * Volatile, so a constructor found by one thread is visible to the others; two threads racing on
   * first use may each look it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<GetLoansResponse>? = null

  /**
   * A null response is rejected. Nullable properties are passed to their nullable adapters rather
   * than skipped, so every key is offered to the writer.
   */
  public override fun toJson(writer: JsonWriter, value_: GetLoansResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.loanCount)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.nextPageUrl)
    writer.name("data")
    listOfLoanSummaryAdapter.toJson(writer, value_.loans)
    writer.name("bulk_autopay_eligibility")
    nullableBulkAutoPayEligibilityAdapter.toJson(writer, value_.bulkAutopayEligibility)
    writer.name("total_owed")
    nullableIntAdapter.toJson(writer, value_._totalOwed)
    writer.name("total_overdue")
    nullableIntAdapter.toJson(writer, value_._totalOverdue)
    writer.name("due_month")
    nullableStringAdapter.toJson(writer, value_.dueMonth)
    writer.name("due_amount")
    nullableIntAdapter.toJson(writer, value_._dueAmount)
    writer.endObject()
  }
}
