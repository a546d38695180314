package com.jalderio.sports.ui.share;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalderio.sports.data.model.ShareUrlInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * What a share sheet shares. The sheets (ShareBottomFragment, ShareFragmentLandscape) fill it and
 * ShareHelper sends it, reading the fields this way:
 * <ul>
 *   <li>thumbUrl: the title line of the shared card; imageUrl: its description line;</li>
 *   <li>title, else description, else flag: the card's picture (an image URL, or a drawable id);
 *   for an image share description holds the picture itself as base64 ("data:...,xxxx");</li>
 *   <li>kind: the id of the news item or match the link points at; shareType says which kind
 *   of thing it is (SHARE_TYPE_*); shareUrl: the link of a plain web share.</li>
 * </ul>
 * The news list's own share dialogs fill the plain fields instead: title, description, id,
 * imageUrl, newsType and logoResId.
 */
public class ShareInfo implements Parcelable {

    public static final int SHARE_TYPE_NEWS = 1;
    public static final int SHARE_TYPE_VIDEO = 2;
    public static final int SHARE_TYPE_IMAGE = 3;
    public static final int SHARE_TYPE_MATCH = 5;
    public static final int SHARE_TYPE_BASKETBALL_MATCH = 6;

    /** The sourceType a share report gives the server: 1 news, 2 video, 3 match. */
    public static final int SOURCE_NEWS = 1;
    public static final int SOURCE_VIDEO = 2;
    public static final int SOURCE_MATCH = 3;

    /** Set by the sheet when the user picks a platform; not kept in a parcel. */
    public SHARE_MEDIA platform;

    public String thumbUrl;
    public String imageUrl;
    public String title;
    public String description;
    public String shareUrl;
    public int kind;
    public int shareType;
    public int flag;

    public int id;
    public int newsType;
    public int logoResId;

    /** The share domain from config/shareInfo (its share_url), set by setUrlInfo. */
    public String shareDomain;

    public ShareInfo() {
    }

    protected ShareInfo(Parcel in) {
        thumbUrl = in.readString();
        imageUrl = in.readString();
        title = in.readString();
        description = in.readString();
        shareUrl = in.readString();
        kind = in.readInt();
        shareType = in.readInt();
        flag = in.readInt();
        id = in.readInt();
        newsType = in.readInt();
        logoResId = in.readInt();
        shareDomain = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbUrl);
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(shareUrl);
        dest.writeInt(kind);
        dest.writeInt(shareType);
        dest.writeInt(flag);
        dest.writeInt(id);
        dest.writeInt(newsType);
        dest.writeInt(logoResId);
        dest.writeString(shareDomain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    /** Takes the share domain the server gave; an empty one keeps the earlier domain. */
    public void setUrlInfo(ShareUrlInfo urlInfo) {
        if (urlInfo != null && !TextUtils.isEmpty(urlInfo.share_url)) {
            shareDomain = urlInfo.share_url;
        }
    }

    /** An article or a video: the link is the news page of kind. */
    public boolean isNewsType() {
        return shareType == SHARE_TYPE_NEWS || shareType == SHARE_TYPE_VIDEO;
    }

    /**
     * A football or basketball match: the link is the match page of kind. A share that brings
     * its own link (a web page's share) goes out with that link instead.
     */
    public boolean isMatchType() {
        return (shareType == SHARE_TYPE_MATCH || shareType == SHARE_TYPE_BASKETBALL_MATCH)
                && TextUtils.isEmpty(shareUrl);
    }

    /** A picture share: description holds the picture as base64. */
    public boolean isSpecialType() {
        return shareType == SHARE_TYPE_IMAGE;
    }

    /** The sourceType of the share report for this share. */
    public int normalizeType() {
        switch (shareType) {
            case SHARE_TYPE_NEWS:
                return SOURCE_NEWS;
            case SHARE_TYPE_VIDEO:
                return SOURCE_VIDEO;
            case SHARE_TYPE_MATCH:
            case SHARE_TYPE_BASKETBALL_MATCH:
                return SOURCE_MATCH;
            default:
                return shareType;
        }
    }

    /** The match page: share domain + "/match?id=" + the match id + "&sport=football|basketball". */
    public String buildZqMatchUrl(int matchId) {
        String sport = shareType == SHARE_TYPE_BASKETBALL_MATCH ? "basketball" : "football";
        return domain() + "/match?id=" + matchId + "&sport=" + sport;
    }

    /** The news page: share domain + "/news?id=" + the news id + "&type=" + 1 article or 2 video. */
    public String buildNewsShareUrl(int newsId) {
        return domain() + "/news?id=" + newsId + "&type=" + shareType;
    }

    /** The share domain without a trailing slash; the plain shareUrl until the server gave one. */
    private String domain() {
        String domain = !TextUtils.isEmpty(shareDomain) ? shareDomain : (shareUrl == null ? "" : shareUrl);
        return domain.endsWith("/") ? domain.substring(0, domain.length() - 1) : domain;
    }
}
