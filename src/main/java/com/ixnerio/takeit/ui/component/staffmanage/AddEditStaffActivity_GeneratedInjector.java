/*
 * Declares a component method that injects dependencies into an AddEditStaffActivity.
 */
package com.ixnerio.takeit.ui.component.staffmanage;

public interface AddEditStaffActivity_GeneratedInjector {
    void injectAddEditStaffActivity(AddEditStaffActivity addEditStaffActivity);
}
