package com.opos.mobad.api.params;

/**
 * Stand-in for an image of a native ad item.
 */
public interface INativeAdFile {
    String getUrl();
}
