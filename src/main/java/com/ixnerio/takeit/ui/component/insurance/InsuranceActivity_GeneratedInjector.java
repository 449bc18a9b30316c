/*
 * Contract a Hilt component implements to inject dependencies into an InsuranceActivity.
 */
package com.ixnerio.takeit.ui.component.insurance;

public interface InsuranceActivity_GeneratedInjector {
  void injectInsuranceActivity(InsuranceActivity insuranceActivity);
}
