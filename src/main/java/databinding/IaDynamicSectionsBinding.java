/*
 * Binds the six views of the dynamic sections layout to final fields under a LinearLayout root.
 * inflate builds the tree without attaching it, optionally adds it to the parent, then calls bind.
 * bind finds each view below the root in a fixed order and builds the holder only after all six
 * are found. The first ID that cannot be found is turned into its resource name and thrown as a
 * NullPointerException, so none of the public fields is ever null.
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

/** View binding of layout/ia_dynamic_sections.xml. */
public final class IaDynamicSectionsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The lookup in bind is cast to this widget type on assignment, so a layout element of another
   * type under this ID throws ClassCastException.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout iaDynamicSectionsContainer;

  /**
   * Declared as a plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final android.view.View iaDynamicScrollView;

  @NonNull
  public final android.widget.FrameLayout contentWrapper;

  @NonNull
  public final android.view.View spacer;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.view.View appBar;

  /**
   * Private; bind passes each view after its null check, in the same order as the fields.
   */
  private IaDynamicSectionsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout iaDynamicSectionsContainer, @NonNull android.view.View iaDynamicScrollView, @NonNull android.widget.FrameLayout contentWrapper, @NonNull android.view.View spacer, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, @NonNull android.view.View appBar) {
    this.rootView = rootView;
    this.iaDynamicSectionsContainer = iaDynamicSectionsContainer;
    this.iaDynamicScrollView = iaDynamicScrollView;
    this.contentWrapper = contentWrapper;
    this.spacer = spacer;
    this.swipeRefresh = swipeRefresh;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaDynamicSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaDynamicSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_dynamic_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaDynamicSectionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.iaDynamicSectionsContainer;
      com.eldarix.navigation.ui.widget.LoadingLayout iaDynamicSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaDynamicSectionsContainer == null) {
        break missingId;
      }

      id = R.id.iaDynamicScrollView;
      android.view.View iaDynamicScrollView = ViewBindings.findChildViewById(rootView, id);
      if (iaDynamicScrollView == null) {
        break missingId;
      }

      id = R.id.contentWrapper;
      android.widget.FrameLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.spacer;
      android.view.View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.appBar;
      android.view.View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded; the root cast needs a LinearLayout.
      return new IaDynamicSectionsBinding((android.widget.LinearLayout) rootView, iaDynamicSectionsContainer, iaDynamicScrollView, contentWrapper, spacer, swipeRefresh, appBar);
    }
    // getResourceName gives the ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
