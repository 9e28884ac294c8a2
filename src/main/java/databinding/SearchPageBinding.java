/*
 * Binds the search page layout: a LinearLayout root and five children found by id, held as final
 * fields typed FrameLayout, View and RecyclerView. inflate produces the tree and hands its root to
 * bind. bind resolves each child in the order searchLayout, d, a, b, c. Any missing id ends in an
 * exception, so no partially filled binding is ever returned.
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

/** View binding of layout/search_page.xml. */
public final class SearchPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * searchLayout is the first view bind resolves, so if it is absent the error names it even when
   * later ids are missing too.
   */
  @NonNull
  public final android.widget.FrameLayout searchLayout;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final android.widget.FrameLayout a;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b;

  @NonNull
  public final android.view.View c;

  /**
   * The constructor arguments arrive in lookup order and each is stored unchanged. Code outside
   * this class gets instances only through bind or inflate.
   */
  private SearchPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout searchLayout, @NonNull android.view.View d, @NonNull android.widget.FrameLayout a, @NonNull androidx.recyclerview.widget.RecyclerView b, @NonNull android.view.View c) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.d = d;
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_page, parent, false);
    // Attaching happens after inflation and before binding, so bind sees the same root whether or
    // not it has been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    int id;
    // If searchLayout resolves but the lookup for R.id.d returns null, id equals R.id.d at the
    // break, and that resource's name goes into the message.
    missingId: {
      id = R.id.searchLayout;
      android.widget.FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.d;
      android.view.View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.a;
      android.widget.FrameLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.b;
      androidx.recyclerview.widget.RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      android.view.View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      return new SearchPageBinding((android.widget.LinearLayout) rootView, searchLayout, d, a, b, c);
    }
    // Only the id in effect at the break is reported; ids later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
