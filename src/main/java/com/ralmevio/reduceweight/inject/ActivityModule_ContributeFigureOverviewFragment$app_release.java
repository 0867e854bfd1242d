/*
 * Gives FigureOverviewFragment a dedicated Dagger subcomponent and adds that subcomponent's
 * factory to the class-keyed map of AndroidInjector factories. A dispatching injector resolves
 * FigureOverviewFragment through this entry.
 */
package com.ralmevio.reduceweight.inject;

import com.ralmevio.reduceweight.ui.figure.FigureOverviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_ContributeFigureOverviewFragment$app_release.FigureOverviewFragmentSubcomponent.class
)
public abstract class ActivityModule_ContributeFigureOverviewFragment$app_release {
  private ActivityModule_ContributeFigureOverviewFragment$app_release() {}

  /**
   * Binds rather than provides, so Dagger reuses the subcomponent factory itself as the map value
   * without a wrapper method body.
   */
  @Binds
  @IntoMap
  @ClassKey(FigureOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FigureOverviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FigureOverviewFragmentSubcomponent extends AndroidInjector<FigureOverviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FigureOverviewFragment> {}
  }
}
