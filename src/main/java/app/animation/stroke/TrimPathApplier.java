/*
 * Trims the given path in place with each non-hidden trim path in the list, walking from last to
 * first and reading start and end as parts of 100 and offset as parts of 360.
 */
package app.animation.stroke;

import android.graphics.Matrix;
import android.graphics.Path;

import app.animation.utils.Utils;

import java.util.ArrayList;

public final class TrimPathApplier {

  public final ArrayList<TrimPathContent> trimPaths = new ArrayList<>();

  public final void applyTrimPath(Path trimPathPath) {
    int listSize = trimPaths.size();
    for (int i = listSize - 1; i >= 0; i--) {
      TrimPathContent trimPath = trimPaths.get(i);
      Matrix matrix = Utils.SHARED_MATRIX;
      if (trimPath != null && !trimPath.hidden) {
        Utils.applyTrimPath(trimPathPath, trimPath.start.getFloatValue() / 100f,
            trimPath.end.getFloatValue() / 100f, trimPath.offset.getFloatValue() / 360f);
      }
    }
  }
}
