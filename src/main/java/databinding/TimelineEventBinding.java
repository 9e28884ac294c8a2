/*
 * Binds the timeline_event layout, a LinearLayout row with thirty required child views. Those
 * views cover dates, amounts, icons, dividers, connectors, badges, buttons, containers and text
 * labels. inflate creates the tree from R.layout.timeline_event and passes its root to bind. bind
 * resolves every id in one fixed order and then calls the private constructor with the views in
 * that same order. A holder exists only when all thirty ids resolve under the root and each view
 * has its declared class. A missing id ends in a NullPointerException naming it, and a wrong class
 * or a non-LinearLayout root ends in a ClassCastException.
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

/** View binding of layout/timeline_event.xml. */
public final class TimelineEventBinding implements ViewBinding {
  /**
   * Private root reached through getRoot. It is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * topDivider and bottomDivider use ids distinct from timelineDividerTop and
   * timelineDividerBottom. All four must exist, and each is looked up on its own.
   */
  @NonNull
  public final android.view.View topDivider;

  @NonNull
  public final android.view.View bottomDivider;

  @NonNull
  public final android.widget.TextView timelineDate;

  @NonNull
  public final android.widget.TextView timelineDetail;

  @NonNull
  public final android.widget.TextView timelineAmount;

  @NonNull
  public final android.widget.TextView timelineInstrument;

  @NonNull
  public final android.widget.ImageView timelineIcon;

  /**
   * futurePayBadge and futurepayIndicator differ only in letter case and are separate ids. Both
   * are required, and both are typed as plain View.
   */
  @NonNull
  public final android.view.View futurePayBadge;

  @NonNull
  public final android.widget.TextView timelineSecondary;

  /**
   * Typed Button, so the view with the cancelButton id must be a Button or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final android.widget.Button cancelButton;

  /**
   * Typed as plain View. Callers that need a specific widget must cast it themselves.
   */
  @NonNull
  public final android.view.View rewardsPointsAdjustment;

  @NonNull
  public final android.widget.TextView rewardsPoints;

  @NonNull
  public final android.widget.TextView cancelledLabel;

  @NonNull
  public final android.view.View timelineDividerTop;

  @NonNull
  public final android.view.View timelineDividerBottom;

  @NonNull
  public final android.widget.TextView timelineSecondaryDescription;

  @NonNull
  public final android.widget.ImageView timelineDot;

  @NonNull
  public final android.view.View futurepayIndicator;

  @NonNull
  public final android.widget.TextView timelineSecondaryDate;

  /**
   * timelineContentContainer and timelinePlaceholderContainer are both typed FrameLayout and are
   * looked up separately. The layout must give each its own id.
   */
  @NonNull
  public final android.widget.FrameLayout timelineContentContainer;

  @NonNull
  public final android.widget.TextView timelineExtraFooterPoints;

  @NonNull
  public final android.widget.FrameLayout timelinePlaceholderContainer;

  /**
   * topConnector and bottomConnector are plain Views, required like the dividers.
   */
  @NonNull
  public final android.view.View topConnector;

  @NonNull
  public final android.view.View bottomConnector;

  @NonNull
  public final android.widget.TextView instrumentDescription;

  @NonNull
  public final android.widget.TextView pairedEventText;

  @NonNull
  public final android.view.View alternateAction;

  /**
   * A field of type View whose name matches its resource id R.id.TruncatedTimelineBinding. It
   * holds only the view found under that id, not a binding object.
   */
  @NonNull
  public final android.view.View TruncatedTimelineBinding;

  @NonNull
  public final android.widget.TextView truncatedText;

  /**
   * Private, so only bind builds instances. The thirty view parameters follow bind's lookup order.
   * Many share a type (TextView, View, ImageView, FrameLayout), so a reordering here or in bind
   * compiles and silently stores views in the wrong fields.
   */
  private TimelineEventBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View topDivider, @NonNull android.view.View bottomDivider, @NonNull android.widget.TextView timelineDate, @NonNull android.widget.TextView timelineDetail, @NonNull android.widget.TextView timelineAmount, @NonNull android.widget.TextView timelineInstrument, @NonNull android.widget.ImageView timelineIcon, @NonNull android.view.View futurePayBadge, @NonNull android.widget.TextView timelineSecondary, @NonNull android.widget.Button cancelButton, @NonNull android.view.View rewardsPointsAdjustment, @NonNull android.widget.TextView rewardsPoints, @NonNull android.widget.TextView cancelledLabel, @NonNull android.view.View timelineDividerTop, @NonNull android.view.View timelineDividerBottom, @NonNull android.widget.TextView timelineSecondaryDescription, @NonNull android.widget.ImageView timelineDot, @NonNull android.view.View futurepayIndicator, @NonNull android.widget.TextView timelineSecondaryDate, @NonNull android.widget.FrameLayout timelineContentContainer, @NonNull android.widget.TextView timelineExtraFooterPoints, @NonNull android.widget.FrameLayout timelinePlaceholderContainer, @NonNull android.view.View topConnector, @NonNull android.view.View bottomConnector, @NonNull android.widget.TextView instrumentDescription, @NonNull android.widget.TextView pairedEventText, @NonNull android.view.View alternateAction, @NonNull android.view.View TruncatedTimelineBinding, @NonNull android.widget.TextView truncatedText) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.timelineDate = timelineDate;
    this.timelineDetail = timelineDetail;
    this.timelineAmount = timelineAmount;
    this.timelineInstrument = timelineInstrument;
    this.timelineIcon = timelineIcon;
    this.futurePayBadge = futurePayBadge;
    this.timelineSecondary = timelineSecondary;
    this.cancelButton = cancelButton;
    this.rewardsPointsAdjustment = rewardsPointsAdjustment;
    this.rewardsPoints = rewardsPoints;
    this.cancelledLabel = cancelledLabel;
    this.timelineDividerTop = timelineDividerTop;
    this.timelineDividerBottom = timelineDividerBottom;
    this.timelineSecondaryDescription = timelineSecondaryDescription;
    this.timelineDot = timelineDot;
    this.futurepayIndicator = futurepayIndicator;
    this.timelineSecondaryDate = timelineSecondaryDate;
    this.timelineContentContainer = timelineContentContainer;
    this.timelineExtraFooterPoints = timelineExtraFooterPoints;
    this.timelinePlaceholderContainer = timelinePlaceholderContainer;
    this.topConnector = topConnector;
    this.bottomConnector = bottomConnector;
    this.instrumentDescription = instrumentDescription;
    this.pairedEventText = pairedEventText;
    this.alternateAction = alternateAction;
    this.TruncatedTimelineBinding = TruncatedTimelineBinding;
    this.truncatedText = truncatedText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With no parent, the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params while
    // the returned view stays the row itself. A manual addView follows when asked, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.timeline_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineEventBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any missing view. Each step stores its id first, so
    // after a break id names the view that failed. With thirty steps, only the earliest missing id
    // in this order is reported, even if several are absent.
    missingId: {
      id = R.id.topDivider;
      // Each lookup is generic and cast on assignment. A view with this id but another class
      // throws ClassCastException on that line, not the NullPointerException path.
      android.view.View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      android.view.View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.timelineDate;
      android.widget.TextView timelineDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineDate == null) {
        break missingId;
      }

      id = R.id.timelineDetail;
      android.widget.TextView timelineDetail = ViewBindings.findChildViewById(rootView, id);
      if (timelineDetail == null) {
        break missingId;
      }

      id = R.id.timelineAmount;
      android.widget.TextView timelineAmount = ViewBindings.findChildViewById(rootView, id);
      if (timelineAmount == null) {
        break missingId;
      }

      id = R.id.timelineInstrument;
      android.widget.TextView timelineInstrument = ViewBindings.findChildViewById(rootView, id);
      if (timelineInstrument == null) {
        break missingId;
      }

      id = R.id.timelineIcon;
      android.widget.ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
        break missingId;
      }

      id = R.id.futurePayBadge;
      android.view.View futurePayBadge = ViewBindings.findChildViewById(rootView, id);
      if (futurePayBadge == null) {
        break missingId;
      }

      id = R.id.timelineSecondary;
      android.widget.TextView timelineSecondary = ViewBindings.findChildViewById(rootView, id);
      if (timelineSecondary == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.rewardsPointsAdjustment;
      android.view.View rewardsPointsAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointsAdjustment == null) {
        break missingId;
      }

      id = R.id.rewardsPoints;
      android.widget.TextView rewardsPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPoints == null) {
        break missingId;
      }

      id = R.id.cancelledLabel;
      android.widget.TextView cancelledLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelledLabel == null) {
        break missingId;
      }

      // These two ids are distinct from topDivider and bottomDivider looked up above. Removing
      // either from the layout makes bind fail here.
      id = R.id.timelineDividerTop;
      android.view.View timelineDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (timelineDividerTop == null) {
        break missingId;
      }

      id = R.id.timelineDividerBottom;
      android.view.View timelineDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (timelineDividerBottom == null) {
        break missingId;
      }

      id = R.id.timelineSecondaryDescription;
      android.widget.TextView timelineSecondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (timelineSecondaryDescription == null) {
        break missingId;
      }

      id = R.id.timelineDot;
      android.widget.ImageView timelineDot = ViewBindings.findChildViewById(rootView, id);
      if (timelineDot == null) {
        break missingId;
      }

      // Differs from futurePayBadge only by case. Both ids must be present.
      id = R.id.futurepayIndicator;
      android.view.View futurepayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (futurepayIndicator == null) {
        break missingId;
      }

      id = R.id.timelineSecondaryDate;
      android.widget.TextView timelineSecondaryDate = ViewBindings.findChildViewById(rootView, id);
      if (timelineSecondaryDate == null) {
        break missingId;
      }

      id = R.id.timelineContentContainer;
      android.widget.FrameLayout timelineContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineContentContainer == null) {
        break missingId;
      }

      id = R.id.timelineExtraFooterPoints;
      android.widget.TextView timelineExtraFooterPoints = ViewBindings.findChildViewById(rootView, id);
      if (timelineExtraFooterPoints == null) {
        break missingId;
      }

      // The second FrameLayout container. It must resolve separately from
      // timelineContentContainer.
      id = R.id.timelinePlaceholderContainer;
      android.widget.FrameLayout timelinePlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelinePlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.topConnector;
      android.view.View topConnector = ViewBindings.findChildViewById(rootView, id);
      if (topConnector == null) {
        break missingId;
      }

      id = R.id.bottomConnector;
      android.view.View bottomConnector = ViewBindings.findChildViewById(rootView, id);
      if (bottomConnector == null) {
        break missingId;
      }

      id = R.id.instrumentDescription;
      android.widget.TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescription == null) {
        break missingId;
      }

      id = R.id.pairedEventText;
      android.widget.TextView pairedEventText = ViewBindings.findChildViewById(rootView, id);
      if (pairedEventText == null) {
        break missingId;
      }

      id = R.id.alternateAction;
      android.view.View alternateAction = ViewBindings.findChildViewById(rootView, id);
      if (alternateAction == null) {
        break missingId;
      }

      // The id name starts with a capital letter, as in the layout. The lookup does not depend on
      // the name's form, only on the generated id.
      id = R.id.TruncatedTimelineBinding;
      android.view.View TruncatedTimelineBinding = ViewBindings.findChildViewById(rootView, id);
      if (TruncatedTimelineBinding == null) {
        break missingId;
      }

      id = R.id.truncatedText;
      android.widget.TextView truncatedText = ViewBindings.findChildViewById(rootView, id);
      if (truncatedText == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new TimelineEventBinding((android.widget.LinearLayout) rootView, topDivider, bottomDivider, timelineDate, timelineDetail, timelineAmount, timelineInstrument, timelineIcon, futurePayBadge, timelineSecondary, cancelButton, rewardsPointsAdjustment, rewardsPoints, cancelledLabel, timelineDividerTop, timelineDividerBottom, timelineSecondaryDescription, timelineDot, futurepayIndicator, timelineSecondaryDate, timelineContentContainer, timelineExtraFooterPoints, timelinePlaceholderContainer, topConnector, bottomConnector, instrumentDescription, pairedEventText, alternateAction, TruncatedTimelineBinding, truncatedText);
    }
    // Resolves the failed id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
