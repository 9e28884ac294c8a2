/*
 * Wraps an inflated option bottom sheet so that its root LinearLayout, the scroll view, the option
 * container and the title are held as typed fields. Both inflate overloads end in bind, which
 * looks up each child by id and then builds the instance. If a child is missing, construction
 * stops with an exception that names that child's resource.
 */
package merchantbrowserbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/option_bottom_sheet.xml. */
public final class OptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View valviRoOptionNestedScrollView;

  @NonNull
  public final android.widget.FrameLayout optionContainer;

  @NonNull
  public final android.widget.TextView optionSheetTitle;

  private OptionBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View valviRoOptionNestedScrollView, @NonNull android.widget.FrameLayout optionContainer, @NonNull android.widget.TextView optionSheetTitle) {
    this.rootView = rootView;
    this.valviRoOptionNestedScrollView = valviRoOptionNestedScrollView;
    this.optionContainer = optionContainer;
    this.optionSheetTitle = optionSheetTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends its layout params to the root during inflation, but the inflater never
    // attaches the root. The later addView attaches it only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order, and id always holds the one being checked. On the first
    // miss the break leaves id naming that view: a layout without optionContainer throws naming
    // optionContainer, and optionSheetTitle is never searched.
    missingId: {
      id = R.id.valviRoOptionNestedScrollView;
      android.view.View valviRoOptionNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (valviRoOptionNestedScrollView == null) {
        break missingId;
      }

      id = R.id.optionContainer;
      android.widget.FrameLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.optionSheetTitle;
      android.widget.TextView optionSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSheetTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new OptionBottomSheetBinding((android.widget.LinearLayout) rootView, valviRoOptionNestedScrollView, optionContainer, optionSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
