/*
 * Exposes ConversationDaoImpl.loadAttachmentsByEntry as a Kotlin Function1 whose result is always
 * Unit.
 */
package app.data.dao;

import androidx.collection.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachmentsByEntryLoader implements Function1 {
    public final ConversationDaoImpl dao;

    public AttachmentsByEntryLoader(ConversationDaoImpl conversationDaoImpl) {
        this.dao = conversationDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ArrayMap argument fails this cast with ClassCastException, so the DAO method never
        // runs.
        ArrayMap bundle = (ArrayMap) obj;
        this.dao.loadAttachmentsByEntry(bundle);
        return Unit.INSTANCE;
    }
}
