/*
 * Declares one method taking an AfterSaleActivity, an entry point for injecting its members.
 */
package com.ixnerio.takeit.ui.component.order;

public interface AfterSaleActivity_GeneratedInjector {
  void injectAfterSaleActivity(AfterSaleActivity unsafeCastedInstance);
}
