/*
 * Models the disclosure list rows, either a title string or an AffirmCopy item. Each carries a
 * DisclosureType2 that the adapter uses as its view type.
 */
package app.merchantdetails.ui

import com.eldarix.copy.kotlin.network.response.AffirmCopy

sealed class DisclosureViewType {

    abstract val type: DisclosureType2

    data class TitleDisclosure (
        val title: String,
        override val type: DisclosureType2 = DisclosureType2.TITLE
    ) : DisclosureViewType() {
        override fun toString(): String = "Title(title=$title, type=$type)"
    }

    data class ItemDisclosure (
        val mark: AffirmCopy,
        override val type: DisclosureType2 = DisclosureType2.ITEM
    ) : DisclosureViewType() {
        override fun toString(): String = "Item(affirmMark=$mark, type=$type)"
    }

    enum class DisclosureType2 {
        TITLE, ITEM
    }
}
