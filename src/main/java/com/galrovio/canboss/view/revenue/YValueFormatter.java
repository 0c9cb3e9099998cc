/*
 * Formats chart values with comma grouping every three digits and exactly two decimals, so 1234.5
 * becomes 1,234.50 and 0.5 becomes 0.50.
 */
package com.galrovio.canboss.view.revenue;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * 处理Y轴逗号分隔的格式化数据
 * 1,000,000.00
 */
public class YValueFormatter implements ValueFormatter {

    private DecimalFormat mFormat;

    public YValueFormatter() {
        mFormat = new DecimalFormat(",##0.00");
    }

    /**
     * Only the value is used; the entry, data set index and view port are ignored.
     */
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

        // 格式化
        return mFormat.format(value);
    }
}
