package com.eldarix.network.request

import adapters.AdapterLookup
import androidx.appcompat.widget.d_2
import com.eldarix.network.models.BankAccount
import java.io.IOException
import java.lang.reflect.Constructor
import l20.d0_2
import l20.h0_2
import l20.r_2
import l20.u_2
import l20.z_2
import n20.c_2

class AchCreationRequestJsonAdapter(moshi: d0_2) : r_2<AchCreationRequest>() {

  private val options: u_2.b_2 = u_2.b_2.a(
      "name", "account_holder_type",
      "account_number", "routing_number", "user_labels", "type")

  private val stringAdapter: r_2<String> = AdapterLookup.b(
    moshi, String::class.java,
      "userName", "moshi.adapter(String::cl…ySet(),\n      \"userName\")")

  private val accountHolderTypeAdapter: r_2<BankAccount.AccountHolderType> =
      AdapterLookup.b(moshi, BankAccount.AccountHolderType::class.java,
      "accountHolderType", "moshi.adapter(BankAccoun…t(), \"accountHolderType\")")

  private val listOfStringAdapter: r_2<List<String>> =
      d_2.d(moshi, h0_2.d(List::class.java, String::class.java),
      "userLabels", "moshi.adapter(Types.newP…et(),\n      \"userLabels\")")

  @Volatile
  private var constructorRef: Constructor<AchCreationRequest>? = null

  override fun fromJson(reader: u_2): AchCreationRequest {
    var userName: String? = null
    var accountHolderType: BankAccount.AccountHolderType? = null
    var accountNumber: String? = null
    var routingNumber: String? = null
    var userLabels: List<String>? = null
    var type: String? = null

    reader.d()
    // Every bit starts set, meaning defaulted; bit 5 (value 32) matches type, the sixth parameter
    // and the only one with a default. The other five are required, so their bits are never
    // cleared.
    var mask0 = -1
    loop@ while (reader.g()) {
      when (reader.h0(options)) {
        -1 -> {
          reader.q0()
          reader.z0()
        }
        0 -> {
          userName = stringAdapter.fromJson(reader) ?: throw c_2.n("userName",
              "name", reader)
        }
        1 -> {
          accountHolderType = accountHolderTypeAdapter.fromJson(reader) ?: throw c_2.n(
              "accountHolderType", "account_holder_type", reader)
        }
        2 -> {
          accountNumber = stringAdapter.fromJson(reader) ?: throw c_2.n("accountNumber",
              "account_number", reader)
        }
        3 -> {
          routingNumber = stringAdapter.fromJson(reader) ?: throw c_2.n("routingNumber",
              "routing_number", reader)
        }
        4 -> {
          userLabels = listOfStringAdapter.fromJson(reader) ?: throw c_2.n("userLabels",
              "user_labels", reader)
        }
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw c_2.n("type", "type",
              reader)
          // Clearing bit 5 keeps the explicit type; a JSON null still throws rather than using the
          // default.
          mask0 = mask0 and (32).inv()
        }
        else -> continue@loop
      }
    }
    reader.f()
    // -1 with bit 5 cleared is -33, so type was assigned non-null and the cast below holds; any
    // missing required field throws here, naming its JSON key.
    return if (mask0 == -33) {
      AchCreationRequest(
          userName = userName ?: throw c_2.h("userName", "name", reader),
          accountHolderType = accountHolderType ?: throw c_2.h("accountHolderType", "account_holder_type",
              reader),
          accountNumber = accountNumber ?: throw c_2.h("accountNumber", "account_number",
              reader),
          routingNumber = routingNumber ?: throw c_2.h("routingNumber", "routing_number",
              reader),
          userLabels = userLabels ?: throw c_2.h("userLabels", "user_labels", reader),
          type = type as String
      )
    } else {
      // The mask and a trailing null go to the constructor that fills defaulted parameters, so its
      // argument types must stay in declaration order. The reference is cached, and two threads
      // racing only look it up twice.
      val localConstructor: Constructor<AchCreationRequest> =
          this.constructorRef
              ?: AchCreationRequest::class.java.getDeclaredConstructor(
                  String::class.java, BankAccount.AccountHolderType::class.java,
                  String::class.java, String::class.java, List::class.java, String::class.java,
                  Integer.TYPE, c_2.c).also {
                    this.constructorRef = it
                  }
      localConstructor.newInstance(
          userName ?: throw c_2.h("userName", "name", reader),
          accountHolderType ?: throw c_2.h("accountHolderType", "account_holder_type", reader),
          accountNumber ?: throw c_2.h("accountNumber", "account_number", reader),
          routingNumber ?: throw c_2.h("routingNumber", "routing_number", reader),
          userLabels ?: throw c_2.h("userLabels", "user_labels", reader), type,
          mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: z_2, value_: AchCreationRequest?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Fields are written in declaration order, and type is always written even when it holds its
    // default.
    writer.d()
    writer.h("name")
    stringAdapter.toJson(writer, value_.userName)
    writer.h("account_holder_type")
    accountHolderTypeAdapter.toJson(writer, value_.accountHolderType)
    writer.h("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.h("routing_number")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.h("user_labels")
    listOfStringAdapter.toJson(writer, value_.userLabels)
    writer.h("type")
    stringAdapter.toJson(writer, value_.type)
    writer.g()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AchCreationRequest)"
}
