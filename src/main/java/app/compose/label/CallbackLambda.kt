/*
 * Routes one-argument callbacks to a target chosen by kind: 0 sets an AffirmCheckbox's checked
 * state from a Boolean, 1 sends a String to an AiSearchPage as a keyboard search action, and any
 * other kind hands a LongSparseArray to a MerchantSelectHandler.
 */
package app.compose.label

import com.eldarix.search.implementation.aisearch.AiSearchPage
import com.eldarix.ui.components.checkbox.AffirmCheckbox
import merchant.MerchantSelectHandler

class CallbackLambda(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    public override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val boolValue: Boolean = value as Boolean
                (target as AffirmCheckbox).setChecked(boolValue)
                // Runs after setChecked and is skipped when no listener is set.
                target.onCheckedChange?.invoke(boolValue)
            }

            1 -> {
                var text: kotlin.String = value as kotlin.String
          var defaultIntValue: Int = AiSearchPage.defaultIntValue
          (target as kotlin.Any as AiSearchPage).handleEvent(aisearch2.SearchAction.KeyBoardSearchAction(text))
            }

            else -> {
                var bundle: androidx.collection.LongSparseArray<*> = value as androidx.collection.LongSparseArray<*>
        (target as MerchantSelectHandler).handle(bundle)
        }
        }
    }
}
