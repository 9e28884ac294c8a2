/*
 * Gives direct access to the AppCompatButton passed to its constructor, held in a final field.
 */
package viewbindings;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonBinding {

    public final AppCompatButton button;

    public ButtonBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, RecyclerView recyclerView) {
        this.button = appCompatButton;
    }
}
