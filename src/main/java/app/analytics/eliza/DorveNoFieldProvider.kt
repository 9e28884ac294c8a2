package app.analytics.eliza

import app.session.DorveNoFilter
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField

/**
 * Fills the hidden pre-chat fields of a new conversation before the core client sends them.
 */
abstract class DorveNoFieldProvider : DorveNoFilter {

    /** Sets each field's userInput and returns the fields to send. */
    abstract fun fillFields(fields: List<DorveNoField>): Iterable<DorveNoField>

    override suspend fun filter(fields: List<DorveNoField>): List<DorveNoField> = fillFields(fields).toList()
}
