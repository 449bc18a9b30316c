/*
 * Declares the method a component calls to inject a ReportActivity.
 */
package com.ixnerio.takeit.ui.component.detail;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
