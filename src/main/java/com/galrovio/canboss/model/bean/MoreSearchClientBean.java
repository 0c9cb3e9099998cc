package com.galrovio.canboss.model.bean;

/**
 * Response of the client lookup by application code.
 */
public class MoreSearchClientBean {
}
