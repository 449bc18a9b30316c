/*
 * Contract a Hilt component implements to inject dependencies into a RegistStepTwoFragment.
 */
package com.ixnerio.takeit.ui.component.login;

public interface RegistStepTwoFragment_GeneratedInjector {
  void injectRegistStepTwoFragment(RegistStepTwoFragment registStepTwoFragment);
}
