/*
 * Links three collaborators: a map from annotation tag to event, the VerifyEmailPageState whose
 * description is an AnnotatedString, and the UiEventHandler that receives matching events. The
 * Integer argument is a character offset into that description.
 */
package app.auth.flow;

import java.util.Map;

import events.UiEventHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class EntryDispatcher implements Function1<Integer, Unit> {
    public final UiEventHandler callback;
    public final Map<String, ?> $entries;
    public final VerifyEmailPageState source;

    public EntryDispatcher(Map<String, ? extends Object> map, VerifyEmailPageState verifyEmailPageState, UiEventHandler eventHandler) {
        this.$entries = map;
        this.source = verifyEmailPageState;
        this.callback = eventHandler;
    }

    // Dispatches the value of every entry whose key has a link at the given position.
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        int i = num;
        for (Map.Entry<String, ?> entry : this.$entries.entrySet()) {
            // The query covers a zero-width range at the offset, and firstOrNull only tests
            // whether it is empty. Several matches on one tag still dispatch that entry's value
            // once. If two tags both match, both values go out in map iteration order.
            if ((AnnotatedString.Range) CollectionsKt.firstOrNull(this.source.getDescription().getStringAnnotations(entry.getKey(), i, i)) != null) {
                Object obj = entry.getValue();
                this.callback.handle(obj);
            }
        }
        return Unit.INSTANCE;
    }
}
