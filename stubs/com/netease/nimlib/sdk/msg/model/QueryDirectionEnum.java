// Stand-in for NetEase NIM com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
