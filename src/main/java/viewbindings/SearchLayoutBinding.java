/*
 * Holds the search bar, text view, progress bar and frame layout of a search layout in final
 * fields.
 */
package viewbindings;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.ui.widget.SearchBar;

public final class SearchLayoutBinding {

    public final SearchBar searchBar;

    public final TextView textView;

    public final ProgressBar progressBar;

    public final FrameLayout frameLayout;

    /**
     * The arguments after the ConstraintLayout map to the four fields in the same order.
     */
    public SearchLayoutBinding(ConstraintLayout constraintLayout, SearchBar searchBar, TextView textView, ProgressBar progressBar, FrameLayout frameLayout) {
        this.searchBar = searchBar;
        this.textView = textView;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
    }
}
