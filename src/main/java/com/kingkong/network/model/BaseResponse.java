package com.kingkong.network.model;

/**
 * Response envelope of the API: status 200 is success (see app.network.rx.ResponseHelper), msg is
 * the server's message and data the payload.
 */
public class BaseResponse<T> {

    public int status;
    public String msg;
    public T data;
}
