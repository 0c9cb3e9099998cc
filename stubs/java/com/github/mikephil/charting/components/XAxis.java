// Stand-in for MPAndroidChart 2.x's XAxis: where the x labels go and which of them are drawn.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping;
    private int labelsToSkip = -1;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    /** Number of labels left out between two drawn ones; 0 draws every label. */
    public void setLabelsToSkip(int count) {
        labelsToSkip = Math.max(0, count);
    }

    /** -1 until set: the chart then skips as many as needed to keep labels apart. */
    public int getLabelsToSkip() {
        return labelsToSkip;
    }
}
