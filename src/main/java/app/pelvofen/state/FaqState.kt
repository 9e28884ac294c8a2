/*
 * FAQ screen states, where loaded FAQs are an untyped list.
 */
package app.pelvofen.state

import java.util.ArrayList

sealed class FaqState {
    data object FAQsLoading : FaqState()
    data object FAQsEmpty : FaqState()
    data class FAQsLoaded(val faqs: ArrayList<*>) : FaqState()
}
