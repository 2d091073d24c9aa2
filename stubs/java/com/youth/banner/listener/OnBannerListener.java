package com.youth.banner.listener;

/**
 * Stand-in for Banner's OnBannerListener: told which page (0-based, in image-list order) was
 * tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
