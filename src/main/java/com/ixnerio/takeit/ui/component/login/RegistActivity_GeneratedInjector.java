/*
 * Contract a Hilt component implements to inject dependencies into a RegistActivity.
 */
package com.ixnerio.takeit.ui.component.login;

public interface RegistActivity_GeneratedInjector {
  void injectRegistActivity(RegistActivity registActivity);
}
