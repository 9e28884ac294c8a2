/*
 * Mutable holder of graphics-layer transform values. Rotations and translations start at 0, scales
 * at 1 and camera distance at 8, and the transform origin starts at
 * GraphicsDefaults.defaultTransformOrigin.
 */
package app.ui4;

import graphics.GraphicsDefaults;

public final class GraphicsLayerState {
    public float cameraDistance;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float translationX;
    public float translationY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long transformOrigin;

    public GraphicsLayerState() {
        float f = 8.0f;
        // 8.0f times 1.0f leaves cameraDistance at exactly 8.
        this.cameraDistance = f * 1.0f;
        int compositingStrategy = GraphicsDefaults.defaultCompositingStrategy;
        this.transformOrigin = GraphicsDefaults.defaultTransformOrigin;
    }
}
