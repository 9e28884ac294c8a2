/*
 * Binds the instruction item layout. bind finds the title and description text views under the
 * given root and wraps them together with the root, which must be a LinearLayout. Both inflate
 * overloads inflate the layout unattached, add it to the parent only when asked, and then go
 * through bind. A missing view stops binding with a NullPointerException that names the view's
 * resource.
 */
package fb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/instruction_item.xml. */
public final class InstructionItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView gardaRoDetailPageItemTitle;

  @NonNull
  public final android.widget.TextView gardaRoDetailPageItemDescription;

  private InstructionItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView gardaRoDetailPageItemTitle, @NonNull android.widget.TextView gardaRoDetailPageItemDescription) {
    this.rootView = rootView;
    this.gardaRoDetailPageItemTitle = gardaRoDetailPageItemTitle;
    this.gardaRoDetailPageItemDescription = gardaRoDetailPageItemDescription;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params. The returned view is still the inflated root, which bind expects.
    View root = inflater.inflate(R.layout.instruction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labelled block by break. At that point id still holds the id that
    // failed, and the code after the block reports it.
    missingId: {
      id = R.id.gardaRoDetailPageItemTitle;
      android.widget.TextView gardaRoDetailPageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoDetailPageItemTitle == null) {
        break missingId;
      }

      id = R.id.gardaRoDetailPageItemDescription;
      android.widget.TextView gardaRoDetailPageItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (gardaRoDetailPageItemDescription == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is any
      // other view type.
      return new InstructionItemBinding((android.widget.LinearLayout) rootView, gardaRoDetailPageItemTitle, gardaRoDetailPageItemDescription);
    }
    // Resolves the failing id to its resource name, so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
