package com.galrovio.canboss.model.bean;

/**
 * Response of the feedback request; callers only check it is non-null.
 */
public class MoreFeedbackBean {
}
