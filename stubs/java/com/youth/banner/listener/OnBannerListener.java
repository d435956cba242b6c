// Replacement for the Banner 1.4 library (com.youth.banner), which no registry here serves;
// written from the app's calls (GroupServiceDetailActivity0/1).
package com.youth.banner.listener;

/** Told which page of a Banner was tapped. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
