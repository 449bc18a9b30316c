/*
 * Empty abstract BottomSheetDialogFragment subclass that gives bottom-sheet dialogs one common
 * parent type.
 */
package com.ixnerio.takeit.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {

}
