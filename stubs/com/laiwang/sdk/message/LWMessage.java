// Stand-in for the Laiwang SDK (bundled with Umeng share) com.laiwang.sdk.message.LWMessage: a
// parcelable message; o() is its message type, a(Parcel) reads it back from a parcel.
package com.laiwang.sdk.message;

import android.os.Parcel;
import android.os.Parcelable;

public class LWMessage implements Parcelable {
    public String messageType;
    public String title;
    public String content;

    public LWMessage() {
    }

    public String o() {
        return messageType;
    }

    public void a(Parcel in) {
        messageType = in.readString();
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageType);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LWMessage> CREATOR = new Creator<LWMessage>() {
        @Override
        public LWMessage createFromParcel(Parcel in) {
            LWMessage message = new LWMessage();
            message.a(in);
            return message;
        }

        @Override
        public LWMessage[] newArray(int size) {
            return new LWMessage[size];
        }
    };
}
