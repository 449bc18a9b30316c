/*
 * Declares one method taking a ShopShareDailog, an entry point for injecting its members.
 */
package com.ixnerio.takeit.ui.component.mine;

public interface ShopShareDailog_GeneratedInjector {
  void injectShopShareDailog(ShopShareDailog unsafeCastedInstance);
}
