/*
 * Hilt's fragment component implements this to inject fields into StoreHomePageFragment.
 */
package com.ixnerio.takeit.ui.component.home;

public interface StoreHomePageFragment_GeneratedInjector {
  void injectStoreHomePageFragment(StoreHomePageFragment rootViewImpl);
}
