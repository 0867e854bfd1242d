/*
 * Fragment base with Injectable and a setTheme hook that does nothing unless overridden.
 */
package com.ralmevio.reduceweight.ui.base

import androidx.fragment.app.Fragment
import com.ralmevio.reduceweight.inject.Injectable

open class BaseFragment : Fragment(), Injectable {

    open fun setTheme(sex: Int) {
    }
}
