/*
 * Holds the values for modifying or submitting a purchase order: a default delivery date and time
 * section, the order id, two flags and two lists of dish and material beans. It has no logic of
 * its own. Each getter returns its field as stored and each setter replaces it, so the lists are
 * kept by reference and later edits to a passed list show through here. Unset fields keep Java
 * defaults: 0 for the numeric fields, false for the boolean flag, and null for the date and both
 * lists.
 */
package com.galrovio.canboss.model.bean.requestbean;

import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;

import java.util.List;

public class PurchaseModifyOrderOrPassReq {
	private String defaultDeliveryDate;
	private int defaultDeliveryTimeSection;
	private int isModifyDish; // 1：修改菜品传服务端
	private long applyPurchaseId;
	private boolean isVerifiy; //：true  提交订单  false   更新订单
	private List<PurchaseAddDishGetDishDetailBean> dishList;
	private List<PurchaseMaterialListBean.MaterialListBean> materialList;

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

	/**
	 * Returns an int despite the is-prefix, so callers compare it against a number rather than
	 * testing it as a boolean.
	 */
	public int isIsModifyDish() {
		return isModifyDish;
	}

	public void setIsModifyDish(int isModifyDish) {
		this.isModifyDish = isModifyDish;
	}

	public long getApplyPurchaseId() {
		return applyPurchaseId;
	}

	public void setApplyPurchaseId(long applyPurchaseId) {
		this.applyPurchaseId = applyPurchaseId;
	}

	public boolean isIsVerifiy() {
		return isVerifiy;
	}

	public void setIsVerifiy(boolean isVerifiy) {
		this.isVerifiy = isVerifiy;
	}

	public List<PurchaseAddDishGetDishDetailBean> getDishList() {
		return dishList;
	}

	public void setDishList(List<PurchaseAddDishGetDishDetailBean> dishList) {
		this.dishList = dishList;
	}

	public List<PurchaseMaterialListBean.MaterialListBean> getMaterialList() {
		return materialList;
	}

	public void setMaterialList(List<PurchaseMaterialListBean.MaterialListBean> materialList) {
		this.materialList = materialList;
	}
}
