/*
 * Spins a view one full turn about the vertical axis through its centre, over 2 s with
 * deceleration. initialize records the centre and fixes the timing. applyTransformation then turns
 * the interpolated time into an angle, for example 0.5 into 180 degrees, and uses a Camera to
 * build the frame matrix.
 */
package com.brilaria.rubik.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

/**
 * @Note: 绕Y轴旋转的3D Animation
 */

public class RotateYAnimation extends Animation {

    public final Camera camera = new Camera();

    public int pivotX;

    public int pivotY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        pivotX = width / 2;
        pivotY = height / 2;
        // initialize runs when the animation starts, so this duration and interpolator replace any
        // the caller set earlier.
        setDuration(2000);
        setInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void applyTransformation(float interpolatedTime,
                                       Transformation t) {
        Matrix matrix = t.getMatrix();
        float rotateAngle = interpolatedTime * 360;
        camera.save();
        //根据pivotX、pivotY建立坐标系统
        camera.rotateY(rotateAngle);
        camera.getMatrix(matrix);
        // The camera rotates about the origin. Moving the centre to the origin first and back
        // afterwards keeps the view turning about its middle instead of its left edge.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
        camera.restore();
    }
}
