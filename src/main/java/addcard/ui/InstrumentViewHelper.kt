/*
 * Builds tappable add-option rows into a LinearLayout and turns an instrument or its class into an
 * icon resource or a display string. Each row is appended to the end of the wrapper, so call order
 * sets row order. getDisplayName and getFullDisplayName combine getInstrumentTypeName with
 * getMaskedNumber, so they accept only the instruments the type-name lookup handles. Type and icon
 * lookups throw for kinds they do not list.
 */
package addcard.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.input2.LocaleTranslator
import app.resources4.ResourceIds
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Check
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.instruments.network.api.models.PaymentCard
import com.eldarix.instruments.network.api.models.Taa
import com.eldarix.instruments.network.api.models.UkBacs
import com.eldarix.ui.widget.TableCellView

/** The instrument rows, names and icons that the payment and settings screens show. */
object InstrumentViewHelper {

/**
 * isDebit picks only the row text; either way the row gets the add_debit_card_option id, the card
 * icon and a full-width bottom divider.
 */
fun addDebitOrCreditOption(isDebit: Boolean,
                           wrapper: LinearLayout,
                           onClickListener: View.OnClickListener) {
    wrapper.apply {
        val textId = if (isDebit) {
            StringIds.select_payment_method_debit_or_credit
        } else {
            StringIds.add_payment_method_debit
        }
        addView(TableCellView(context, context.getString(textId),
                leftIcon = ResourceIds.icon_credit_card,
                rightIcon = ResourceIds.icon_disclosure_right,
                rightIconTheme = ResourceIds.icon_content_accent_theme).apply {
            bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_FULL
            id = ViewIds.add_debit_card_option
            setOnClickListener(onClickListener)
        })
    }
}

/**
 * Appends a bank row with the add_ach_instrument_option id; unlike the card row, it sets no bottom
 * divider style, so the cell's default applies.
 */
fun addAchOption(wrapper: LinearLayout,
                 onClickListener: View.OnClickListener) {
    wrapper.apply {
        addView(TableCellView(context, context.getString(StringIds.select_payment_method_ach),
                leftIcon = ResourceIds.icon_bank,
                rightIcon = ResourceIds.icon_disclosure_right,
                rightIconTheme = ResourceIds.icon_content_accent_theme).apply {
            id = ViewIds.add_ach_instrument_option
            setOnClickListener(onClickListener)
        })
    }
}

/**
 * Matches the exact class: the three bank kinds share the bank icon, both card kinds share the
 * card icon, Taa has its own, and Check or any other class throws.
 */
@DrawableRes
fun getIconForType(instrumentType: Class<out Instrument>): Int {
    return when (instrumentType) {
        Ach::class.java -> ResourceIds.icon_bank
        Pad::class.java -> ResourceIds.icon_bank
        DebitCard::class.java -> ResourceIds.icon_credit_card
        CreditCard::class.java -> ResourceIds.icon_credit_card
        Taa::class.java -> ResourceIds.affirm_circle_logo
        UkBacs::class.java -> ResourceIds.icon_bank
        else -> throw UnsupportedOperationException("Unsupported instrument type: $instrumentType")
    }
}

/**
 * Single-line form, so the masked number keeps a space after the dots.
 */
fun getDisplayName(instrument: Instrument,
                   casingUtils: LocaleTranslator,
                   context: Context): String {
    return getFullDisplayName(instrument, casingUtils, context, true)
}

fun getFullDisplayName(instrument: Instrument,
                       casingUtils: LocaleTranslator,
                       context: Context,
                       singleLine: Boolean): String {
    //  Credit Card •••• 1234
    val displayBuilder = StringBuilder()
    displayBuilder.append(getInstrumentTypeName(instrument, casingUtils, context))
    // Taa shows only its type name, which is its description or an empty string, with no masked
    // number.
    if (instrument !is Taa) {
        displayBuilder
                .append(" ")
                .append(getMaskedNumber(instrument , singleLine))
    }
    return displayBuilder.toString()
}

/**
 * For instrument number 1234, addSpace true gives "•••• 1234" and false gives "••••1234"; a null
 * number is formatted as "null".
 */
fun getMaskedNumber(instrument: Instrument, addSpace : Boolean): String {
    val string = if (addSpace) "••••" + " %s" else "••••" + "%s"
    return String.format(string, instrument.instrumentNumber)
}


fun getInstrumentTypeName(instrument: Instrument,
                          casingUtils: LocaleTranslator,
                          context: Context): String {
    // The first matching branch wins: Ach, Pad and UkBacs share the bank account text, cards show
    // the translated network, and any other kind throws with its type in the message.
    return when (instrument) {
        is Ach -> context.getString(StringIds.instrument_type_bank_account)
        is Pad -> context.getString(StringIds.instrument_type_bank_account)
        is UkBacs -> context.getString(StringIds.instrument_type_bank_account)
        is Check -> context.getString(StringIds.instrument_type_check)
        is PaymentCard -> casingUtils.translate(instrument.network)
        is Taa -> instrument.description ?: ""
        else -> throw RuntimeException("What type is that!? ${instrument.type}")

    }
}
}
