/*
 * Carries one change record as twelve strings: a material's old and new quantity, price and
 * amount, along with the date, operator, reason, supplier and unit. It implements Android's
 * Parcelable so instances can be flattened into a Parcel and rebuilt. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, and CREATOR is the entry point the
 * platform uses to rebuild instances. Fields are public and also have getters and setters, so both
 * routes read and write the same values.
 */
package com.galrovio.canboss.model.bean.smart;

import android.os.Parcel;
import android.os.Parcelable;

public class ModifyNotifyRecord implements Parcelable {
	public String documentsDate; //单据日期
	public String materialName;  //物料名称
	public String newAmount;     //新发票金额
	public String newPrice;      //新净价
	public String newQuantity;   //新数量
	public String oldAmount;     //原发票金额
	public String oldPrice;      //原净价
	public String oldQuantity;   //原数量
	public String operatorName;  //操作人
	public String reason;        //原因
	public String supplierName;  //供应商名称
	public String unitName;      //单位

	public String getDocumentsDate() {
		return documentsDate;
	}

	public void setDocumentsDate(String documentsDate) {
		this.documentsDate = documentsDate;
	}

	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getNewAmount() {
		return newAmount;
	}

	public void setNewAmount(String newAmount) {
		this.newAmount = newAmount;
	}

	public String getNewPrice() {
		return newPrice;
	}

	public void setNewPrice(String newPrice) {
		this.newPrice = newPrice;
	}

	public String getNewQuantity() {
		return newQuantity;
	}

	public void setNewQuantity(String newQuantity) {
		this.newQuantity = newQuantity;
	}

	public String getOldAmount() {
		return oldAmount;
	}

	public void setOldAmount(String oldAmount) {
		this.oldAmount = oldAmount;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(String oldPrice) {
		this.oldPrice = oldPrice;
	}

	public String getOldQuantity() {
		return oldQuantity;
	}

	public void setOldQuantity(String oldQuantity) {
		this.oldQuantity = oldQuantity;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.documentsDate);
		dest.writeString(this.materialName);
		dest.writeString(this.newAmount);
		dest.writeString(this.newPrice);
		dest.writeString(this.newQuantity);
		dest.writeString(this.oldAmount);
		dest.writeString(this.oldPrice);
		dest.writeString(this.oldQuantity);
		dest.writeString(this.operatorName);
		dest.writeString(this.reason);
		dest.writeString(this.supplierName);
		dest.writeString(this.unitName);
	}

	/**
	 * Used for building a record through setters or direct field access; it leaves every field
	 * null.
	 */
	public ModifyNotifyRecord() {
	}

	/**
	 * Reads the strings in the order writeToParcel wrote them. For example, the third string read
	 * becomes newAmount because newAmount was the third written.
	 */
	protected ModifyNotifyRecord(Parcel in) {
		this.documentsDate = in.readString();
		this.materialName = in.readString();
		this.newAmount = in.readString();
		this.newPrice = in.readString();
		this.newQuantity = in.readString();
		this.oldAmount = in.readString();
		this.oldPrice = in.readString();
		this.oldQuantity = in.readString();
		this.operatorName = in.readString();
		this.reason = in.readString();
		this.supplierName = in.readString();
		this.unitName = in.readString();
	}

	/**
	 * Parcelable needs this static field to unparcel. createFromParcel delegates to the protected
	 * constructor, and newArray allocates a null-filled array of the requested size.
	 */
	public static final Parcelable.Creator<ModifyNotifyRecord> CREATOR = new Parcelable.Creator<ModifyNotifyRecord>() {
		@Override
		public ModifyNotifyRecord createFromParcel(Parcel source) {
			return new ModifyNotifyRecord(source);
		}

		@Override
		public ModifyNotifyRecord[] newArray(int size) {
			return new ModifyNotifyRecord[size];
		}
	};
}
