package com.galrovio.canboss.model.bean;

/**
 * Response of a transfer send or return confirmation; callers read nothing from it.
 */
public class DeliverSubmitResponseBean {
}
