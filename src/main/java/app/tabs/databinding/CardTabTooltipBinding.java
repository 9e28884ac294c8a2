/*
 * Wraps the inflated card tab tooltip layout so callers get its root as a LinearLayout. Both
 * inflate overloads end in bind, which holds the view it is given and returns it from getRoot.
 */
package app.tabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eldarix.central.R;

/** View binding of layout/card_tab_tooltip.xml. */
public final class CardTabTooltipBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private CardTabTooltipBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTabTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTabTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the view here when attachToParent is set; in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.card_tab_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTabTooltipBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
    return new CardTabTooltipBinding((android.widget.LinearLayout) rootView);
  }
}
