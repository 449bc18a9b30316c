/*
 * Declares a component method that injects dependencies into a StaffPermissionActivity.
 */
package com.ixnerio.takeit.ui.component.staffmanage;

public interface StaffPermissionActivity_GeneratedInjector {
    void injectStaffPermissionActivity(StaffPermissionActivity staffPermissionActivity);
}
