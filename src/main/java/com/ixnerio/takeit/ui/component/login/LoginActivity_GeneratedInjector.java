/*
 * Contract a Hilt component implements to inject dependencies into a LoginActivity.
 */
package com.ixnerio.takeit.ui.component.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
