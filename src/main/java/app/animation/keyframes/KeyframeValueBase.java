/*
 * Shared base for keyframe-backed values: one untyped object plus an integer type code that
 * decides how the object is read. Subclasses pass in a keyframe List and read it as such. The
 * type-only constructor instead creates either a bounded recycling queue (type 3) or a listener
 * set keyed by identity (any other type), used by recycle and setListenerEnabled respectively.
 * Every method casts the object, so callers must pair each method with the matching storage.
 */
package app.animation.keyframes;

import app.animation.value.Keyframe;
import app.pool.Recyclable;
import app.util.TextUtil;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class KeyframeValueBase implements AnimatableValue {
    public final Object keyframes;
    public final int type;

    public KeyframeValueBase(Object keyframes, int type) {
        this.type = type;
        this.keyframes = keyframes;
    }

    public KeyframeValueBase(int type) {
        this.type = type;
        switch (type) {
            case 3:
                // Reading the table forces its class to be initialized.
                char[] chars = TextUtil.CHARS;
                // The recycling queue keeps at most 20 items. Once it is full, recycle drops
                // further items instead of pooling them.
                this.keyframes = new ArrayDeque(20);
                break;
            default:
                // Identity-based, so listeners are compared by reference. Two equal but distinct
                // listener objects both register.
                this.keyframes = Collections.newSetFromMap(new IdentityHashMap());
        }

    }

    @Override
    public List getKeyframes() {
        return (List)this.keyframes;
    }

    public void onFirstListener() {
    }

    public void onLastListener() {
    }

    public void recycle(Recyclable item) {
        if (((ArrayDeque)this.keyframes).size() < 20) {
            ((ArrayDeque)this.keyframes).offer(item);
        }
    }

    public void setListenerEnabled(Object listener, boolean enabled) {
        Set listeners = (Set)this.keyframes;
        // The size before the change detects transitions. Going from 0 to 1 fires onFirstListener,
        // and going from 1 to 0 fires onLastListener. A duplicate add or the removal of an absent
        // listener fires no hook.
        int previousSize = listeners.size();
        if (enabled) {
            listeners.add(listener);
            if (previousSize == 0) {
                this.onFirstListener();
            }
        } else if (listeners.remove(listener) && previousSize == 1) {
            this.onLastListener();
        }

    }

    @Override
    public boolean isStatic() {
        List list = (List)this.keyframes;
        // An empty list counts as static, as does a single keyframe that is itself static.
        return list.isEmpty() || list.size() == 1 && ((Keyframe)list.get(0)).isStatic();
    }

    @Override
    public String toString() {
        int currentType = this.type;
        // Only type 0 prints its keyframes, as "values=[...]". An empty list gives an empty
        // string, and any other type falls back to Object's default text.
        if (currentType != 0) {
            return super.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            List list = (List)this.keyframes;
            if (!list.isEmpty()) {
                builder.append("values=");
                builder.append(Arrays.toString(list.toArray()));
            }

            return builder.toString();
        }
    }
}
