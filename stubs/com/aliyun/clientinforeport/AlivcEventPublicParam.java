// Stand-in for Aliyun's com.aliyun.clientinforeport.AlivcEventPublicParam: the public fields of
// the player's event reports, with a request id refreshed per play.
package com.aliyun.clientinforeport;

import android.content.Context;

import java.util.UUID;

public class AlivcEventPublicParam {

    public enum VideoType {
        vod, live
    }

    public enum Ui {
        saas_player, player
    }

    private String module;
    private String subModule;
    private String product;
    private String logStore;
    private String appVersion;
    private String businessId;
    private String traceId;
    private String videoUrl;
    private VideoType videoType;
    private Ui ui;
    private String requestId = UUID.randomUUID().toString();

    public AlivcEventPublicParam(Context context) {
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setSubModule(String subModule) {
        this.subModule = subModule;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setLogStore(String logStore) {
        this.logStore = logStore;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    public void setUi(Ui ui) {
        this.ui = ui;
    }

    public String getRequestId() {
        return requestId;
    }

    public void refreshRequestId() {
        requestId = UUID.randomUUID().toString();
    }
}
