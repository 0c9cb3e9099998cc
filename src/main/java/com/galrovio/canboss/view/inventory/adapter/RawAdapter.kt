package com.galrovio.canboss.view.inventory.adapter

/**
 * String action keys; each value is the same as its constant's name.
 */
const val ALL_SELECT = "ALL_SELECT"	//全选
const val CANCEL_DEL = "CANCEL_DEL"	//取消删除
const val CONFIRM_DEL = "CONFIRM_DEL"	//确认删除
