/*
 * Shows the latest value of each of eight body measurements for one user. The user id is kept in
 * the fragment arguments, so an instance the system rebuilds still has it. The view model is built
 * by the injected factory, which must be set before figureViewModel is first read. Once the view
 * exists, a RecyclerView gets a FigureOverviewAdapter. A coroutine that waits for the resumed
 * state then fetches each newest record in sequence, builds a fixed-order list of named rows and
 * submits it; a record that is missing stays a null figure, which the adapter shows as its
 * placeholder.
 */
package com.ralmevio.reduceweight.ui.figure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentFigureOverviewBinding
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.IntentExtras
import javax.inject.Inject

/**
 * userId is passed through the constructor, which keeps it in the arguments.
 */
class FigureOverviewFragment() : BaseFragment() {

    /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
    constructor(userId: Int) : this() {
        arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
    }

    /**
     * This is read again on every use. requireArguments throws if the fragment has no arguments,
     * and getInt returns 0 when the key is absent.
     */
    private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

    lateinit var binding: FragmentFigureOverviewBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily on first access, which happens inside the coroutine, so
     * viewModelFactory must be injected by then or the lateinit read throws.
     */
    private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the layoutInflater property rather than the inflater
        // parameter. attachToParent is false because the fragment manager adds the returned root
        // itself.
        binding = FragmentFigureOverviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val figureOverviewAdapter = FigureOverviewAdapter()
        // The binding class has no field for the layout's recycler_view
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = figureOverviewAdapter

        showFigureData(figureOverviewAdapter)
    }

    private fun showFigureData(figureOverviewAdapter: FigureOverviewAdapter) {
        // launchWhenResumed pauses this block while the fragment is below RESUMED. Each call to
        // onViewCreated launches one such load.
        lifecycleScope.launchWhenResumed {
            // The eight lookups run one after another inside the coroutine, so the list is
            // submitted only after the last one returns.
            val height = figureViewModel.getNewestHeightByUserId(userId)
            val bust = figureViewModel.getNewestBustByUserId(userId)
            val waist = figureViewModel.getNewestWaistByUserId(userId)
            val hipline = figureViewModel.getNewestHiplineByUserId(userId)
            val shoulderWidth = figureViewModel.getNewestShoulderWidthByUserId(userId)
            val upperArm = figureViewModel.getNewestUpperArmByUserId(userId)
            val thighCircumference = figureViewModel.getNewestThighCircumferenceByUserId(userId)
            val calfCircumference = figureViewModel.getNewestCalfCircumferenceByUserId(userId)

            // Rows appear in the order of the add calls below. Each label is distinct, which the
            // adapter's name-based areItemsTheSame needs in order to tell the rows apart.
            val figureOverviewList = mutableListOf<FigureOverviewAdapter.FigureOverview>()
            val heightOverview = FigureOverviewAdapter.FigureOverview("身高", height)
            figureOverviewList.add(heightOverview)

            val bustOverview = FigureOverviewAdapter.FigureOverview("胸围", bust)
            figureOverviewList.add(bustOverview)

            val waistOverview = FigureOverviewAdapter.FigureOverview("腰围", waist)
            figureOverviewList.add(waistOverview)

            val hiplineOverview = FigureOverviewAdapter.FigureOverview("臀围", hipline)
            figureOverviewList.add(hiplineOverview)

            val shoulderOverview = FigureOverviewAdapter.FigureOverview("肩宽", shoulderWidth)
            figureOverviewList.add(shoulderOverview)

            val upperArmOverview = FigureOverviewAdapter.FigureOverview("上臂围", upperArm)
            figureOverviewList.add(upperArmOverview)

            val thighCircumferenceOverview =
                FigureOverviewAdapter.FigureOverview("大腿围", thighCircumference)
            figureOverviewList.add(thighCircumferenceOverview)

            val calfCircumferenceOverview =
                FigureOverviewAdapter.FigureOverview("小腿围", calfCircumference)
            figureOverviewList.add(calfCircumferenceOverview)

            // submitList diffs this list against the current one. A later submission with the same
            // labels rebinds only the rows whose figure changed.
            figureOverviewAdapter.submitList(figureOverviewList)
        }
    }
}
