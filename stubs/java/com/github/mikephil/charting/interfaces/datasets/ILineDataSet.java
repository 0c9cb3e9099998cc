// Stand-in for MPAndroidChart 2.x's ILineDataSet: the type LineData holds; LineDataSet is the
// only implementation and carries the data.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
