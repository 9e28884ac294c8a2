/*
 * Binds the bottom sheet layout: bind looks up the title and the options wrapper under a root that
 * must be a BottomSheetView and returns them together. Lookup stops at the first missing child,
 * whose resource name goes into a NullPointerException, so a returned binding always has every
 * field non-null.
 */
package ui.bindings;

import app.bottomsheet.DialogIds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldarix.dialogutils.BottomSheetView;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetBinding {
  public final BottomSheetView rootView;

  public final TextView title;

  public final LinearLayout optionsWrapper;

  public BottomSheetBinding(BottomSheetView rootView, TextView bottomSheetTitle,
      LinearLayout optionsWrapper) {
    this.rootView = rootView;
    this.title = bottomSheetTitle;
    this.optionsWrapper = optionsWrapper;
  }

  public static BottomSheetBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Breaking out of this labelled block skips the return and lands on the single error path
    // below.
    missingId: {
      id = DialogIds.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      // The cast comes after the title is found, so a root of the wrong type only surfaces as
      // ClassCastException once that lookup has succeeded.
      BottomSheetView root = (BottomSheetView) rootView;

      id = DialogIds.optionsWrapper;
      LinearLayout optionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (optionsWrapper == null) {
        break missingId;
      }

      return new BottomSheetBinding(root, bottomSheetTitle, optionsWrapper);
    }
    // For example, if the options wrapper is missing, id equals DialogIds.optionsWrapper and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
