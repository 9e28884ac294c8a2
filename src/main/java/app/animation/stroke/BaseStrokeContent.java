/*
 * Strokes a set of animated paths onto a canvas, with animated opacity, width, dash pattern, dash
 * offset, blur and an optional color filter. The constructor turns each keyframe set into an
 * animation, registers it with the layer and listens to it, so a value change invalidates the
 * drawable. setContents must run before draw or getBounds, because it groups the neighbouring path
 * contents under their trim paths. draw reads each animation's current value into the shared
 * paint, then strokes each group, cutting trimmed groups down to the visible part of their
 * combined length.
 */
package app.animation.stroke;

import app.animation.animators.BaseKeyframeAnimation;
import app.animation.animators.FloatKeyframeAnimation;
import app.animation.animators.IntegerKeyframeAnimation;
import app.animation.animators.ValueCallbackKeyframeAnimation;

import app.animation.keyframes.OpacityKeyframes;
import app.animation.keyframes.ShapeKeyframes;
import app.lifecycle2.DialogColors;
import app.lifecycle2.IdentityNavTarget;
import app.lifecycle2.TraceSection;
import app.lifecycle2.TraceSections;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import app.animation.layer.BaseLayer;
import app.animation.utils.MiscUtils;
import app.animation.utils.PaintCallback;
import app.animation.utils.Utils;
import app.animation.keypath.KeyPath;
import app.animation.shapes.ShapeTrimPath;
import app.animation.callback.LottieValueCallback;
import app.animation.paint.StrokePaint;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent
    implements BaseKeyframeAnimation.AnimationListener, KeyPathElementContent, DrawingContent {
  /**
   * Scratch path that draw and getBounds reset and refill on each call to join a group's paths;
   * contourPath holds one copied path while it is being trimmed.
   */
  public final Path path = new Path();
  public final RectF bounds = new RectF();
  public final PathMeasure pathMeasure = new PathMeasure();
  public final Path contourPath = new Path();

  /**
   * A run of path contents that share one trim path; shapeTrim is null when no individually
   * applied trim path covers them, and draw then strokes them untrimmed.
   */
  public static final class PathGroup {

    public final TrimPathContent shapeTrim;
    public final ArrayList<PathContent> paths = new ArrayList<>();

    public PathGroup(TrimPathContent trimPath) {
      this.shapeTrim = trimPath;
    }
  }

  public final ArrayList<PathGroup> pathGroups = new ArrayList<>();
  public final StrokePaint paint = new StrokePaint(Paint.ANTI_ALIAS_FLAG);

  public final DialogColors drawable;
  public final BaseLayer layer;
  /**
   * Reused on each draw to hold the clamped dash values; sized once here to the number of dash
   * keyframe sets.
   */
  public final float[] dashPattern;

  public final IntegerKeyframeAnimation opacityAnimation;
  public final FloatKeyframeAnimation strokeWidthAnimation;
  public final FloatKeyframeAnimation dashOffsetAnimation;
  public final ArrayList<FloatKeyframeAnimation> dashAnimations;
  /**
   * Set by the constructor when the layer has a transform, or later by addValueCallback; while
   * null, draw leaves the paint's mask filter as it is.
   */
  public BaseKeyframeAnimation<Float, Float> blurAnimation;

  public ValueCallbackKeyframeAnimation colorFilterAnimation;

  /**
   * Blur radius used on the previous draw, so the mask filter is replaced only when the radius
   * changes.
   */
  public float lastBlur = 0f;

  public BaseStrokeContent(
      DialogColors drawable,
      BaseLayer layer,
      Paint.Cap cap,
      Paint.Join join,
      float miterLimit,
      OpacityKeyframes opacity,
      ShapeKeyframes width,
      ArrayList<ShapeKeyframes> dashes,
      ShapeKeyframes offset) {
    this.drawable = drawable;
    this.layer = layer;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(cap);
    paint.setStrokeJoin(join);
    paint.setStrokeMiter(miterLimit);

    opacityAnimation = (IntegerKeyframeAnimation) opacity.createAnimation();
    strokeWidthAnimation = width.createAnimation();
    if (offset == null) {
      dashOffsetAnimation = null;
    } else {
      dashOffsetAnimation = offset.createAnimation();
    }
    dashAnimations = new ArrayList<>(dashes.size());
    dashPattern = new float[dashes.size()];
    for (int i = 0; i < dashes.size(); i++) {
      dashAnimations.add(dashes.get(i).createAnimation());
    }

    layer.addAnimation(opacityAnimation);
    layer.addAnimation(strokeWidthAnimation);
    for (int i = 0; i < dashAnimations.size(); i++) {
      layer.addAnimation(dashAnimations.get(i));
    }
    if (dashOffsetAnimation != null) {
      layer.addAnimation(dashOffsetAnimation);
    }

    opacityAnimation.addUpdateListener(this);
    strokeWidthAnimation.addUpdateListener(this);
    for (int i = 0; i < dashes.size(); i++) {
      dashAnimations.get(i).addUpdateListener(this);
    }
    if (dashOffsetAnimation != null) {
      dashOffsetAnimation.addUpdateListener(this);
    }

    // Blur comes from the layer's transform when there is one; otherwise it stays null until a
    // blur value callback is added.
    if (layer.getTransform() != null) {
      blurAnimation = layer.getTransform().blur.createAnimation();
      blurAnimation.addUpdateListener(this);
      layer.addAnimation(blurAnimation);
    }
  }

  @Override
  public final void onValueChanged() {
    // Every registered animation and trim path reports here, so any animated change leads to a
    // redraw.
    drawable.invalidateSelf();
  }

  @Override
  public final void setContents(List<ContentComponent> contentsBefore, List<ContentComponent> contentsAfter) {
    // The first individually applied trim path found before this content trims the first path
    // group; every individually applied trim path after it starts a new path group.

    TrimPathContent currentTrimPathContentContentsBefore = null;
    // Walking backward and overwriting on each match keeps the match with the lowest index: for
    // [T1, path, T2], both individually applied, T1 is kept.
    for (int i = contentsBefore.size() - 1; i >= 0; i--) {
      ContentComponent content = contentsBefore.get(i);
      if (content instanceof TrimPathContent
          && ((TrimPathContent) content).type == ShapeTrimPath.Type.INDIVIDUALLY) {
        currentTrimPathContentContentsBefore = (TrimPathContent) content;
      }
    }

    if (currentTrimPathContentContentsBefore != null) {
      currentTrimPathContentContentsBefore.addUpdateListener(this);
    }

    PathGroup currentPathGroup = null;
    // Walking backward, each individually applied trim closes the open group and opens a new one
    // it owns; a path joins the open group, or opens one owned by the earlier trim, which may be
    // null. For [P1, T, P2] this gives [{P2, earlier trim}, {P1, T}]; other content is ignored.
    for (int i = contentsAfter.size() - 1; i >= 0; i--) {
      ContentComponent content = contentsAfter.get(i);
      if (content instanceof TrimPathContent
          && ((TrimPathContent) content).type == ShapeTrimPath.Type.INDIVIDUALLY) {
        if (currentPathGroup != null) {
          pathGroups.add(currentPathGroup);
        }
        currentPathGroup = new PathGroup((TrimPathContent) content);
        TrimPathContent trimPath = (TrimPathContent) content;
        trimPath.addUpdateListener(this);
      } else if (content instanceof PathContent) {
        if (currentPathGroup == null) {
          currentPathGroup = new PathGroup(currentTrimPathContentContentsBefore);
        }
        currentPathGroup.paths.add((PathContent) content);
      }
    }

    // The last open group is added here, since only a later trim would have closed it.
    if (currentPathGroup != null) {
      pathGroups.add(currentPathGroup);
    }
  }

  @Override
  public final void resolveKeyPath(
      KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintCallback callback) {
    TraceSection x = TraceSections.CURRENT;

    // This local array hides the bounds field. A fixed rectangle is mapped through parentMatrix,
    // and if it collapses to zero width or height, as under a zero scale, nothing could show, so
    // drawing stops early.
    float[] bounds = Utils.pointsCache.get();
    bounds[0] = 0f;
    bounds[1] = 0f;
    bounds[2] = 37394.73f;
    bounds[3] = 39575.234f;
    parentMatrix.mapPoints(bounds);
    if (bounds[0] == bounds[2] || bounds[1] == bounds[3]) {
      return;
    }

    // Opacity runs from 0 to 100: for opacity 50 and parentAlpha 200, alpha is 100 before
    // clampAlpha.
    float alphaPercentage = opacityAnimation.getValue() / 100f;
    int alpha = (int) (parentAlpha * alphaPercentage);
    alpha = MiscUtils.clampAlpha(alpha);
    paint.setAlpha(alpha);
    paint.setStrokeWidth(strokeWidthAnimation.getFloatValue());
    if (paint.getStrokeWidth() <= 0) {
      // Nothing to draw for a non-positive stroke width.
      return;
    }
    // dashAnimations is fixed at construction, so either every draw installs a new dash effect or
    // none does; DashPathEffect reads even slots as drawn lengths and odd slots as gaps.
    if (!dashAnimations.isEmpty()) {
      for (int i = 0; i < dashAnimations.size(); i++) {
        dashPattern[i] = dashAnimations.get(i).getValue();
        if (i % 2 == 0) {
          if (dashPattern[i] < 1f) {
            // Even values are at least 1.
            dashPattern[i] = 1f;
          }
        } else {
          // Odd values are at least 0.1.
          if (dashPattern[i] < 0.1f) {
            dashPattern[i] = 0.1f;
          }
        }
      }

      // Without an offset keyframe set the pattern starts at phase 0.
      float offset = dashOffsetAnimation == null ? 0f : dashOffsetAnimation.getValue();
      paint.setPathEffect(new DashPathEffect(dashPattern, offset));
      TraceSection x1 = TraceSections.CURRENT;
    }
    // Only present after addValueCallback has added a color filter.
    if (colorFilterAnimation != null) {
      paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }
    // A radius of 0 clears the mask filter, and any other radius installs one only when it differs
    // from lastBlur. For 8, then 0, then 8, the filter is cleared and then set again, because
    // lastBlur became 0.
    if (blurAnimation != null) {
      float blurRadius = blurAnimation.getValue();
      if (blurRadius == 0f) {
        paint.setMaskFilter(null);
      } else if (blurRadius != lastBlur) {
        // The layer caches the mask filter for the last radius it was built with.
        BlurMaskFilter blurMaskFilter;
        if (layer.blurMaskFilterRadius == blurRadius) {
          blurMaskFilter = layer.blurMaskFilter;
        } else {
          // The filter gets half the radius: a blur of 8 builds a BlurMaskFilter of radius 4,
          // stored on the layer under the full radius 8.
          blurMaskFilter = layer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2f, BlurMaskFilter.Blur.NORMAL);
          layer.blurMaskFilterRadius = blurRadius;
        }
        paint.setMaskFilter(blurMaskFilter);
      }
      lastBlur = blurRadius;
    }
    // The callback gets this content's own opacity on a 0 to 255 scale, without parentAlpha:
    // opacity 50 gives 127.
    if (callback != null) {
      callback.apply((int) (alphaPercentage * 255), paint);
    }
    // Paths are in local coordinates, so the matrix is applied to the canvas and undone by restore
    // after all groups are drawn.
    canvas.save();
    canvas.concat(parentMatrix);

    for (int i = 0; i < pathGroups.size(); i++) {
      PathGroup pathGroup = pathGroups.get(i);
      if (pathGroup.shapeTrim != null) {
        TraceSection x2 = TraceSections.CURRENT;
        path.reset();
        // setContents filled paths backward, so iterating backward restores the contents' original
        // order.
        for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
          path.addPath(pathGroup.paths.get(j).getPath());
        }

        float start = pathGroup.shapeTrim.start.getValue() / 100f;
        float end = pathGroup.shapeTrim.end.getValue() / 100f;
        float offset = pathGroup.shapeTrim.offset.getValue() / 360f;
        // When both ends are within a hundredth of full coverage, the whole path is drawn without
        // measuring it.
        if (start < 0.01f && end > 0.99f) {
          canvas.drawPath(path, paint);
          TraceSection x3 = TraceSections.CURRENT;
        } else {
          // pathLength adds up every contour of the joined path: getLength covers the current
          // contour and nextContour moves to the next.
          pathMeasure.setPath(this.path, false);

          float pathLength = pathMeasure.getLength();
          while (pathMeasure.nextContour()) {
            pathLength += pathMeasure.getLength();
          }

          // The offset shifts both ends, and endLength is capped one unit short of a full lap past
          // the start. With pathLength 200, start 0.5, end 1 and offset 0.25: offsetLength 50,
          // startLength 150, endLength min(250, 349) = 250, so 50 units wrap past the end.
          float offsetLength = pathLength * offset;
          float startLength = pathLength * start + offsetLength;
          float endLength = Math.min(pathLength * end + offsetLength, startLength + pathLength - 1f);

          float currentLength = 0;
          for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
            // Each source path is copied into contourPath, so applyTrimPath changes the copy and
            // not the path the content returns.
            Path path = contourPath;
            path.set(pathGroup.paths.get(j).getPath());

            pathMeasure.setPath(path, false);

            float length = pathMeasure.getLength();
            // In the wrap case the part beyond pathLength is mapped back to the start: in the
            // example above, one path of length 200 gets startValue 0 and endValue min(50 / 200,
            // 1) = 0.25.
            if (endLength > pathLength && endLength - pathLength < currentLength + length
                && currentLength < endLength - pathLength) {
              // The visible section wraps around into the current contour.
              float startValue = startLength > pathLength ? (startLength - pathLength) / length : 0f;
              float endValue = Math.min((endLength - pathLength) / length, 1f);
              Utils.applyTrimPath(path, startValue, endValue, 0f);
              canvas.drawPath(path, paint);
            } else if (currentLength + length < startLength || currentLength > endLength) {
              // The current contour is completely before or after the visible section.
            } else if (currentLength + length <= endLength && startLength < currentLength) {
              // The current contour is completely visible.
              canvas.drawPath(path, paint);
            } else {
              // Part of the contour is visible.
              float startValue = startLength < currentLength ? 0f : (startLength - currentLength) / length;
              // Values are fractions of this path's length: with two paths of length 100,
              // startLength 50 and endLength 150, the first draws 0.5 to 1 and the second 0 to
              // 0.5.
              float endValue =
                  endLength > currentLength + length
                      ? 1f
                      : (endLength - currentLength) / length;
              Utils.applyTrimPath(path, startValue, endValue, 0f);
              canvas.drawPath(path, paint);
            }

            // currentLength becomes the position where the next path starts along the joined
            // length.
            currentLength += length;
          }
          TraceSection x3 = TraceSections.CURRENT;
        }
      } else {
        TraceSection x2 = TraceSections.CURRENT;
        // Untrimmed groups are joined and stroked with a single drawPath call.
        path.reset();
        for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
          path.addPath(pathGroup.paths.get(j).getPath());
        }

        TraceSection x3 = TraceSections.CURRENT;
        canvas.drawPath(path, paint);
      }
    }
    canvas.restore();
    TraceSection x4 = TraceSections.CURRENT;
  }

  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {

    TraceSection x = TraceSections.CURRENT;
    // Unlike draw, paths are added with parentMatrix applied, so the bounds are in parent
    // coordinates.
    path.reset();

    for (int i = 0; i < pathGroups.size(); i++) {
      PathGroup pathGroup = pathGroups.get(i);
      for (int j = 0; j < pathGroup.paths.size(); j++) {
        path.addPath(pathGroup.paths.get(j).getPath(), parentMatrix);
      }
    }

    // Half the stroke width goes on each side because the stroke straddles the path: bounds
    // 0,0,10,10 with width 4 become -2,-2,12,12, then -3,-3,13,13 after the pixel padding.
    path.computeBounds(bounds, false);
    float width = strokeWidthAnimation.getFloatValue();
    bounds.set(bounds.left - width / 2f, bounds.top - width / 2f, bounds.right + width / 2f,
        bounds.bottom + width / 2f);
    outBounds.set(bounds);
    // Pad the bounds by one pixel on each side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1,
        outBounds.bottom + 1);
    TraceSection x1 = TraceSections.CURRENT;
  }

  @Override
  public void addValueCallback(
      Object property, LottieValueCallback callback) {
    PointF position = IdentityNavTarget.POSITION;
    // Property key for the opacity.
    if (property == Integer.valueOf(4)) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == IdentityNavTarget.STROKE_WIDTH) {
      strokeWidthAnimation.setValueCallback(callback);
    } else if (property == IdentityNavTarget.COLOR_FILTER) {
      // A new color filter callback replaces the previous animation, which is taken off the layer
      // so that only one is driven.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }
      colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
      colorFilterAnimation.addUpdateListener(this);
      layer.addAnimation(colorFilterAnimation);
    } else if (property == IdentityNavTarget.BLUR) {
      // Blur reuses the existing animation when there is one; otherwise a callback-driven one is
      // created and registered, so draw starts applying it.
      if (blurAnimation != null) {
        blurAnimation.setValueCallback(callback);
      } else {
        blurAnimation = new ValueCallbackKeyframeAnimation(callback, null);
        blurAnimation.addUpdateListener(this);
        layer.addAnimation(blurAnimation);
      }
    }
  }
}
