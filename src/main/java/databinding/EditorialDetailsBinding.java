/*
 * Binds the editorial_details layout's root LinearLayout to a RecyclerView, an EditText and a
 * Button. Both inflate overloads hand the new root to bind, which looks the three up in
 * declaration order and builds the binding only after all are found. A missing child ends the
 * search and is reported by resource name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/editorial_details.xml. */
public final class EditorialDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Uses the same resource id as the RecyclerView field in EditorialDetailsPageBinding; each
   * binding searches only beneath its own root, so the two do not clash.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView editorialDetailPageRecyclerView;

  /**
   * Bound as EditText, so the view under this id must be an EditText or subclass; a plain TextView
   * fails the cast inside bind.
   */
  @NonNull
  public final android.widget.EditText editorialDetailPageTitle;

  @NonNull
  public final android.widget.Button editorialDetailPageBackButton;

  private EditorialDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView editorialDetailPageRecyclerView, @NonNull android.widget.EditText editorialDetailPageTitle, @NonNull android.widget.Button editorialDetailPageBackButton) {
    this.rootView = rootView;
    this.editorialDetailPageRecyclerView = editorialDetailPageRecyclerView;
    this.editorialDetailPageTitle = editorialDetailPageTitle;
    this.editorialDetailPageBackButton = editorialDetailPageBackButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attaching by hand keeps bind working on this layout's root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.editorial_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorialDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name the first missing view.
    int id;
    missingId: {
      id = R.id.editorialDetailPageRecyclerView;
      androidx.recyclerview.widget.RecyclerView editorialDetailPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorialDetailPageRecyclerView == null) {
        break missingId;
      }

      id = R.id.editorialDetailPageTitle;
      android.widget.EditText editorialDetailPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorialDetailPageTitle == null) {
        break missingId;
      }

      id = R.id.editorialDetailPageBackButton;
      android.widget.Button editorialDetailPageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (editorialDetailPageBackButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new EditorialDetailsBinding((android.widget.LinearLayout) rootView, editorialDetailPageRecyclerView, editorialDetailPageTitle, editorialDetailPageBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
