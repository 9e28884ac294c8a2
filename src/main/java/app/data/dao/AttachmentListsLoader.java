/*
 * Wraps ConversationDaoImpl.loadAttachmentLists as a one-argument Kotlin function that returns
 * Unit.
 */
package app.data.dao;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachmentListsLoader implements Function1 {
    public final ConversationDaoImpl dao;

    public AttachmentListsLoader(ConversationDaoImpl conversationDaoImpl) {
        this.dao = conversationDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ArrayMap; any other type throws ClassCastException before the
        // DAO is called.
        this.dao.loadAttachmentLists((ArrayMap) obj);
        return Unit.INSTANCE;
    }
}
