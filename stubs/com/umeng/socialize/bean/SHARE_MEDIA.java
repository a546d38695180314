// Stand-in for Umeng share com.umeng.socialize.bean.SHARE_MEDIA: the share platforms, each with the
// package of the app that receives the share and the name shown on the share board.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm", "微信"),
    WEIXIN_CIRCLE("com.tencent.mm", "朋友圈"),
    WEIXIN_FAVORITE("com.tencent.mm", "微信收藏"),
    QQ("com.tencent.mobileqq", "QQ"),
    QZONE("com.tencent.mobileqq", "QQ空间"),
    SINA("com.sina.weibo", "新浪微博");

    final String packageName;
    final String showWord;

    SHARE_MEDIA(String packageName, String showWord) {
        this.packageName = packageName;
        this.showWord = showWord;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getShowWord() {
        return showWord;
    }
}
