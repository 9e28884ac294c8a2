/*
 * Holds thirteen already-resolved child views of a table cell plus the cell's ViewGroup root.
 * Unlike the other bindings here, it has no inflate or bind and performs no lookup, cast or
 * missing-id check. The caller constructs it directly, and getRoot returns whatever root was
 * passed in.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/table_cell_layout.xml, whose children are inflated into the cell itself;
 * the cell resolves them and hands them in, in this order.
 */
public final class TableCellLayoutBinding implements ViewBinding {
  /**
   * Typed as ViewGroup rather than LinearLayout because nothing casts the root; the cell passes
   * itself as is.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final View tableCellBottomDivider;

  @NonNull
  public final TextView tableCellBottomText;

  @NonNull
  public final Guideline tableCellGuideline;

  @NonNull
  public final TextView tableCellHeader;

  @NonNull
  public final ImageView tableCellHeaderLabel;

  @NonNull
  public final ImageView tableCellLeftIcon;

  @NonNull
  public final ImageView tableCellLeftIconBadge;

  @NonNull
  public final Button tableCellRightButton;

  @NonNull
  public final ImageView tableCellRightIcon;

  @NonNull
  public final TextView tableCellRightText;

  @NonNull
  public final FrameLayout tableCellRightWrapper;

  @NonNull
  public final TextView tableCellSubHeader;

  @NonNull
  public final TextView tableCellSubRightText;

  public TableCellLayoutBinding(@NonNull ViewGroup rootView, @NonNull View tableCellBottomDivider,
      @NonNull TextView tableCellBottomText, @NonNull Guideline tableCellGuideline,
      @NonNull TextView tableCellHeader, @NonNull ImageView tableCellHeaderLabel,
      @NonNull ImageView tableCellLeftIcon, @NonNull ImageView tableCellLeftIconBadge,
      @NonNull Button tableCellRightButton, @NonNull ImageView tableCellRightIcon,
      @NonNull TextView tableCellRightText, @NonNull FrameLayout tableCellRightWrapper,
      @NonNull TextView tableCellSubHeader, @NonNull TextView tableCellSubRightText) {
    this.rootView = rootView;
    this.tableCellBottomDivider = tableCellBottomDivider;
    this.tableCellBottomText = tableCellBottomText;
    this.tableCellGuideline = tableCellGuideline;
    this.tableCellHeader = tableCellHeader;
    this.tableCellHeaderLabel = tableCellHeaderLabel;
    this.tableCellLeftIcon = tableCellLeftIcon;
    this.tableCellLeftIconBadge = tableCellLeftIconBadge;
    this.tableCellRightButton = tableCellRightButton;
    this.tableCellRightIcon = tableCellRightIcon;
    this.tableCellRightText = tableCellRightText;
    this.tableCellRightWrapper = tableCellRightWrapper;
    this.tableCellSubHeader = tableCellSubHeader;
    this.tableCellSubRightText = tableCellSubRightText;
  }

  /**
   * Returns the root given to the constructor, not a view found by id.
   */
  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }
}
