/*
 * Contract a Hilt component implements to inject dependencies into a NotificationOrderActivity.
 */
package com.ixnerio.takeit.ui.component.message;

public interface NotificationOrderActivity_GeneratedInjector {
  void injectNotificationOrderActivity(NotificationOrderActivity notificationOrderActivity);
}
