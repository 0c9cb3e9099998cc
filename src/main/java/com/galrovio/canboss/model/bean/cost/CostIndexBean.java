package com.galrovio.canboss.model.bean.cost;

/**
 * Tenant-level rate shown on the cost index page.
 */
public class CostIndexBean {
}
