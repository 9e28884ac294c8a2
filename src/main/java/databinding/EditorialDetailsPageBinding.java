/*
 * Binds the editorial_details_page layout to a Button, a RecyclerView, a TextView and one plain
 * View, keeping the root as a plain View rather than casting it. Either inflate overload hands the
 * new root to bind, which searches for the four children in that order and builds the binding only
 * after all are found. The first missing child is reported by resource name in a
 * NullPointerException, so every public field of a returned binding is non-null.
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

/** View binding of layout/editorial_details_page.xml; the editorial page binds itself (its root in editorial_detail_page.xml). */
public final class EditorialDetailsPageBinding implements ViewBinding {
  /**
   * Declared as View, and bind passes the root through uncast, so this binding has no
   * ClassCastException path on the root; getRoot returns View too.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView editorialDetailPageRecyclerView;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Typed only as View; callers cast it themselves to reach any widget-specific methods.
   */
  @NonNull
  public final android.view.View promotionalLandingPageBottomSheet;

  private EditorialDetailsPageBinding(@NonNull android.view.View rootView, @NonNull android.widget.Button backButton, @NonNull androidx.recyclerview.widget.RecyclerView editorialDetailPageRecyclerView, @NonNull android.widget.TextView toolbarTitle, @NonNull android.view.View promotionalLandingPageBottomSheet) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editorialDetailPageRecyclerView = editorialDetailPageRecyclerView;
    this.toolbarTitle = toolbarTitle;
    this.promotionalLandingPageBottomSheet = promotionalLandingPageBottomSheet;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.editorial_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorialDetailsPageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById finds nothing under a root that is not a ViewGroup; such a root stops
      // bind at this first lookup, and backButton is the id reported.
      android.widget.Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editorialDetailPageRecyclerView;
      androidx.recyclerview.widget.RecyclerView editorialDetailPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorialDetailPageRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.promotionalLandingPageBottomSheet;
      android.view.View promotionalLandingPageBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (promotionalLandingPageBottomSheet == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings here, the root goes to the constructor without a
      // cast.
      return new EditorialDetailsPageBinding(rootView, backButton, editorialDetailPageRecyclerView, toolbarTitle, promotionalLandingPageBottomSheet);
    }
    // Converts the saved id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
