/*
 * Builds the display model for a direct-deposit magic moment from the network response. Money is
 * formatted with the caller's MoneyFormatter, and dates use the locale from LocaleProvider. The
 * effective date is parsed from a timestamp string, reformatted as a short month-and-day label,
 * and joined after the title.
 */
package app.welrito

import app.input2.LocaleProvider
import app.money.MoneyFormatter
import app.money.formatMinorAmount
import com.eldarix.savings.api.models.MagicMomentData
import com.eldarix.savings.v2.network.direct_deposit.GetDirectDepositMagicMomentResponse
import datetime.formatDate
import text.TextJoiner
import java.text.SimpleDateFormat

class MagicMomentMapperImpl(
    private val resolver: LocaleProvider
) : MagicMomentMapper {

    /**
     * The quoted 'Z' is matched as literal text rather than as a zone offset, so parse reads the
     * time in the formatter's default time zone. The resolver's locale is read once, when this
     * mapper is constructed.
     */
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        resolver.locale
    )

    /**
     * amount is null unless both currency code and amount are present. dateInfo is null
     * without a title. A malformed effectiveDate makes parse throw ParseException.
     */
    override fun toMagicMoment(
        moneyFormatter: MoneyFormatter,
        response: GetDirectDepositMagicMomentResponse
    ): MagicMomentData =
        MagicMomentData(
            header = response.header,
            amount = response.body.currencyCode?.let { currencyCode ->
                response.body.amountInCents?.let { amountInCents ->
                    formatMinorAmount(amountInCents, moneyFormatter, currencyCode, false)
                }
            },
            dateInfo = response.body.title?.let { subheader ->
                TextJoiner.join(
                    subheader,
                    response.body.effectiveDate?.let { effectiveDate ->
                        dateFormat.parse(effectiveDate)?.let { date ->
                            date.formatDate(
                                "MMM d",
                                resolver.locale
                            )
                        }
                    }
                )
            },
            detail = response.body.detail,
            cta = response.buttonCta.copy
        )
}
