/*
 * Hilt's activity component implements this to inject fields into MoreCatListActivity.
 */
package com.ixnerio.takeit.ui.component.home;

public interface MoreCatListActivity_GeneratedInjector {
  void injectMoreCatListActivity(MoreCatListActivity rootViewImpl);
}
