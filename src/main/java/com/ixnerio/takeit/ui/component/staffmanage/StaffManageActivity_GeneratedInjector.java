/*
 * Declares a component method that injects dependencies into a StaffManageActivity.
 */
package com.ixnerio.takeit.ui.component.staffmanage;

public interface StaffManageActivity_GeneratedInjector {
    void injectStaffManageActivity(StaffManageActivity staffManageActivity);
}
