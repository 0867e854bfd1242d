/*
 * Declares the plan screen as a plain Fragment with no custom behavior.
 */
package com.ralmevio.reduceweight.ui.plan

import androidx.fragment.app.Fragment

class PlanFragment: Fragment()
