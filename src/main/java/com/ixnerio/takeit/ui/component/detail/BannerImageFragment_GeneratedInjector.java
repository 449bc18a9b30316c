/*
 * Declares the method a component calls to inject a BannerImageFragment.
 */
package com.ixnerio.takeit.ui.component.detail;

public interface BannerImageFragment_GeneratedInjector {
  void injectBannerImageFragment(BannerImageFragment bannerImageFragment);
}
