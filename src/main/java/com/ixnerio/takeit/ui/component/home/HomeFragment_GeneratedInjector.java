/*
 * Hilt's fragment component implements this to inject fields into HomeFragment.
 */
package com.ixnerio.takeit.ui.component.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment rootViewImpl);
}
