/*
 * Open bottom sheet dialog base class that adds the Injectable interface to subclasses.
 */
package com.ralmevio.reduceweight.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmevio.reduceweight.inject.Injectable

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(),
    Injectable
