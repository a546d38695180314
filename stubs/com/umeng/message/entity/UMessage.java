// Stand-in for Umeng push com.umeng.message.entity.UMessage: a push message's fields.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String custom;
    public long random_min;
}
