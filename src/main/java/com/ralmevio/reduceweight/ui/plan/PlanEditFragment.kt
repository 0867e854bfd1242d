/*
 * Inflates the plan edit layout and holds its binding only while the fragment's view exists.
 */
package com.ralmevio.reduceweight.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralmevio.reduceweight.databinding.FragmentPlanEditBinding

/**
 * The plan edit page: shows fragment_plan_edit only; nothing opens it yet.
 */
class PlanEditFragment : Fragment() {

    private var _binding: FragmentPlanEditBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPlanEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because a fragment on the back stack can outlive its view, and it should then
        // hold no detached views.
        _binding = null
    }
}
