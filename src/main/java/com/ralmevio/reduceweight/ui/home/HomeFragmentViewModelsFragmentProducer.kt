/*
 * Wraps one fragment as a no-argument function that always returns it.
 */
package com.ralmevio.reduceweight.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
