/*
 * Serves as the creator function for ConversationActions.Factory, turning a ConversationRepository
 * into a new ConversationActions. One shared instance lives in the companion.
 */
package app.chat

import app.session.ConversationRepository

internal class EntryWrapperMapper : (ConversationRepository) -> ConversationActions {
    override fun invoke(it: ConversationRepository): ConversationActions {
        return ConversationActions(it)
    }

    companion object {
        /**
         * Instance of [EntryWrapperMapper].
         */
        val instance: EntryWrapperMapper = EntryWrapperMapper()
    }
}
