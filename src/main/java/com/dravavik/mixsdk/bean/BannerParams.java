/*
 * Serializable bean handed to banner ad code: an int type plus four optional containers, two
 * FrameLayouts and two RelativeLayouts, where a banner may be placed. Every field starts as 0 or
 * null and changes only through its setter, so a reader must allow for the containers it does not
 * set. No method checks or combines the values; the bean only carries what callers store.
 */
package com.dravavik.mixsdk.bean;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.io.Serializable;

public class BannerParams implements Serializable {

	/**
	 * Stored as given; nothing here checks its range.
	 */
	private int type;
	private FrameLayout bannerContainerMi;
    private FrameLayout bannerContainer;
    private RelativeLayout bannerRelativeLayout;
    private RelativeLayout bannerRelativeLayoutUC;

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public FrameLayout getBannerContainerMI() {
		return bannerContainerMi;
	}
	public void setBannerContainerMI(FrameLayout bannerContainerMi) {
		this.bannerContainerMi = bannerContainerMi;
	}

    public FrameLayout getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(FrameLayout bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public RelativeLayout getBannerRelativeLayout() {
        return bannerRelativeLayout;
    }

    public void setBannerRelativeLayout(RelativeLayout bannerRelativeLayout) {
        this.bannerRelativeLayout = bannerRelativeLayout;
    }

    public RelativeLayout getBannerRelativeLayoutUC() {
        return bannerRelativeLayoutUC;
    }

    public void setBannerRelativeLayoutUC(RelativeLayout bannerRelativeLayoutUC) {
        this.bannerRelativeLayoutUC = bannerRelativeLayoutUC;
    }
}
