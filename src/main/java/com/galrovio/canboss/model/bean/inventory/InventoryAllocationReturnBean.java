package com.galrovio.canboss.model.bean.inventory;

/**
 * Response of a transfer return request; callers read nothing from it.
 */
public class InventoryAllocationReturnBean {
}
