/*
 * Maps instruments and their type strings to display labels, add-screen titles and support
 * categories. toInstrumentClasses turns a screen's type strings into exact instrument classes.
 * That class set then feeds getAchOrPadOption and getCardSupportType, while label and title
 * lookups resolve their text through the given StringResolver. Several functions throw for
 * instrument kinds they do not cover, so callers must pass only the kinds each one handles.
 */
package addcard.ui

import app.core.StringResolver
import app.input2.LocaleTranslator
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.instruments.network.api.models.PaymentCard
import com.eldarix.instruments.network.api.models.Taa
import com.eldarix.instruments.network.api.models.UkBacs

/**
 * Ach labels depend on the account type: unknown falls back to the generic bank account text,
 * while savings and checking get their own names. Pad and every other bank account use the generic
 * text.
 */
fun getBankAccountName(stringGetter: StringResolver, bankAccount: BankAccount): String {
    return when (bankAccount) {
        is Ach -> {
            when (Instrument.BankAccountType.getBankAccountType(bankAccount.bankAccountType)) {
                Instrument.BankAccountType.UNKNOWN -> stringGetter.get(StringIds.instrument_type_bank_account)
                Instrument.BankAccountType.SAVINGS -> stringGetter.get(StringIds.ach_savings_instrument_display_name)
                Instrument.BankAccountType.CHECKING -> stringGetter.get(StringIds.ach_checking_instrument_display_name)
            }
        }
        is Pad -> stringGetter.get(StringIds.instrument_type_bank_account)
        else -> stringGetter.get(StringIds.instrument_type_bank_account)
    }
}

fun getInstrumentLabel(stringGetter: StringResolver,
                       instrument: Instrument,
                       casingUtils: LocaleTranslator,
                       isLocAllowed: Boolean): String {
    // The first matching branch wins: bank accounts defer to getBankAccountName, cards build a
    // label, and anything else throws.
    return when(instrument) {
        is BankAccount -> {
            getBankAccountName(stringGetter, instrument)
        }
        is PaymentCard -> {
            val labelBuilder = StringBuilder()
            val cardNetwork = instrument.network
            // Example, where N and T are the translated network and card type: isLocAllowed true
            // gives "N - T", and false gives "N T".
            labelBuilder.append(casingUtils.translate(cardNetwork)).append(" ")
            if (isLocAllowed) {
                labelBuilder.append("- ")
            }
            labelBuilder.append(casingUtils.translate(instrument._cardType))
            labelBuilder.toString()
        }
        else -> {
            throw RuntimeException("Unknown instrument: $instrument")
        }
    }
}

/**
 * Example: the ACH kind's string twice plus the DEBIT kind's string gives {Ach, DebitCard}, since
 * duplicates collapse in the set; an empty list gives an empty set.
 */
fun toInstrumentClasses(supportedInstruments: List<String>): Set<Class<out Instrument>> {
  val instrumentClasses = mapOf(
      Instrument.InstrumentKind.PAD.instrument to Pad::class.java,
      Instrument.InstrumentKind.ACH.instrument to Ach::class.java,
      Instrument.InstrumentKind.DEBIT.instrument to DebitCard::class.java,
      Instrument.InstrumentKind.CREDIT.instrument to CreditCard::class.java,
      Instrument.InstrumentKind.TAA.instrument to Taa::class.java,
      Instrument.InstrumentKind.UK_BACS.instrument to UkBacs::class.java)
  // getValue throws NoSuchElementException for any string that is not one of the six kinds above.
  return supportedInstruments.map { instrumentClasses.getValue(it) }
      .toSet()
}

internal fun getAddTitle(stringGetter: StringResolver,
                         instrumentType: Class<out Instrument>,
                         isAchVariantAllowed: Boolean = false): String {
    // Matches the exact class, so Ach and Pad share the same two titles, chosen by
    // isAchVariantAllowed; Taa, UkBacs and any other class throw.
    return when (instrumentType) {
        Ach::class.java -> {
            if (isAchVariantAllowed) {
                stringGetter.get(StringIds.add_payment_method_ach_updated_title)
            } else {
                stringGetter.get(StringIds.add_payment_method_ach_title)
            }
        }
        Pad::class.java -> {
            if (isAchVariantAllowed) {
                stringGetter.get(StringIds.add_payment_method_ach_updated_title)
            } else {
                stringGetter.get(StringIds.add_payment_method_ach_title)
            }
        }
        DebitCard::class.java -> {
            stringGetter.get(StringIds.add_payment_method_debit)
        }
        CreditCard::class.java -> {
            stringGetter.get(StringIds.add_payment_method_credit)
        }
        else -> throw UnsupportedOperationException("Unsupported instrument type: $instrumentType")
    }
}

/**
 * Ach wins when both Ach and Pad are supported; a set with neither gives NONE.
 */
fun getAchOrPadOption(supportedInstruments: Set<Class<out Instrument>>): PaymentOption {
    return if (supportedInstruments.contains(Ach::class.java)) {
        PaymentOption.ACH_PAYMENT_OPTION
    } else if (supportedInstruments.contains(Pad::class.java)) {
        PaymentOption.PAD_PAYMENT_OPTION
    } else PaymentOption.NONE
}

/**
 * Example: {DebitCard, CreditCard} gives CREDIT_OR_DEBIT, {DebitCard} gives DEBIT_ONLY,
 * {CreditCard, Ach} gives CREDIT_ONLY, and a set with neither card class gives NONE.
 */
fun getCardSupportType(supportedInstruments: Set<Class<out Instrument>>): CardSupportType {
    return if (supportedInstruments.contains(DebitCard::class.java) &&
        supportedInstruments.contains(CreditCard::class.java)) {
        CardSupportType.CREDIT_OR_DEBIT
    } else if (supportedInstruments.contains(DebitCard::class.java) &&
        !supportedInstruments.contains(CreditCard::class.java)) {
        CardSupportType.DEBIT_ONLY
    } else if (supportedInstruments.contains(CreditCard::class.java) &&
        !supportedInstruments.contains(DebitCard::class.java)) {
        CardSupportType.CREDIT_ONLY
    } else {
        CardSupportType.NONE
    }
}
