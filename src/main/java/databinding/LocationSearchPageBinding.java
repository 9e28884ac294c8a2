/*
 * Wraps the location search page, whose root is a LinearLayout, and exposes only that root; there
 * are no child views to look up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/location_search_page.xml. */
public final class LocationSearchPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private LocationSearchPageBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.location_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchPageBinding bind(@NonNull View rootView) {
    // This is only a cast: a root that is not a LinearLayout fails with ClassCastException, and no
    // IDs are checked.
    return new LocationSearchPageBinding((android.widget.LinearLayout) rootView);
  }
}
