package com.kingkong.network.model;

/**
 * Envelope of the ad requests. ResponseHelper.checkResponseRx passes it without a status check.
 */
public class AdsResponse<T> extends BaseResponse<T> {
}
