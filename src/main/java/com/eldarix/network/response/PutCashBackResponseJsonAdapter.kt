package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rn.c_2

public class PutCashBackResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PutCashBackResponse>() {
  /**
   * cash_back_lock_state maps to cashBackLockState here, not to cashBackState as in the request.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cash_back_lock_state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "cashBackLockState"
  )

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PutCashBackResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): PutCashBackResponse {
    var cashBackLockState: String? = null

    reader.b()

    while (reader.h()) {
      when (reader.C0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.T0()
          reader.U0()
        }
        0 -> {
          // A null value throws at once. A repeated key overwrites, so the last value wins.
          cashBackLockState = stringAdapter.fromJson(reader) ?: throw c_2.v("cashBackLockState",
              "cash_back_lock_state", reader)
        }
      }
    }

    reader.e()

    // A response without cash_back_lock_state is rejected rather than defaulted.
    return PutCashBackResponse(
        cashBackLockState = cashBackLockState ?: throw c_2.m("cashBackLockState",
            "cash_back_lock_state", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PutCashBackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.E("cash_back_lock_state")
    stringAdapter.toJson(writer, value_.cashBackLockState)
    writer.i()
  }
}
