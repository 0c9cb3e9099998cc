package com.galrovio.canboss.model.bean.receiving;

/**
 * Detail of a completed receipt.
 */
public class ReceiptCompleteDetailBean {
}
