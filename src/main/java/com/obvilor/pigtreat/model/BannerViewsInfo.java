/*
 * Holds one banner's image url and title, fixed at construction, and hands them to the XBanner
 * library through its two BaseBannerInfo getters.
 */
package com.obvilor.pigtreat.model;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerViewsInfo implements BaseBannerInfo {

    private String url;
    private String title;

    public BannerViewsInfo(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public String getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
