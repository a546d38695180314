package com.jalderio.sports.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A third-party (WeChat) account: openid and unionid from the WeChat OAuth answer, thridFlag the
 * platform code the server knows ("01" = WeChat).
 */
public class PlatformAccountInfo implements Parcelable {
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
    public String thridFlag;

    public PlatformAccountInfo() {
    }

    protected PlatformAccountInfo(Parcel in) {
        openid = in.readString();
        unionid = in.readString();
        nickname = in.readString();
        headimgurl = in.readString();
        thridFlag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openid);
        dest.writeString(unionid);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(thridFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlatformAccountInfo> CREATOR = new Creator<PlatformAccountInfo>() {
        @Override
        public PlatformAccountInfo createFromParcel(Parcel in) {
            return new PlatformAccountInfo(in);
        }

        @Override
        public PlatformAccountInfo[] newArray(int size) {
            return new PlatformAccountInfo[size];
        }
    };
}
