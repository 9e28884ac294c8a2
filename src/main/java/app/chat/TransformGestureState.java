/*
 * Mutable record of one transform gesture's progress: rotation, zoom, a pan held in a single long,
 * and two flags, alongside a touch slop fixed at construction. equals and hashCode cover all six
 * fields, and toString also prints two constants that have no backing field.
 */
package app.chat;

import hashing.FloatHashHelper;
import hashing.LongHashHelper;
import hashing.HashCombiner;

import geometry.DensityUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransformGestureState {
    public final float touchSlop;
    public float rotation;
    public float zoom;
    public long pan;
    public boolean pastTouchSlop;
    public boolean lockedToPanZoom;

    /**
     * Starts at the neutral transform: no rotation, a zoom factor of 1 so nothing is scaled, zero
     * pan, and both flags cleared.
     */
    public TransformGestureState(float touchSlop) {
        this.touchSlop = touchSlop;
        rotation = 0.0f;
        zoom = 1.0f;
        pan = 0L;
        pastTouchSlop = false;
        lockedToPanZoom = false;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        else if (!(object instanceof TransformGestureState)) {
            return false;
        } else {
            TransformGestureState androidTransformHandler = (TransformGestureState)object;
            float left = touchSlop;
            float right = androidTransformHandler.touchSlop;
            // Float.compare rather than == makes two states that both hold NaN compare equal, and
            // treats 0.0f and -0.0f as different.
            if (Float.compare(left, right) != 0) {
                return false;
            } else {
                left = rotation;
                right = androidTransformHandler.rotation;
                if (Float.compare(left, right) != 0) {
                    return false;
                } else {
                    left = zoom;
                    right = androidTransformHandler.zoom;
                    if (Float.compare(left, right) != 0) {
                        return false;
                    } else if (!DensityUtils.packedEquals(pan, androidTransformHandler.pan)) {
                        return false;
                    } else if (pastTouchSlop != androidTransformHandler.pastTouchSlop) {
                        return false;
                    } else {
                        return lockedToPanZoom == androidTransformHandler.lockedToPanZoom;
                    }
                }
            }
        }
    }

    /**
     * Folds the values in a fixed order through the helper combiners with factor 31: touchSlop,
     * the two constants, rotation, zoom, pan, then pastTouchSlop. lockedToPanZoom's hash is added
     * at the end rather than combined.
     */
    @Override
    public final int hashCode() {
        // shouldConsume (true) and panZoomLock (false) are constant parts of the hash
        return Boolean.hashCode(lockedToPanZoom) + HashCombiner.combine(LongHashHelper.combine(FloatHashHelper.combine(zoom,FloatHashHelper.combine(rotation,HashCombiner.combine(HashCombiner.combine(Float.hashCode(touchSlop) * 31, 31, true), 31, false),31),31), 31, pan), 31, pastTouchSlop);
    }

    @Override
    @NotNull
    public final String toString() {
        // pan is rendered with DensityUtils.packedToString rather than as a raw long.
        return "TransformGestureState(touchSlop=" + touchSlop + ", shouldConsume=true, panZoomLock=false, rotation=" + rotation + ", zoom=" + zoom + ", pan=" + DensityUtils.packedToString(pan) + ", pastTouchSlop=" + pastTouchSlop + ", lockedToPanZoom=" + lockedToPanZoom + ")";
    }
}
