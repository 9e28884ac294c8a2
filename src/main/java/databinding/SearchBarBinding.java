/*
 * Binds the search bar layout: a LinearLayout root with two EditTexts, an ImageButton and an
 * ImageView. inflate builds the tree, and bind looks up the four views by id in the order
 * searchEditText, searchInput, clearButton, searchIcon. The constructor stores them as final
 * references with no further checks. bind is the only place that checks for missing views; the
 * private constructor simply keeps what it is given.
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

/** View binding of layout/search_bar.xml. */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * searchEditText and searchInput are two distinct ids, each resolved separately, and both must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final android.widget.EditText searchEditText;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final android.widget.ImageButton clearButton;

  @NonNull
  public final android.widget.ImageView searchIcon;

  private SearchBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText searchEditText, @NonNull android.widget.EditText searchInput, @NonNull android.widget.ImageButton clearButton, @NonNull android.widget.ImageView searchIcon) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // is consulted for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks out on null. For example, if clearButton is
    // absent, searchEditText and searchInput are found, id becomes R.id.clearButton, the break
    // skips searchIcon and the constructor, and the thrown message names clearButton.
    missingId: {
      id = R.id.searchEditText;
      android.widget.EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchInput;
      android.widget.EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clearButton;
      android.widget.ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      android.widget.ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to LinearLayout, so a
      // layout with a different root type throws a ClassCastException here.
      return new SearchBarBinding((android.widget.LinearLayout) rootView, searchEditText, searchInput, clearButton, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
