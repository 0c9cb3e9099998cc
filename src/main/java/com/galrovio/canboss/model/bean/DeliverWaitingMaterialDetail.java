package com.galrovio.canboss.model.bean;

/**
 * One waiting material of a material class in the transfer screen.
 */
public class DeliverWaitingMaterialDetail {
}
