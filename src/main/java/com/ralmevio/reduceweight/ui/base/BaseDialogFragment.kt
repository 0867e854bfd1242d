/*
 * Open dialog fragment base giving its subclasses the Injectable interface.
 */
package com.ralmevio.reduceweight.ui.base

import androidx.fragment.app.DialogFragment
import com.ralmevio.reduceweight.inject.Injectable

open class BaseDialogFragment : DialogFragment(),
    Injectable
