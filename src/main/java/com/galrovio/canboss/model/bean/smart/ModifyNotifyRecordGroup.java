/*
 * Groups a list of change records under a type code and an amount string, and makes the group
 * Parcelable. The parcel holds the type code, then the amount, then the list, and the Parcel
 * constructor reads them in that same order. Each list element is parcelled through its own
 * writeToParcel.
 */
package com.galrovio.canboss.model.bean.smart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ModifyNotifyRecordGroup implements Parcelable {
	/**
	 * Has no getter or setter and is reached only as a public field.
	 */
	public int tID;     //1.入库单,2.发票,3.退货单,4.变价通知单
	public String amount;
	public ArrayList<ModifyNotifyRecord> detailList;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public ArrayList<ModifyNotifyRecord> getDetailList() {
		return detailList;
	}

	public void setDetailList(ArrayList<ModifyNotifyRecord> detailList) {
		this.detailList = detailList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.tID);
		dest.writeString(this.amount);
		dest.writeList(this.detailList);
	}

	public ModifyNotifyRecordGroup() {
	}

	protected ModifyNotifyRecordGroup(Parcel in) {
		this.tID = in.readInt();
		this.amount = in.readString();
		// A fresh list is created before readList fills it, so detailList is non-null after
		// unparceling. Passing ModifyNotifyRecord's class loader lets readList find that class to
		// rebuild each element.
		this.detailList = new ArrayList<ModifyNotifyRecord>();
		in.readList(this.detailList, ModifyNotifyRecord.class.getClassLoader());
	}

	public static final Parcelable.Creator<ModifyNotifyRecordGroup> CREATOR = new Parcelable.Creator<ModifyNotifyRecordGroup>() {
		@Override
		public ModifyNotifyRecordGroup createFromParcel(Parcel source) {
			return new ModifyNotifyRecordGroup(source);
		}

		@Override
		public ModifyNotifyRecordGroup[] newArray(int size) {
			return new ModifyNotifyRecordGroup[size];
		}
	};
}
