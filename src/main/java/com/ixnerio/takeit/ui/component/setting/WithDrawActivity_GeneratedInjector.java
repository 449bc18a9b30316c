/*
 * Declares one method taking a WithDrawActivity, an entry point for injecting its members.
 */
package com.ixnerio.takeit.ui.component.setting;

public interface WithDrawActivity_GeneratedInjector {
  void injectWithDrawActivity(WithDrawActivity unsafeCastedInstance);
}
