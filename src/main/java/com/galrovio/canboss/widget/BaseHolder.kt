package com.galrovio.canboss.widget

/**
 * These type codes run 1 to 9 and must stay distinct.
 */
const val SAY_AGAIN = 1
const val MANUAL_ADD = 2 // 手动新增
const val INVENTORY_ADD_RAW = 3 // 盘点添加原料
const val INVENTORY_ADD_EASY = 4 // 添加易耗品
const val INVENTORY_ADD_FIXED = 5 // 添加固定物料
const val ADD_MUST_MATERIAL = 6 // 添加盘点必检物料
const val EASY_ADD_MUST_MATERIAL = 7 // 添加易耗品必检物料
const val FIXED_ADD_MUST_MATERIAL = 8 // 添加固定物料必检物料
const val SEARCH_MATERIAL = 9 // 搜索添加物料
