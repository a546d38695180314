package com.jalderio.sports.data.request;

import android.os.Build;

import com.alibaba.fastjson.JSON;

import app.crypto.Md5Util;

/**
 * The signed request envelope: object is the Base64 of the request's JSON, common the
 * client's description, sign the MD5 of both, userID the logged-in user's app id (or unset).
 * Built by app.core's requestBody and by JsBridge for the web pages.
 */
public class BaseRequestParam {

    public String object;
    public Common common;
    public String sign;
    public String userID;

    /** The client's platform, system and time of this request. */
    public Common createCommon() {
        Common c = new Common();
        c.platform = "android";
        c.osVersion = Build.VERSION.RELEASE;
        c.model = Build.MODEL;
        c.timestamp = System.currentTimeMillis();
        return c;
    }

    /** sign = md5(object + JSON of common); object counts as "" when unset. */
    public void createSign() {
        String payload = (object == null ? "" : object) + (common == null ? "" : JSON.toJSONString(common));
        sign = Md5Util.md5(payload);
    }

    public static class Common {
        public String platform;
        public String osVersion;
        public String model;
        public long timestamp;
    }
}
