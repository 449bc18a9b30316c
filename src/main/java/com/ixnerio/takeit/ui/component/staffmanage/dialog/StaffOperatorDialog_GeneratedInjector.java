/*
 * Declares a component method that injects dependencies into a StaffOperatorDialog.
 */
package com.ixnerio.takeit.ui.component.staffmanage.dialog;

public interface StaffOperatorDialog_GeneratedInjector {
    void injectStaffOperatorDialog(StaffOperatorDialog staffOperatorDialog);
}
