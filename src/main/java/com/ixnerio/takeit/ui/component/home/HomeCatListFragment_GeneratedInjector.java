/*
 * Hilt's fragment component implements this to inject fields into HomeCatListFragment.
 */
package com.ixnerio.takeit.ui.component.home;

public interface HomeCatListFragment_GeneratedInjector {
  void injectHomeCatListFragment(HomeCatListFragment rootViewImpl);
}
