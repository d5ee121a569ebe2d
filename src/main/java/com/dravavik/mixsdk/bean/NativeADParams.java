/*
 * Bean carrying an index and a FrameLayout container for a native ad.
 */
package com.dravavik.mixsdk.bean;

import android.widget.FrameLayout;

import java.io.Serializable;

/**
 * NativeAd模块所需的参数
 *
 */
public class NativeADParams implements Serializable {

	/**
	 * Package-private, so code in this package can set it without setIndex.
	 */
	int index;
    private FrameLayout nativeContainer;

    public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

    public void setNativeContainer(FrameLayout nativeContainer) {
        this.nativeContainer = nativeContainer;
    }

    public FrameLayout getNativeContainer() {
        return nativeContainer;
    }
}
