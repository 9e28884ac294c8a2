/*
 * Immutable holder for an education screen's headline copy, body copy and footer action event,
 * passed in once at construction.
 */
package app.faq2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent;

import org.jetbrains.annotations.Nullable;

public final class EduScreenState implements EduScreenContent {
    @Nullable
    public final AffirmCopy headlineCopy;
    @Nullable
    public final AffirmCopy bodyCopy;
    @Nullable
    public final CardEduEvent.PelvoFenActionEvent footerContent;

    /**
     * All three arguments may be null, and each is stored without checks, so readers must handle
     * any missing part.
     */
    public EduScreenState(@Nullable AffirmCopy headlineCopy, @Nullable AffirmCopy bodyCopy,
            @Nullable CardEduEvent.PelvoFenActionEvent footerContent) {
        this.headlineCopy = headlineCopy;
        this.bodyCopy = bodyCopy;
        this.footerContent = footerContent;
    }
}
