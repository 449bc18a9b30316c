/*
 * Declares one method taking a PrivacyActivity, an entry point for injecting its members.
 */
package com.ixnerio.takeit.ui.component.setting;

public interface PrivacyActivity_GeneratedInjector {
  void injectPrivacyActivity(PrivacyActivity unsafeCastedInstance);
}
