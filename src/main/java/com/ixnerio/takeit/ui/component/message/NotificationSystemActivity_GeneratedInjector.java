/*
 * Contract a Hilt component implements to inject dependencies into a NotificationSystemActivity.
 */
package com.ixnerio.takeit.ui.component.message;

public interface NotificationSystemActivity_GeneratedInjector {
  void injectNotificationSystemActivity(NotificationSystemActivity notificationSystemActivity);
}
