package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View references for the truncated ("...") row of a loan timeline; root and layout hold the same
 * ConstraintLayout.
 */
public final class TruncatedTimelineBinding {
	public final ConstraintLayout root;
	public final View timeline;
	public final ConstraintLayout layout;
	public final TextView truncatedText;

	public TruncatedTimelineBinding(ConstraintLayout root, View timeline, ConstraintLayout layout, TextView truncatedText) {
		this.root = root;
		this.timeline = timeline;
		this.layout = layout;
		this.truncatedText = truncatedText;
	}
}
