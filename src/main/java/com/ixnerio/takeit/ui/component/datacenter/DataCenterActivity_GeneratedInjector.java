/*
 * Declares the method a component calls to inject a DataCenterActivity.
 */
package com.ixnerio.takeit.ui.component.datacenter;

public interface DataCenterActivity_GeneratedInjector {
  void injectDataCenterActivity(DataCenterActivity dataCenterActivity);
}
