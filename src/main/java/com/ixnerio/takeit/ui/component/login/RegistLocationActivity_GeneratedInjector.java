/*
 * Contract a Hilt component implements to inject dependencies into a RegistLocationActivity.
 */
package com.ixnerio.takeit.ui.component.login;

public interface RegistLocationActivity_GeneratedInjector {
  void injectRegistLocationActivity(RegistLocationActivity registLocationActivity);
}
