/*
 * Contract a Hilt component implements to inject dependencies into a MapNavActivity.
 */
package com.ixnerio.takeit.ui.component.map;

public interface MapNavActivity_GeneratedInjector {
  void injectMapNavActivity(MapNavActivity mapNavActivity);
}
