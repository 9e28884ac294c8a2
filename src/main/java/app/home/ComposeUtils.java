package app.home;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Modifier;

import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import androidx.compose.runtime.ComposerImpl;

public final class ComposeUtils {
    /**
     * Appends a HorizontalAlignElement to the end of the given chain. The input modifier stays as
     * the prefix.
     */
    public static Modifier horizontalAlign(Alignment.Vertical verticalAlignment, Modifier modifier) {
        return modifier.then(new HorizontalAlignElement(verticalAlignment));
    }

    // Closes the current group, opens a replace group and reports whether the page instance changed.
    public static boolean bindPageState(ComposerImpl composer, boolean z, int i, IAHomeV2Page iAHomeV2Page) {
        // Must run before startReplaceGroup, so the new group opens after the closed one instead
        // of inside it.
        composer.end(z);
        composer.startReplaceGroup(i);
        return composer.changed(iAHomeV2Page);
    }
}
