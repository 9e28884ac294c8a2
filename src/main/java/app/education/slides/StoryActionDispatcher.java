/*
 * Turns a stored action string into a StoryActionKind and reports it to a callback as an
 * OnCtaWithActionClicked event. The match is a linear scan of StoryActionKind.values() that
 * compares each kind's getAction() with the string and stops at the first hit. A string that
 * matches no kind resolves to DISMISS_STORY.
 */
package app.education.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayEvent;
import story.StoryActionKind;

public final class StoryActionDispatcher implements Function0 {
    public final Function1 callback;
    /**
     * Compared with each kind's getAction() during invoke; letter case is ignored.
     */
    public final String action;

    public StoryActionDispatcher(String action, Function1 callback) {
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        String actionName = this.action;
        StoryActionKind[] storyActionKindValues = StoryActionKind.values();
        int length = storyActionKindValues.length;
        int i = 0;
        StoryActionKind storyActionKind = null;
        while (true) {
            if (i >= length) {
                break;
            }
            StoryActionKind candidate = storyActionKindValues[i];
            // The true argument makes the comparison case-insensitive, so "ABC" and "abc" match
            // the same kind.
            if (StringsKt.equals(candidate.getAction(), actionName, true)) {
                storyActionKind = candidate;
                break;
            }
            i++;
        }
        // Unknown actions fall back to dismissing the story.
        if (storyActionKind == null) {
            storyActionKind = StoryActionKind.DISMISS_STORY;
        }
        // The second event argument is always null here, and each call builds a new event.
        this.callback.invoke(new MelroRaDisplayEvent.OnCtaWithActionClicked(storyActionKind, null));
        return Unit.INSTANCE;
    }
}
