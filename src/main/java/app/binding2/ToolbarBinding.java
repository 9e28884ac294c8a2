/*
 * Holds a toolbar's constraint root, a frame and a title TextView, filled only by the constructor,
 * which takes four views in the order shown.
 */
package app.binding2;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView title;

    public ToolbarBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frame,
            @NonNull TextView title,
            @NonNull TextView dollarSign
    ) {
        this.root = root;
        this.frame = frame;
        this.title = title;
    }

}
