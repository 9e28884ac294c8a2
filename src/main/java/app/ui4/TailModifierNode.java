/*
 * Modifier node whose attached flag is set by C1 and cleared by D1, and whose toString is the
 * fixed text "<tail>".
 */
package app.ui4;

import org.jetbrains.annotations.NotNull;

public final class TailModifierNode extends androidx.compose.ui.Modifier.Node {
    public boolean attached;

    @Override
    public final void C1() {
        this.attached = true;
    }

    @Override
    public final void D1() {
        this.attached = false;
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return "<tail>";
    }
}
