/*
 * Bundles four change-record groups, one per document kind named in the field comments, with
 * getters and setters. Unlike the groups it holds, it is not Parcelable. A group that is never set
 * stays null, and reading its detail list then throws NullPointerException.
 */
package com.galrovio.canboss.model.bean.smart;

public class ModifyNotifyRecordSummary {
	public ModifyNotifyRecordGroup addReceiptObj; //发票信息集合
	public ModifyNotifyRecordGroup priceObj;      //变价通知单信息集合
	public ModifyNotifyRecordGroup receipObj;     //入库单信息集合
	public ModifyNotifyRecordGroup returnObj;     //退货单信息集合

	public ModifyNotifyRecordGroup getAddReceiptObj() {
		return addReceiptObj;
	}

	public void setAddReceiptObj(ModifyNotifyRecordGroup addReceiptObj) {
		this.addReceiptObj = addReceiptObj;
	}

	public ModifyNotifyRecordGroup getPriceObj() {
		return priceObj;
	}

	public void setPriceObj(ModifyNotifyRecordGroup priceObj) {
		this.priceObj = priceObj;
	}

	public ModifyNotifyRecordGroup getReceipObj() {
		return receipObj;
	}

	public void setReceipObj(ModifyNotifyRecordGroup receipObj) {
		this.receipObj = receipObj;
	}

	public ModifyNotifyRecordGroup getReturnObj() {
		return returnObj;
	}

	public void setReturnObj(ModifyNotifyRecordGroup returnObj) {
		this.returnObj = returnObj;
	}
}
