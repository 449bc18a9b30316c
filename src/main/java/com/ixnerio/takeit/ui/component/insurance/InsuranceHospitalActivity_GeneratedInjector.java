/*
 * Contract a Hilt component implements to inject dependencies into an InsuranceHospitalActivity.
 */
package com.ixnerio.takeit.ui.component.insurance;

public interface InsuranceHospitalActivity_GeneratedInjector {
  void injectInsuranceHospitalActivity(InsuranceHospitalActivity insuranceHospitalActivity);
}
