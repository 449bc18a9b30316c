/*
 * Hilt's activity component implements this to inject fields into ForSaleActivity.
 */
package com.ixnerio.takeit.ui.component.forsale;

public interface ForSaleActivity_GeneratedInjector {
  void injectForSaleActivity(ForSaleActivity rootViewImpl);
}
