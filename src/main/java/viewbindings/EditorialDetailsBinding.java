/*
 * Holds the image view, RecyclerView and text view of an editorial details page in final fields
 * set once by the constructor.
 */
package viewbindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.feed.editorialDetails.EditorialDetailsPage;

public final class EditorialDetailsBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView textView;

    /**
     * The arguments after the page map to the three fields in the same order.
     */
    public EditorialDetailsBinding(EditorialDetailsPage editorialDetailsPage, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
