package com.galrovio.canboss.model.bean;

/**
 * Response of the password change request.
 */
public class MoreModifyPwdBean {
}
