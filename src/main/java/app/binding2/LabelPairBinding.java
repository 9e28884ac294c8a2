/*
 * Pairs a title TextView and a subtitle TextView in final fields that the constructor sets once
 * and nothing later reassigns.
 */
package app.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LabelPairBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public LabelPairBinding(
      @NonNull TextView titleView,
      @NonNull TextView subtitleView
     ) {
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

}
