package app.chat

import app.session.ConversationRepository

/** The conversation's actions (send text, forms, options, files), one set kept per client. */
internal fun ConversationRepository.getChatRepository(): ConversationActions = ConversationActions.factory.get(this)
