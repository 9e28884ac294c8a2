/*
 * Converts BarcodeLoan to and from a JSON object with loan and mciInfo keys, passing each value to
 * an adapter from Moshi. fromJson requires a non-null loan and records in bit 1 of a mask whether
 * mciInfo appeared. When mciInfo is absent, the object is built through the reflected defaults
 * constructor, which is cached after the first lookup. toJson writes both keys, including mciInfo
 * when it is null.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter

class BarcodeLoanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BarcodeLoan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loan", "mciInfo")

  private val loanSummaryAdapter: JsonAdapter<Loan.LoanSummary> =
      moshi.adapter(Loan.LoanSummary::class.java, emptySet(), "loan")

  private val nullableMciInfoAdapter: JsonAdapter<MciInfo?> = moshi.adapter(MciInfo::class.java,
      emptySet(), "mciInfo")

  @Volatile
  private var constructorRef: Constructor<BarcodeLoan>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BarcodeLoan").append(')') }

  override fun fromJson(reader: JsonReader): BarcodeLoan {
    var loan: Loan.LoanSummary? = null
    var mciInfo: MciInfo? = null
    // Bit set for each defaulted parameter that was absent from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for loan fails at once, while an absent loan is reported only after the
        // whole object is read.
        0 -> loan = loanSummaryAdapter.fromJson(reader) ?:
          throw unexpectedNull("loan", "loan", reader)
        1 -> {
          mciInfo = nullableMciInfoAdapter.fromJson(reader)
          // Bit 1 matches mciInfo's position as the second constructor parameter. Bit 0 stays set
          // because loan has no default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With bit 1 cleared the mask equals -3, which means every defaulted parameter was supplied.
    if (mask0 == (1 shl 1).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BarcodeLoan(
          loan = loan ?: throw missingProperty("loan", "loan", reader),
          mciInfo = mciInfo
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<BarcodeLoan> = this.constructorRef
        ?: BarcodeLoan::class.java.getDeclaredConstructor(Loan.LoanSummary::class.java,
            MciInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON holding only loan leaves mask0 at -1, so the constructor uses mciInfo's
    // default of null.
    return localConstructor.newInstance(
        loan ?: throw missingProperty("loan", "loan", reader),
        mciInfo,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BarcodeLoan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loan")
    loanSummaryAdapter.toJson(writer, value_.loan)
    writer.name("mciInfo")
    nullableMciInfoAdapter.toJson(writer, value_.mciInfo)
    writer.endObject()
  }
}
