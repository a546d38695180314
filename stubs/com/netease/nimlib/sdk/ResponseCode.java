// Stand-in for NetEase NIM com.netease.nimlib.sdk.ResponseCode: the result codes this stand-in
// answers with.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUIDPASS = 302;
    int RES_ENONEXIST = 404;
    int RES_EXCEPTION = 1000;
    int RES_CHATROOM_NOT_IN = 13002;
}
