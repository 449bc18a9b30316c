/*
 * Declares the method a component calls to inject a CatSaleDetailActivity.
 */
package com.ixnerio.takeit.ui.component.detail;

public interface CatSaleDetailActivity_GeneratedInjector {
  void injectCatSaleDetailActivity(CatSaleDetailActivity catSaleDetailActivity);
}
