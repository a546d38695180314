// Stand-in for the Alivc player's com.alivc.player.AliyunErrorCode: the error codes the app uses,
// each with its code and description.
package com.alivc.player;

import android.content.Context;

public enum AliyunErrorCode {
    ALIVC_SUCCESS(0, "success"),
    ALIVC_ERR_INVALID_PARAM(4001, "invalid parameter"),
    ALIVC_ERR_AUTH_EXPIRED(4002, "authorization expired"),
    ALIVC_ERROR_NO_INPUTFILE(4004, "no input file"),
    ALIVC_ERR_NO_NETWORK(4013, "no network"),
    ALIVC_ERR_REQUEST_ERROR(4400, "request failed"),
    ALIVC_ERR_DATA_ERROR(4401, "server data error"),
    ALIVC_ERROR_PLAYAUTH_PARSE_FAILED(4402, "play auth parse failed"),
    ALIVC_ERR_DOWNLOAD_NO_NETWORK(4101, "download: no network"),
    ALIVC_ERR_DOWNLOAD_NO_MATCH(4102, "download: no matching definition or format"),
    ALIVC_ERR_DOWNLOAD_NO_PERMISSION(4103, "download: no download permission"),
    ALIVC_ERR_DOWNLOAD_INVALID_SAVE_PATH(4104, "download: invalid save path"),
    ALIVC_ERR_DOWNLOAD_NO_ENCRYPT_FILE(4105, "download: no encryption file"),
    ALIVC_ERR_DONWLOAD_NO_SPACE(4106, "download: no space left"),
    ALIVC_ERR_DOWNLOAD_ALREADY_ADDED(4107, "download: already added");

    private final int code;
    private final String description;

    AliyunErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription(Context context) {
        return description;
    }
}
