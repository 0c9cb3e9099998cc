package com.galrovio.canboss.model.bean.purchase;

/**
 * 修改申购物料的返回结果
 */
public class SuccessPurchase {
}
