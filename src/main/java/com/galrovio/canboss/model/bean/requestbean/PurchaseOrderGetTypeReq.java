/*
 * Holds query values for fetching material types: a delivery date and time section, a
 * name-or-pinyin search string, a type id, an array of material ids and a department id. It only
 * stores and returns these values. The id array is kept and handed back by reference, so writing
 * into it after setMaterialIdList changes what the bean holds.
 */
package com.galrovio.canboss.model.bean.requestbean;

public class PurchaseOrderGetTypeReq {
	private String defaultDeliveryDate;
	private int defaultDeliveryTimeSection; /* 默认-1  0:上午  1:中午  2:下午  3:晚点  4:凌晨 */
	private String materialNameOrPinYin;
	/**
	 * Typed as a String, unlike the long material id array and department id beside it.
	 */
	private String materialTypeId;
	private long[] materialIdList;
	private long departmentId;

	public String getDefaultDeliveryDate() {
		return defaultDeliveryDate;
	}

	public void setDefaultDeliveryDate(String defaultDeliveryDate) {
		this.defaultDeliveryDate = defaultDeliveryDate;
	}

	public int getDefaultDeliveryTimeSection() {
		return defaultDeliveryTimeSection;
	}

	public void setDefaultDeliveryTimeSection(int defaultDeliveryTimeSection) {
		this.defaultDeliveryTimeSection = defaultDeliveryTimeSection;
	}

	public String getMaterialNameOrPinYin() {
		return materialNameOrPinYin;
	}

	public void setMaterialNameOrPinYin(String materialNameOrPinYin) {
		this.materialNameOrPinYin = materialNameOrPinYin;
	}

	public String getMaterialTypeId() {
		return materialTypeId;
	}

	public void setMaterialTypeId(String materialTypeId) {
		this.materialTypeId = materialTypeId;
	}

	public long[] getMaterialIdList() {
		return materialIdList;
	}

	public void setMaterialIdList(long[] materialIdList) {
		this.materialIdList = materialIdList;
	}

	public long getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(long departmentId) {
		this.departmentId = departmentId;
	}
}
