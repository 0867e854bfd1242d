/*
 * Binds the app's ViewModels into a map keyed by their classes and exposes ViewModelFactory as the
 * ViewModelProvider.Factory that screens can inject. Each @IntoMap entry uses its @ViewModelKey
 * annotation to pair a ViewModel class with a binding to that ViewModel's own injectable
 * constructor. Whatever injects that map gets one entry per ViewModel listed here, each able to
 * create a ViewModel with its dependencies.
 */
package com.ralmevio.reduceweight.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralmevio.reduceweight.ui.calorie.CalorieViewModel
import com.ralmevio.reduceweight.ui.diary.DiaryViewModel
import com.ralmevio.reduceweight.ui.figure.FigureViewModel
import com.ralmevio.reduceweight.ui.home.HomeViewModel
import com.ralmevio.reduceweight.ui.intro.LeadViewModel
import com.ralmevio.reduceweight.ui.settings.SettingsViewModel
import com.ralmevio.reduceweight.ui.statistics.StatisticsViewModel
import com.ralmevio.reduceweight.ui.weight.WeightViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun bindHomeViewModel(homeViewModel: HomeViewModel): ViewModel

    /**
     * The key annotation, not the method name, decides the map entry: this one stores
     * WeightViewModel. Two methods with the same key fail compilation as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WeightViewModel::class)
    internal abstract fun bindAddViewModel(addViewModel: WeightViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalorieViewModel::class)
    internal abstract fun bindCalorieViewModel(calorieViewModel: CalorieViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiaryViewModel::class)
    internal abstract fun bindRecordViewModel(recordViewModel: DiaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FigureViewModel::class)
    internal abstract fun bindFigureViewModel(figureViewModel: FigureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeadViewModel::class)
    internal abstract fun bindLeadViewModel(leadViewModel: LeadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StatisticsViewModel::class)
    internal abstract fun bindStatisticsViewModel(statisticsViewModel: StatisticsViewModel): ViewModel
}
