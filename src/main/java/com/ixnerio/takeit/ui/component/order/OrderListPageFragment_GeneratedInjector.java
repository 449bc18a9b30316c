/*
 * Declares one method taking an OrderListPageFragment, an entry point for member injection.
 */
package com.ixnerio.takeit.ui.component.order;

public interface OrderListPageFragment_GeneratedInjector {
  void injectOrderListPageFragment(OrderListPageFragment unsafeCastedInstance);
}
