// Stand-in for Umeng share com.umeng.socialize.shareboard.ShareBoardConfig: how the share board
// looks.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    public boolean indicatorVisible = true;
    public int menuItemBackgroundShape;
    public int shareboardBackgroundColor;
    public String titleText;
    public String cancelButtonText;

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        shareboardBackgroundColor = color;
        return this;
    }

    public ShareBoardConfig setTitleText(String text) {
        titleText = text;
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        cancelButtonText = text;
        return this;
    }
}
