package com.caldalin.free.compass;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that rotates the view on the Y axis between two specified angles.
 * This animation also adds a translation on the Z axis (depth) to improve the effect.
 */
public class Rotate3dAnimation extends Animation {
    private final float mFromDegrees;
    private final float mToDegrees;
    private final float depth;
    private final boolean reverse;
    private final float pivotX;
    private final float pivotY;
    private Camera camera;

    /**
     * Creates a new 3D rotation on the Y axis.
     *
     * @param fromDegrees the start angle of the 3D rotation
     * @param toDegrees the end angle of the 3D rotation
     * @param pivotX the X center of the 3D rotation
     * @param pivotY the Y center of the 3D rotation
     * @param depth The depth of the 3D rotation
     * @param reverse whether the depth grows with time instead of shrinking
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees,
            float pivotX, float pivotY, float depth, boolean reverse) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.reverse = reverse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // A fresh Camera is made on each initialize; applyTransformation needs initialize to have
        // run first.
        camera = new Camera();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = mFromDegrees;
        // Linear in interpolatedTime: from -90 to 0 at 0.5 gives -45.
        float degrees = fromDegrees + (mToDegrees - fromDegrees) * interpolatedTime;

        final float pivotX = this.pivotX;
        final float pivotY = this.pivotY;
        final Camera camera = this.camera;
        final Matrix matrix = t.getMatrix();

        // save and restore keep each frame's translate and rotate from adding up across frames.
        camera.save();
        // With depth 310 at time 0.25: reverse gives 77.5, otherwise 232.5, so the view comes
        // forward as time runs.
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Moves the pivot to the origin before the rotation and back after, so the view turns
        // about (pivotX, pivotY).
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }
}
