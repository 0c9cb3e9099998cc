/*
 * Bends animation time: input passes through unchanged below 0.7 and from 0.95 on, while between
 * them the output jumps past 1 and swings down and up (0.7→1.05, 0.8→0.94, 0.89→about 1.013).
 */
package com.galrovio.canboss.widget.circularscale;

import android.view.animation.Interpolator;

public class CushioningInterpolator implements Interpolator {
    private float mTension;

    @Override
    public float getInterpolation(float input) {
        if (input < 0.7f) {
            return input;
        } else if (input < 0.8f) {
            return 1.75f - input;
        } else if (input < 0.89f) {
            return input + 0.14f;
        } else if (input < 0.95f) {
            return (float) (1.02 - ((input - .88)/0.01*0.0066));
        } else {
            return input;
        }
    }
}
