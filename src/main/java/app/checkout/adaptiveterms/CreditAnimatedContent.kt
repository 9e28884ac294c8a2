/*
 * Reduces paymentTypes to a single credit flag and passes it to PaymentMethodItems, along with the
 * other arguments unchanged, from inside an animated-visibility scope.
 */
package app.checkout.adaptiveterms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import events.UiEventHandler

@Composable
internal fun AnimatedVisibilityScope.CreditAnimatedContent(
        instruments: ImmutableList<InstrumentListItem>,
        showAutopay: Boolean,
        paymentTypes: List<String>,
        onAction: UiEventHandler<ReviewAndPaymentEvent>,
        stateHolder: StringResolver,
        analytics: LocaleTranslator
) {
        // Despite its name, filteredList is a Boolean that is true only when paymentTypes holds
        // the exact string "credit". For example, ["ach"] gives false.
        val filteredList = paymentTypes.contains("credit")

        PaymentMethodItems(
                instruments,
                showAutopay,
                filteredList,
                onAction,
                stateHolder,
                analytics
        )
}
