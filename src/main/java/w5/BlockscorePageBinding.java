/*
 * Wraps the block score page layout: inflate builds the view tree and bind finds the nav view, the
 * body text, the submit button and the questions view under the LinearLayout root. The nav and
 * questions are typed only as View. Lookups run in a fixed order and the first id not found stops
 * bind with a NullPointerException naming that resource.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/blockscore_page.xml. */
public final class BlockscorePageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View blockScoreNav;

  @NonNull
  public final android.widget.TextView bodyText;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.view.View questions;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private BlockscorePageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View blockScoreNav, @NonNull android.widget.TextView bodyText, @NonNull android.widget.Button submitButton, @NonNull android.view.View questions) {
    this.rootView = rootView;
    this.blockScoreNav = blockScoreNav;
    this.bodyText = bodyText;
    this.submitButton = submitButton;
    this.questions = questions;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockscorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params, and appends the root with
   * addView when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static BlockscorePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.blockscore_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockscorePageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view; for example, if submitButton is absent,
    // id is R.id.submitButton at the break, questions is never looked up, and the message names
    // submitButton.
    missingId: {
      id = R.id.blockScoreNav;
      android.view.View blockScoreNav = ViewBindings.findChildViewById(rootView, id);
      if (blockScoreNav == null) {
        break missingId;
      }

      id = R.id.bodyText;
      android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.questions;
      android.view.View questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      // Built only after all four lookups pass; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new BlockscorePageBinding((android.widget.LinearLayout) rootView, blockScoreNav, bodyText, submitButton, questions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
