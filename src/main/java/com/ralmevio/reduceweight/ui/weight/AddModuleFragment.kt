/*
 * A list page shown inside a fragment container, injected through Injectable before it attaches.
 * onCreateView inflates the layout, onViewCreated wires the close button and the list, and
 * onDestroyView drops the binding.
 */
package com.ralmevio.reduceweight.ui.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmevio.reduceweight.databinding.FragmentAddModuleBinding
import com.ralmevio.reduceweight.inject.Injectable
import com.ralmevio.reduceweight.vo.Module
import javax.inject.Inject

/**
 * Page listing the modules that can be added to Home; the app has no list of modules yet, so it
 * stays empty. The close button pops it off the back stack.
 */
class AddModuleFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentAddModuleBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddModuleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeModuleView.setOnClickListener {
            // Goes back one entry on the back stack of the manager that holds this fragment.
            parentFragmentManager.popBackStack()
        }
        val adapter = AddModuleAdapter()
        // The adapter dereferences its listener on bind, so one is set before any list.
        adapter.setOnItemClickListener(object : AddModuleAdapter.OnItemClickListener {
            override fun onItemClick(module: Module) {
            }
        })
        // The view exists by onViewCreated, so the fragment is attached and requireContext returns
        // its context.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a fragment on the back stack holds no views after its view is destroyed.
        _binding = null
    }
}
