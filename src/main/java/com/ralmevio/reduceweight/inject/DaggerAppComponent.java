/*
 * Builds the app's dependency graph and injects the application object and 61 screen classes from
 * it. The Builder takes the Application, creates the three modules and calls initialize.
 * initialize assigns providers in dependency order: the database, then DAOs, repositories, nine
 * view model providers, a class-keyed view model map, one ViewModelFactory and three HTTP
 * services. To inject a screen, a dispatcher built from a map of screen class to factory provider
 * picks the factory. The subcomponent it creates writes fields on the instance from this
 * component's providers. All subcomponents read the outer instance's fields, so every screen
 * injected from one component shares the same memoized objects.
 */
package com.ralmevio.reduceweight.inject;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.ralmevio.reduceweight.LogoActivity;
import com.ralmevio.reduceweight.LogoActivity_MembersInjector;
import com.ralmevio.reduceweight.MainActivity;
import com.ralmevio.reduceweight.MainActivity_MembersInjector;
import com.ralmevio.reduceweight.WaterApp;
import com.ralmevio.reduceweight.WaterApp_MembersInjector;
import com.ralmevio.reduceweight.dao.AccountDao;
import com.ralmevio.reduceweight.dao.CalorieDao;
import com.ralmevio.reduceweight.dao.CurrentWeightDao;
import com.ralmevio.reduceweight.dao.DiaryDao;
import com.ralmevio.reduceweight.dao.FigureDao;
import com.ralmevio.reduceweight.dao.GoalWeightDao;
import com.ralmevio.reduceweight.dao.StartWeightDao;
import com.ralmevio.reduceweight.dao.SubscribeDao;
import com.ralmevio.reduceweight.dao.UserDao;
import com.ralmevio.reduceweight.db.WeightDatabase;
import com.ralmevio.reduceweight.net.CustomHttpService;
import com.ralmevio.reduceweight.net.SubscribeHttpService;
import com.ralmevio.reduceweight.net.UserHttpService;
import com.ralmevio.reduceweight.repo.AccountRepo;
import com.ralmevio.reduceweight.repo.AccountRepo_Factory;
import com.ralmevio.reduceweight.repo.CalorieRepo;
import com.ralmevio.reduceweight.repo.CalorieRepo_Factory;
import com.ralmevio.reduceweight.repo.DiaryRepo;
import com.ralmevio.reduceweight.repo.DiaryRepo_Factory;
import com.ralmevio.reduceweight.repo.FigureRepo;
import com.ralmevio.reduceweight.repo.FigureRepo_Factory;
import com.ralmevio.reduceweight.repo.SubscribeRepo;
import com.ralmevio.reduceweight.repo.SubscribeRepo_Factory;
import com.ralmevio.reduceweight.repo.UserRepo;
import com.ralmevio.reduceweight.repo.UserRepo_Factory;
import com.ralmevio.reduceweight.ui.add.AddHeightFragment;
import com.ralmevio.reduceweight.ui.add.AddHeightFragment_MembersInjector;
import com.ralmevio.reduceweight.ui.add.AddViewModel;
import com.ralmevio.reduceweight.ui.add.AddViewModel_Factory;
import com.ralmevio.reduceweight.ui.base.BaseActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.bmi.BmiActivity;
import com.ralmevio.reduceweight.ui.bmi.BmiActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.bmr.BmrActivity;
import com.ralmevio.reduceweight.ui.bmr.BmrActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.calorie.AddCalorieChooseActivity;
import com.ralmevio.reduceweight.ui.calorie.AddCalorieChooseActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.calorie.AddCalorieFragment;
import com.ralmevio.reduceweight.ui.calorie.BaseCalorieSettingActivity;
import com.ralmevio.reduceweight.ui.calorie.CalorieFoodQueryFragment;
import com.ralmevio.reduceweight.ui.calorie.CalorieFoodQueryFragment_MembersInjector;
import com.ralmevio.reduceweight.ui.calorie.CalorieQueryActivity;
import com.ralmevio.reduceweight.ui.calorie.CalorieSportQueryFragment;
import com.ralmevio.reduceweight.ui.calorie.CalorieSportQueryFragment_MembersInjector;
import com.ralmevio.reduceweight.ui.calorie.CalorieStatisticsActivity;
import com.ralmevio.reduceweight.ui.calorie.CalorieStatisticsActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.calorie.CalorieViewModel;
import com.ralmevio.reduceweight.ui.calorie.CalorieViewModel_Factory;
import com.ralmevio.reduceweight.ui.calorie.SearchResultActivity;
import com.ralmevio.reduceweight.ui.diary.DiaryActivity;
import com.ralmevio.reduceweight.ui.diary.DiaryActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.diary.DiaryEditActivity;
import com.ralmevio.reduceweight.ui.diary.DiaryEditActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.diary.DiaryReadActivity;
import com.ralmevio.reduceweight.ui.diary.DiaryReadActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.diary.DiaryViewModel;
import com.ralmevio.reduceweight.ui.diary.DiaryViewModel_Factory;
import com.ralmevio.reduceweight.ui.figure.BustFragment;
import com.ralmevio.reduceweight.ui.figure.CalfCircumferenceFragment;
import com.ralmevio.reduceweight.ui.figure.FigureActivity;
import com.ralmevio.reduceweight.ui.figure.FigureActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.figure.FigureCalendarStatisticsActivity;
import com.ralmevio.reduceweight.ui.figure.FigureCalendarStatisticsActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.figure.FigureStatisticsActivity;
import com.ralmevio.reduceweight.ui.figure.FigureViewModel;
import com.ralmevio.reduceweight.ui.figure.FigureViewModel_Factory;
import com.ralmevio.reduceweight.ui.figure.HeightFragment;
import com.ralmevio.reduceweight.ui.figure.HiplineFragment;
import com.ralmevio.reduceweight.ui.figure.ShoulderWidthFragment;
import com.ralmevio.reduceweight.ui.figure.ThighCircumferenceFragment;
import com.ralmevio.reduceweight.ui.figure.UpperArmFragment;
import com.ralmevio.reduceweight.ui.figure.WaistFragment;
import com.ralmevio.reduceweight.ui.game.ChooseGameActivity;
import com.ralmevio.reduceweight.ui.game.ChooseGameEditActivity;
import com.ralmevio.reduceweight.ui.home.HomeFragment;
import com.ralmevio.reduceweight.ui.home.HomeFragment_MembersInjector;
import com.ralmevio.reduceweight.ui.home.HomeViewModel;
import com.ralmevio.reduceweight.ui.home.HomeViewModel_Factory;
import com.ralmevio.reduceweight.ui.home.WeightCalendarStatisticsFragment;
import com.ralmevio.reduceweight.ui.home.WeightCalendarStatisticsFragment_MembersInjector;
import com.ralmevio.reduceweight.ui.home.WeightDetailsActivity;
import com.ralmevio.reduceweight.ui.home.WeightLineBarStatisticsActivity;
import com.ralmevio.reduceweight.ui.home.WeightLineBarStatisticsActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment;
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment_MembersInjector;
import com.ralmevio.reduceweight.ui.intro.LeadActivity;
import com.ralmevio.reduceweight.ui.intro.LeadActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.intro.LeadViewModel;
import com.ralmevio.reduceweight.ui.intro.LeadViewModel_Factory;
import com.ralmevio.reduceweight.ui.intro.LoadActivity;
import com.ralmevio.reduceweight.ui.plan.PlanEditFragment;
import com.ralmevio.reduceweight.ui.settings.AccountInfoActivity;
import com.ralmevio.reduceweight.ui.settings.AccountInfoActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.settings.AccountSettingActivity;
import com.ralmevio.reduceweight.ui.settings.AccountSettingActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.settings.DataDetailsActivity;
import com.ralmevio.reduceweight.ui.settings.DataDetailsActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.settings.LogOutActivity;
import com.ralmevio.reduceweight.ui.settings.LogOutActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.settings.PrivacyActivity;
import com.ralmevio.reduceweight.ui.settings.SettingsActivity;
import com.ralmevio.reduceweight.ui.settings.SettingsFragment;
import com.ralmevio.reduceweight.ui.settings.SettingsFragment_MembersInjector;
import com.ralmevio.reduceweight.ui.settings.SettingsViewModel;
import com.ralmevio.reduceweight.ui.settings.SettingsViewModel_Factory;
import com.ralmevio.reduceweight.ui.settings.SignInActivity;
import com.ralmevio.reduceweight.ui.settings.SloganThemeActivity;
import com.ralmevio.reduceweight.ui.settings.UnitActivity;
import com.ralmevio.reduceweight.ui.settings.UpdateNameActivity;
import com.ralmevio.reduceweight.ui.settings.UpdateUserFragment;
import com.ralmevio.reduceweight.ui.settings.UpdateUserFragment_MembersInjector;
import com.ralmevio.reduceweight.ui.settings.UserDetailsActivity;
import com.ralmevio.reduceweight.ui.settings.UserDetailsActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.settings.UserManagerActivity;
import com.ralmevio.reduceweight.ui.settings.UserManagerActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.settings.UserTreatyActivity;
import com.ralmevio.reduceweight.ui.settings.VipActivity;
import com.ralmevio.reduceweight.ui.settings.VipActivity_MembersInjector;
import com.ralmevio.reduceweight.ui.statistics.MainStatisticsActivity;
import com.ralmevio.reduceweight.ui.statistics.StatisticsViewModel;
import com.ralmevio.reduceweight.ui.statistics.StatisticsViewModel_Factory;
import com.ralmevio.reduceweight.ui.weight.AddModuleFragment;
import com.ralmevio.reduceweight.ui.weight.AddModuleFragment_MembersInjector;
import com.ralmevio.reduceweight.ui.weight.WeightViewModel;
import com.ralmevio.reduceweight.ui.weight.WeightViewModel_Factory;
import com.ralmevio.reduceweight.widget.AddFigureFragment;
import com.ralmevio.reduceweight.widget.AddFigureFragment_MembersInjector;
import com.ralmevio.reduceweight.widget.BirthdayChangeFragment;
import com.ralmevio.reduceweight.widget.DeleteUserDialogFragment;
import com.ralmevio.reduceweight.widget.SexChangeFragment;
import com.ralmevio.reduceweight.wxapi.WXEntryActivity;
import com.ralmevio.reduceweight.wxapi.WXEntryActivity_MembersInjector;
import com.ralmevio.reduceweight.wxapi.WXPayEntryActivity;
import com.ralmevio.reduceweight.wxapi.WXPayEntryActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent with one provider field per binding and one factory class plus one
 * subcomponent class per injectable screen. The unchecked and rawtypes suppression covers the raw
 * (Provider) casts, which let typed providers go into maps whose value type is a wildcard
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Wrapped in DoubleCheck in initialize, so HomeViewModel and SettingsViewModel instances created
  // at different times get the same SubscribeRepo. That repo is built once, on first demand, from
  // the subscribe DAO.
  private Provider<SubscribeRepo> subscribeRepoProvider;

  // Read by 40 of the 61 screen injections. DoubleCheck memoizes it, so a MainActivity and a
  // HomeFragment injected at different times get the same ViewModelFactory, built over the
  // nine-entry view model map.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Holds the single WeightDatabase of this component. DoubleCheck calls the Room module method
  // once, on the first DAO request, and all eight DAO factories pull from this same provider.
  private Provider<WeightDatabase> provideDatabaseProvider;

  // Memoized. Read only by the MainActivity, SettingsFragment, WXPayEntryActivity and VipActivity
  // injections, so those four share one SubscribeHttpService.
  private Provider<SubscribeHttpService> provideSubscribeHttpServiceProvider;

  // Memoized AccountRepo built from the account DAO. HomeViewModel and SettingsViewModel are its
  // two readers.
  private Provider<AccountRepo> accountRepoProvider;

  // Not memoized: each get builds a new HomeViewModel from six repository providers. Those
  // providers are memoized, so two HomeViewModels still share the same repositories.
  private Provider<HomeViewModel> homeViewModelProvider;

  // Each get builds a new LeadViewModel from the shared user and figure repositories.
  private Provider<LeadViewModel> leadViewModelProvider;

  // Each get builds a new SettingsViewModel from five repositories: figure, account, user,
  // subscribe and calorie.
  private Provider<SettingsViewModel> settingsViewModelProvider;

  // Each get builds a new FigureViewModel from FigureRepo alone.
  private Provider<FigureViewModel> figureViewModelProvider;

  // Each get builds a new StatisticsViewModel from the user, figure, diary and calorie
  // repositories.
  private Provider<StatisticsViewModel> statisticsViewModelProvider;

  // Each get builds a new CalorieViewModel from CalorieRepo alone.
  private Provider<CalorieViewModel> calorieViewModelProvider;

  // Each get builds a new DiaryViewModel from DiaryRepo alone.
  private Provider<DiaryViewModel> diaryViewModelProvider;

  // Each get builds a new WeightViewModel from UserRepo alone.
  private Provider<WeightViewModel> weightViewModelProvider;

  // Each get builds a new AddViewModel from the user and figure repositories, the same pair
  // LeadViewModel takes.
  private Provider<AddViewModel> addViewModelProvider;

  // Not memoized: each get calls the DAO module method again with the single database. It is read
  // only while AccountRepo is built, and DoubleCheck lets that happen once.
  private Provider<AccountDao> provideAccountDaoProvider;

  // The user DAO feeds two repositories, UserRepo and FigureRepo. Each of them reads it once, when
  // it is first built.
  private Provider<UserDao> provideUserDaoProvider;

  // The figure DAO is read only by FigureRepo.
  private Provider<FigureDao> provideFigureDaoProvider;

  // The calorie DAO is read only by CalorieRepo.
  private Provider<CalorieDao> provideCalorieDaoProvider;

  // Supplies the DiaryDao. Its only reader is the DiaryRepo factory.
  private Provider<DiaryDao> provideTrendDaoProvider;

  // The start weight DAO is read only by UserRepo.
  private Provider<StartWeightDao> provideStartWeightDaoProvider;

  // The current weight DAO is shared by UserRepo and FigureRepo, each taking it when it is first
  // built.
  private Provider<CurrentWeightDao> provideCurrentWeightDaoProvider;

  // The goal weight DAO is read only by UserRepo.
  private Provider<GoalWeightDao> provideGoalWeightDaoProvider;

  // The subscribe DAO is read only by SubscribeRepo.
  private Provider<SubscribeDao> provideSubscribeDaoProvider;

  // Memoized repository over four DAOs: user, start weight, current weight and goal weight. Six of
  // the nine view models take it: home, lead, settings, statistics, weight and add.
  private Provider<UserRepo> userRepoProvider;

  // Memoized repository over the user, current weight and figure DAOs. Six view models take it:
  // home, lead, settings, figure, statistics and add.
  private Provider<FigureRepo> figureRepoProvider;

  // Memoized repository over the DiaryDao. Home, statistics and diary view models share it.
  private Provider<DiaryRepo> diaryRepoProvider;

  // Memoized repository over the calorie DAO. Home, settings, statistics and calorie view models
  // share it.
  private Provider<CalorieRepo> calorieRepoProvider;

  // Maps each of the nine view model classes to its provider. It is the only argument given to
  // ViewModelFactory, so a new view model needs an entry here as well as its own provider field.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Memoized. HomeFragment's injection is the only place it is read.
  private Provider<CustomHttpService> provideCustomHttpServiceProvider;

  // Memoized. Read only by the WXEntryActivity, AccountSettingActivity, AccountInfoActivity and
  // LogOutActivity injections.
  private Provider<UserHttpService> provideUserHttpServiceProvider;

  // Each of the 61 fields from here down holds a provider whose get returns a new, stateless
  // factory for one screen class. The screen map pairs each with its class. A field, its
  // initialize block, its map entry, and its factory and impl classes must be added or removed
  // together.
  private Provider<ActivityModule_ContributeMain$app_release.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // HomeFragment's route leads to the only injection of CustomHttpService.
  private Provider<ActivityModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFigureCalendarStatisticsActivity$app_release.FigureCalendarStatisticsActivitySubcomponent.Factory> figureCalendarStatisticsActivitySubcomponentFactoryProvider;

  // Typed by the ContributeUserFragment module method but serving SettingsFragment. The map key,
  // not the field name, decides which class this provider handles.
  private Provider<ActivityModule_ContributeUserFragment$app_release.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBmiActivity$app_release.BmiActivitySubcomponent.Factory> bmiActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBmrActivity$app_release.BmrActivitySubcomponent.Factory> bmrActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFigureStatisticsActivity$app_release.FigureStatisticsActivitySubcomponent.Factory> figureStatisticsActivitySubcomponentFactoryProvider;

  // The first of eight figure page providers whose impls write the fragment's field directly
  // instead of going through a members injector.
  private Provider<ActivityModule_ContributeHeightFragment$app_release.HeightFragmentSubcomponent.Factory> heightFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBustFragment$app_release.BustFragmentSubcomponent.Factory> bustFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWaistFragment$app_release.WaistFragmentSubcomponent.Factory> waistFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHiplineFragment$app_release.HiplineFragmentSubcomponent.Factory> hiplineFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeShoulderWidthFragment$app_release.ShoulderWidthFragmentSubcomponent.Factory> shoulderWidthFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpperArmFragment$app_release.UpperArmFragmentSubcomponent.Factory> upperArmFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeThighCircumferenceFragment$app_release.ThighCircumferenceFragmentSubcomponent.Factory> thighCircumferenceFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCalfCircumferenceFragment$app_release.CalfCircumferenceFragmentSubcomponent.Factory> calfCircumferenceFragmentSubcomponentFactoryProvider;

  // AddHeightFragment's route. Unlike the eight page fragments, its impl sets the factory through
  // a members injector.
  private Provider<ActivityModule_ContributeAddHeightFragment$app_release.AddHeightFragmentSubcomponent.Factory> addHeightFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFigureActivity$app_release.FigureActivitySubcomponent.Factory> figureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLeadActivity$app_release.LeadActivitySubcomponent.Factory> leadActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLogoActivity$app_release.LogoActivitySubcomponent.Factory> logoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUserManagerActivity$app_release.UserManagerActivitySubcomponent.Factory> userManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUserDetailsActivity$app_release.UserDetailsActivitySubcomponent.Factory> userDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateUserFragment$app_release.UpdateUserFragmentSubcomponent.Factory> updateUserFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUpdateNameActivity$app_release.UpdateNameActivitySubcomponent.Factory> updateNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddUserInfoFragment$app_release.AddUserInfoFragmentSubcomponent.Factory> addUserInfoFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCalorieFoodQueryFragment$app_release.CalorieFoodQueryFragmentSubcomponent.Factory> calorieFoodQueryFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCalorieSportQueryFragment$app_release.CalorieSportQueryFragmentSubcomponent.Factory> calorieSportQueryFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCalorieQueryActivity$app_release.CalorieQueryActivitySubcomponent.Factory> calorieQueryActivitySubcomponentFactoryProvider;

  // Its impl injects nothing. The map entry still matters, because without it a dispatcher given
  // an AddCalorieFragment would find no factory and the library would throw.
  private Provider<ActivityModule_ContributeAddCalorieFragment$app_release.AddCalorieFragmentSubcomponent.Factory> addCalorieFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddCalorieChooseActivity$app_release.AddCalorieChooseActivitySubcomponent.Factory> addCalorieChooseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCalorieStatisticsActivity$app_release.CalorieStatisticsActivitySubcomponent.Factory> calorieStatisticsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDataDetailsActivity$app_release.DataDetailsActivitySubcomponent.Factory> dataDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChooseGameActivity$app_release.ChooseGameActivitySubcomponent.Factory> chooseGameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeChooseGameEditActivity$app_release.ChooseGameEditActivitySubcomponent.Factory> chooseGameEditActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSearchResultActivity$app_release.SearchResultActivitySubcomponent.Factory> searchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddModuleFragment$app_release.AddModuleFragmentSubcomponent.Factory> addModuleFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDiaryActivity$app_release.DiaryActivitySubcomponent.Factory> diaryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDiaryReadActivity$app_release.DiaryReadActivitySubcomponent.Factory> diaryReadActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDiaryEditActivity$app_release.DiaryEditActivitySubcomponent.Factory> diaryEditActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoadActivity$app_release.LoadActivitySubcomponent.Factory> loadActivitySubcomponentFactoryProvider;

  // One of five entries whose impl has an empty inject. The others are for the birthday,
  // delete-user, plan edit and add calorie fragments.
  private Provider<ActivityModule_ContributeSexChangeFragment$app_release.SexChangeFragmentSubcomponent.Factory> sexChangeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBirthdayChangeFragment$app_release.BirthdayChangeFragmentSubcomponent.Factory> birthdayChangeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDeleteUserDialogFragment$app_release.DeleteUserDialogFragmentSubcomponent.Factory> deleteUserDialogFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivity$app_release.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributePrivacyActivity$app_release.PrivacyActivitySubcomponent.Factory> privacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUserTreatyActivity$app_release.UserTreatyActivitySubcomponent.Factory> userTreatyActivitySubcomponentFactoryProvider;

  // Typed by the ContributePlanAddFragment module method but serving PlanEditFragment. The map key
  // decides the class it handles.
  private Provider<ActivityModule_ContributePlanAddFragment$app_release.PlanEditFragmentSubcomponent.Factory> planEditFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAddFigureFragment$app_release.AddFigureFragmentSubcomponent.Factory> addFigureFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainStatisticsActivity$app_release.MainStatisticsActivitySubcomponent.Factory> mainStatisticsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWeightCalendarStatisticsFragment$app_release.WeightCalendarStatisticsFragmentSubcomponent.Factory> weightCalendarStatisticsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWeightLineBarStatisticsActivity$app_release.WeightLineBarStatisticsActivitySubcomponent.Factory> weightLineBarStatisticsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWeightDetailsActivity$app_release.WeightDetailsActivitySubcomponent.Factory> weightDetailsActivitySubcomponentFactoryProvider;

  // Its screen takes the ViewModelFactory plus UserHttpService. The pay entry below takes
  // SubscribeHttpService instead.
  private Provider<ActivityModule_ContributeWXEntryActivity$app_release.WXEntryActivitySubcomponent.Factory> wXEntryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeWXPayEntryActivity$app_release.WXPayEntryActivitySubcomponent.Factory> wXPayEntryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAccountSettingActivity$app_release.AccountSettingActivitySubcomponent.Factory> accountSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAccountInfoActivity$app_release.AccountInfoActivitySubcomponent.Factory> accountInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLogOutActivity$app_release.LogOutActivitySubcomponent.Factory> logOutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeVipActivity$app_release.VipActivitySubcomponent.Factory> vipActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeUnitActivity$app_release.UnitActivitySubcomponent.Factory> unitActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSloganThemeActivity$app_release.SloganThemeActivitySubcomponent.Factory> sloganThemeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBaseCalorieSettingActivity$app_release.BaseCalorieSettingActivitySubcomponent.Factory> baseCalorieSettingActivitySubcomponentFactoryProvider;

  // Private, so builder() is the only way in. Every provider field is assigned inside initialize,
  // so the component is complete once this constructor returns.
  private DaggerAppComponent(AppModule appModuleParam,
      RoomDatabaseModule roomDatabaseModuleParam, DatabaseDaoModule databaseDaoModuleParam,
      Application applicationParam) {

    // Any provider field read before this call finishes would still be null. Nothing may use the
    // component until construction ends.
    initialize(appModuleParam, roomDatabaseModuleParam, databaseDaoModuleParam, applicationParam);

  }

  // Callers chain application(app) and then build(). build throws if application was never
  // supplied.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Built again on every call, so each injected screen gets its own map instance. The providers in
  // it are the shared fields, so the bindings behind them are the same. The capacity of 61 equals
  // the number of put calls. Keep the two in step when adding a screen.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts let providers of 61 unrelated factory interfaces share one value
    // type. Lookup goes by the exact class of the instance being injected, so a subclass of a
    // listed screen would not match its parent's key.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(61)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
        .put(FigureCalendarStatisticsActivity.class, (Provider) figureCalendarStatisticsActivitySubcomponentFactoryProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
        .put(BmiActivity.class, (Provider) bmiActivitySubcomponentFactoryProvider)
        .put(BmrActivity.class, (Provider) bmrActivitySubcomponentFactoryProvider)
        .put(FigureStatisticsActivity.class, (Provider) figureStatisticsActivitySubcomponentFactoryProvider)
        .put(HeightFragment.class, (Provider) heightFragmentSubcomponentFactoryProvider)
        .put(BustFragment.class, (Provider) bustFragmentSubcomponentFactoryProvider)
        .put(WaistFragment.class, (Provider) waistFragmentSubcomponentFactoryProvider)
        .put(HiplineFragment.class, (Provider) hiplineFragmentSubcomponentFactoryProvider)
        .put(ShoulderWidthFragment.class, (Provider) shoulderWidthFragmentSubcomponentFactoryProvider)
        .put(UpperArmFragment.class, (Provider) upperArmFragmentSubcomponentFactoryProvider)
        .put(ThighCircumferenceFragment.class, (Provider) thighCircumferenceFragmentSubcomponentFactoryProvider)
        .put(CalfCircumferenceFragment.class, (Provider) calfCircumferenceFragmentSubcomponentFactoryProvider)
        .put(AddHeightFragment.class, (Provider) addHeightFragmentSubcomponentFactoryProvider)
        .put(FigureActivity.class, (Provider) figureActivitySubcomponentFactoryProvider)
        .put(LeadActivity.class, (Provider) leadActivitySubcomponentFactoryProvider)
        .put(LogoActivity.class, (Provider) logoActivitySubcomponentFactoryProvider)
        .put(UserManagerActivity.class, (Provider) userManagerActivitySubcomponentFactoryProvider)
        .put(UserDetailsActivity.class, (Provider) userDetailsActivitySubcomponentFactoryProvider)
        .put(UpdateUserFragment.class, (Provider) updateUserFragmentSubcomponentFactoryProvider)
        .put(UpdateNameActivity.class, (Provider) updateNameActivitySubcomponentFactoryProvider)
        .put(AddUserInfoFragment.class, (Provider) addUserInfoFragmentSubcomponentFactoryProvider)
        .put(CalorieFoodQueryFragment.class, (Provider) calorieFoodQueryFragmentSubcomponentFactoryProvider)
        .put(CalorieSportQueryFragment.class, (Provider) calorieSportQueryFragmentSubcomponentFactoryProvider)
        .put(CalorieQueryActivity.class, (Provider) calorieQueryActivitySubcomponentFactoryProvider)
        .put(AddCalorieFragment.class, (Provider) addCalorieFragmentSubcomponentFactoryProvider)
        .put(AddCalorieChooseActivity.class, (Provider) addCalorieChooseActivitySubcomponentFactoryProvider)
        .put(CalorieStatisticsActivity.class, (Provider) calorieStatisticsActivitySubcomponentFactoryProvider)
        .put(DataDetailsActivity.class, (Provider) dataDetailsActivitySubcomponentFactoryProvider)
        .put(ChooseGameActivity.class, (Provider) chooseGameActivitySubcomponentFactoryProvider)
        .put(ChooseGameEditActivity.class, (Provider) chooseGameEditActivitySubcomponentFactoryProvider)
        .put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentFactoryProvider)
        .put(AddModuleFragment.class, (Provider) addModuleFragmentSubcomponentFactoryProvider)
        .put(DiaryActivity.class, (Provider) diaryActivitySubcomponentFactoryProvider)
        .put(DiaryReadActivity.class, (Provider) diaryReadActivitySubcomponentFactoryProvider)
        .put(DiaryEditActivity.class, (Provider) diaryEditActivitySubcomponentFactoryProvider)
        .put(LoadActivity.class, (Provider) loadActivitySubcomponentFactoryProvider)
        .put(SexChangeFragment.class, (Provider) sexChangeFragmentSubcomponentFactoryProvider)
        .put(BirthdayChangeFragment.class, (Provider) birthdayChangeFragmentSubcomponentFactoryProvider)
        .put(DeleteUserDialogFragment.class, (Provider) deleteUserDialogFragmentSubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentFactoryProvider)
        .put(UserTreatyActivity.class, (Provider) userTreatyActivitySubcomponentFactoryProvider)
        .put(PlanEditFragment.class, (Provider) planEditFragmentSubcomponentFactoryProvider)
        .put(AddFigureFragment.class, (Provider) addFigureFragmentSubcomponentFactoryProvider)
        .put(MainStatisticsActivity.class, (Provider) mainStatisticsActivitySubcomponentFactoryProvider)
        .put(WeightCalendarStatisticsFragment.class, (Provider) weightCalendarStatisticsFragmentSubcomponentFactoryProvider)
        .put(WeightLineBarStatisticsActivity.class, (Provider) weightLineBarStatisticsActivitySubcomponentFactoryProvider)
        .put(WeightDetailsActivity.class, (Provider) weightDetailsActivitySubcomponentFactoryProvider)
        .put(WXEntryActivity.class, (Provider) wXEntryActivitySubcomponentFactoryProvider)
        .put(WXPayEntryActivity.class, (Provider) wXPayEntryActivitySubcomponentFactoryProvider)
        .put(AccountSettingActivity.class, (Provider) accountSettingActivitySubcomponentFactoryProvider)
        .put(AccountInfoActivity.class, (Provider) accountInfoActivitySubcomponentFactoryProvider)
        .put(LogOutActivity.class, (Provider) logOutActivitySubcomponentFactoryProvider)
        .put(VipActivity.class, (Provider) vipActivitySubcomponentFactoryProvider)
        .put(UnitActivity.class, (Provider) unitActivitySubcomponentFactoryProvider)
        .put(SloganThemeActivity.class, (Provider) sloganThemeActivitySubcomponentFactoryProvider)
        .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
        .put(BaseCalorieSettingActivity.class, (Provider) baseCalorieSettingActivitySubcomponentFactoryProvider)
        .build();
  }

  // Builds a new dispatcher on every call, over a freshly built 61-entry class map. Given an
  // instance, the dispatcher looks up the instance's class, calls that provider for a factory,
  // creates a subcomponent and calls its inject. A class with no entry is rejected by the library
  // with an exception.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name, is empty, so lookup depends only on the class-keyed
    // entries built above.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns every provider field in dependency order. Each create call captures the provider
  // objects passed to it at that moment, so a provider must be assigned before any line that
  // passes it. The 61 anonymous screen providers come first because building them reads no field.
  // Their products read component fields only later, at injection time.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final RoomDatabaseModule roomDatabaseModuleParam,
      final DatabaseDaoModule databaseDaoModuleParam, final Application applicationParam) {
    // get returns a new MainActivitySubcomponentFactory each time. The factory is an inner class,
    // so it reaches the providers below through this component instance rather than through copies
    // taken now.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMain$app_release.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMain$app_release.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Same pattern. Because the factory it returns is created only on get, the HTTP and view model
    // fields assigned further down exist by the time a HomeFragment is injected.
    this.homeFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Factory get(
          ) {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    // Returns a fresh factory per get. Factories hold nothing, so creating one per lookup costs an
    // allocation and changes no behavior.
    this.figureCalendarStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFigureCalendarStatisticsActivity$app_release.FigureCalendarStatisticsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFigureCalendarStatisticsActivity$app_release.FigureCalendarStatisticsActivitySubcomponent.Factory get(
          ) {
        return new FigureCalendarStatisticsActivitySubcomponentFactory();
      }
    };
    // Field and module names say UserFragment while the factory built here serves
    // SettingsFragment, matching the map entry.
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUserFragment$app_release.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUserFragment$app_release.SettingsFragmentSubcomponent.Factory get(
          ) {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.bmiActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBmiActivity$app_release.BmiActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBmiActivity$app_release.BmiActivitySubcomponent.Factory get(
          ) {
        return new BmiActivitySubcomponentFactory();
      }
    };
    this.bmrActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBmrActivity$app_release.BmrActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBmrActivity$app_release.BmrActivitySubcomponent.Factory get(
          ) {
        return new BmrActivitySubcomponentFactory();
      }
    };
    this.figureStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFigureStatisticsActivity$app_release.FigureStatisticsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFigureStatisticsActivity$app_release.FigureStatisticsActivitySubcomponent.Factory get(
          ) {
        return new FigureStatisticsActivitySubcomponentFactory();
      }
    };
    // First of the eight figure page providers. The eight differ only in the factory class they
    // return.
    this.heightFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeHeightFragment$app_release.HeightFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeHeightFragment$app_release.HeightFragmentSubcomponent.Factory get(
          ) {
        return new HeightFragmentSubcomponentFactory();
      }
    };
    this.bustFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBustFragment$app_release.BustFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBustFragment$app_release.BustFragmentSubcomponent.Factory get(
          ) {
        return new BustFragmentSubcomponentFactory();
      }
    };
    this.waistFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWaistFragment$app_release.WaistFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWaistFragment$app_release.WaistFragmentSubcomponent.Factory get(
          ) {
        return new WaistFragmentSubcomponentFactory();
      }
    };
    this.hiplineFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeHiplineFragment$app_release.HiplineFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeHiplineFragment$app_release.HiplineFragmentSubcomponent.Factory get(
          ) {
        return new HiplineFragmentSubcomponentFactory();
      }
    };
    this.shoulderWidthFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeShoulderWidthFragment$app_release.ShoulderWidthFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeShoulderWidthFragment$app_release.ShoulderWidthFragmentSubcomponent.Factory get(
          ) {
        return new ShoulderWidthFragmentSubcomponentFactory();
      }
    };
    this.upperArmFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUpperArmFragment$app_release.UpperArmFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUpperArmFragment$app_release.UpperArmFragmentSubcomponent.Factory get(
          ) {
        return new UpperArmFragmentSubcomponentFactory();
      }
    };
    this.thighCircumferenceFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeThighCircumferenceFragment$app_release.ThighCircumferenceFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeThighCircumferenceFragment$app_release.ThighCircumferenceFragmentSubcomponent.Factory get(
          ) {
        return new ThighCircumferenceFragmentSubcomponentFactory();
      }
    };
    this.calfCircumferenceFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCalfCircumferenceFragment$app_release.CalfCircumferenceFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCalfCircumferenceFragment$app_release.CalfCircumferenceFragmentSubcomponent.Factory get(
          ) {
        return new CalfCircumferenceFragmentSubcomponentFactory();
      }
    };
    // Returns the factory for AddHeightFragment, which is listed next to the page fragments but
    // set up through a members injector.
    this.addHeightFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddHeightFragment$app_release.AddHeightFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAddHeightFragment$app_release.AddHeightFragmentSubcomponent.Factory get(
          ) {
        return new AddHeightFragmentSubcomponentFactory();
      }
    };
    this.figureActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFigureActivity$app_release.FigureActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFigureActivity$app_release.FigureActivitySubcomponent.Factory get(
          ) {
        return new FigureActivitySubcomponentFactory();
      }
    };
    this.leadActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLeadActivity$app_release.LeadActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLeadActivity$app_release.LeadActivitySubcomponent.Factory get(
          ) {
        return new LeadActivitySubcomponentFactory();
      }
    };
    this.logoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLogoActivity$app_release.LogoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLogoActivity$app_release.LogoActivitySubcomponent.Factory get(
          ) {
        return new LogoActivitySubcomponentFactory();
      }
    };
    this.userManagerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUserManagerActivity$app_release.UserManagerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUserManagerActivity$app_release.UserManagerActivitySubcomponent.Factory get(
          ) {
        return new UserManagerActivitySubcomponentFactory();
      }
    };
    this.userDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUserDetailsActivity$app_release.UserDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUserDetailsActivity$app_release.UserDetailsActivitySubcomponent.Factory get(
          ) {
        return new UserDetailsActivitySubcomponentFactory();
      }
    };
    this.updateUserFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUpdateUserFragment$app_release.UpdateUserFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUpdateUserFragment$app_release.UpdateUserFragmentSubcomponent.Factory get(
          ) {
        return new UpdateUserFragmentSubcomponentFactory();
      }
    };
    this.updateNameActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUpdateNameActivity$app_release.UpdateNameActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUpdateNameActivity$app_release.UpdateNameActivitySubcomponent.Factory get(
          ) {
        return new UpdateNameActivitySubcomponentFactory();
      }
    };
    this.addUserInfoFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddUserInfoFragment$app_release.AddUserInfoFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAddUserInfoFragment$app_release.AddUserInfoFragmentSubcomponent.Factory get(
          ) {
        return new AddUserInfoFragmentSubcomponentFactory();
      }
    };
    this.calorieFoodQueryFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCalorieFoodQueryFragment$app_release.CalorieFoodQueryFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCalorieFoodQueryFragment$app_release.CalorieFoodQueryFragmentSubcomponent.Factory get(
          ) {
        return new CalorieFoodQueryFragmentSubcomponentFactory();
      }
    };
    this.calorieSportQueryFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCalorieSportQueryFragment$app_release.CalorieSportQueryFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCalorieSportQueryFragment$app_release.CalorieSportQueryFragmentSubcomponent.Factory get(
          ) {
        return new CalorieSportQueryFragmentSubcomponentFactory();
      }
    };
    this.calorieQueryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCalorieQueryActivity$app_release.CalorieQueryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCalorieQueryActivity$app_release.CalorieQueryActivitySubcomponent.Factory get(
          ) {
        return new CalorieQueryActivitySubcomponentFactory();
      }
    };
    // Its factory's subcomponent injects nothing. The provider exists so the map has an entry for
    // AddCalorieFragment.
    this.addCalorieFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddCalorieFragment$app_release.AddCalorieFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAddCalorieFragment$app_release.AddCalorieFragmentSubcomponent.Factory get(
          ) {
        return new AddCalorieFragmentSubcomponentFactory();
      }
    };
    this.addCalorieChooseActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddCalorieChooseActivity$app_release.AddCalorieChooseActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAddCalorieChooseActivity$app_release.AddCalorieChooseActivitySubcomponent.Factory get(
          ) {
        return new AddCalorieChooseActivitySubcomponentFactory();
      }
    };
    this.calorieStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCalorieStatisticsActivity$app_release.CalorieStatisticsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCalorieStatisticsActivity$app_release.CalorieStatisticsActivitySubcomponent.Factory get(
          ) {
        return new CalorieStatisticsActivitySubcomponentFactory();
      }
    };
    this.dataDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDataDetailsActivity$app_release.DataDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDataDetailsActivity$app_release.DataDetailsActivitySubcomponent.Factory get(
          ) {
        return new DataDetailsActivitySubcomponentFactory();
      }
    };
    this.chooseGameActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeChooseGameActivity$app_release.ChooseGameActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeChooseGameActivity$app_release.ChooseGameActivitySubcomponent.Factory get(
          ) {
        return new ChooseGameActivitySubcomponentFactory();
      }
    };
    this.chooseGameEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeChooseGameEditActivity$app_release.ChooseGameEditActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeChooseGameEditActivity$app_release.ChooseGameEditActivitySubcomponent.Factory get(
          ) {
        return new ChooseGameEditActivitySubcomponentFactory();
      }
    };
    this.searchResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSearchResultActivity$app_release.SearchResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSearchResultActivity$app_release.SearchResultActivitySubcomponent.Factory get(
          ) {
        return new SearchResultActivitySubcomponentFactory();
      }
    };
    this.addModuleFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddModuleFragment$app_release.AddModuleFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAddModuleFragment$app_release.AddModuleFragmentSubcomponent.Factory get(
          ) {
        return new AddModuleFragmentSubcomponentFactory();
      }
    };
    this.diaryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDiaryActivity$app_release.DiaryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDiaryActivity$app_release.DiaryActivitySubcomponent.Factory get(
          ) {
        return new DiaryActivitySubcomponentFactory();
      }
    };
    this.diaryReadActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDiaryReadActivity$app_release.DiaryReadActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDiaryReadActivity$app_release.DiaryReadActivitySubcomponent.Factory get(
          ) {
        return new DiaryReadActivitySubcomponentFactory();
      }
    };
    this.diaryEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDiaryEditActivity$app_release.DiaryEditActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDiaryEditActivity$app_release.DiaryEditActivitySubcomponent.Factory get(
          ) {
        return new DiaryEditActivitySubcomponentFactory();
      }
    };
    this.loadActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLoadActivity$app_release.LoadActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLoadActivity$app_release.LoadActivitySubcomponent.Factory get(
          ) {
        return new LoadActivitySubcomponentFactory();
      }
    };
    // Three fragment providers in a row, for sex change, birthday change and delete-user dialog.
    // Each leads to an empty inject.
    this.sexChangeFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSexChangeFragment$app_release.SexChangeFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSexChangeFragment$app_release.SexChangeFragmentSubcomponent.Factory get(
          ) {
        return new SexChangeFragmentSubcomponentFactory();
      }
    };
    this.birthdayChangeFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBirthdayChangeFragment$app_release.BirthdayChangeFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBirthdayChangeFragment$app_release.BirthdayChangeFragmentSubcomponent.Factory get(
          ) {
        return new BirthdayChangeFragmentSubcomponentFactory();
      }
    };
    this.deleteUserDialogFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDeleteUserDialogFragment$app_release.DeleteUserDialogFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDeleteUserDialogFragment$app_release.DeleteUserDialogFragmentSubcomponent.Factory get(
          ) {
        return new DeleteUserDialogFragmentSubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSettingsActivity$app_release.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSettingsActivity$app_release.SettingsActivitySubcomponent.Factory get(
          ) {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.privacyActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePrivacyActivity$app_release.PrivacyActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePrivacyActivity$app_release.PrivacyActivitySubcomponent.Factory get(
          ) {
        return new PrivacyActivitySubcomponentFactory();
      }
    };
    this.userTreatyActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUserTreatyActivity$app_release.UserTreatyActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUserTreatyActivity$app_release.UserTreatyActivitySubcomponent.Factory get(
          ) {
        return new UserTreatyActivitySubcomponentFactory();
      }
    };
    // Module method named PlanAdd, fragment named PlanEdit. Both names are used as they stand, and
    // the map key is PlanEditFragment.class.
    this.planEditFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributePlanAddFragment$app_release.PlanEditFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePlanAddFragment$app_release.PlanEditFragmentSubcomponent.Factory get(
          ) {
        return new PlanEditFragmentSubcomponentFactory();
      }
    };
    this.addFigureFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddFigureFragment$app_release.AddFigureFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAddFigureFragment$app_release.AddFigureFragmentSubcomponent.Factory get(
          ) {
        return new AddFigureFragmentSubcomponentFactory();
      }
    };
    this.mainStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainStatisticsActivity$app_release.MainStatisticsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainStatisticsActivity$app_release.MainStatisticsActivitySubcomponent.Factory get(
          ) {
        return new MainStatisticsActivitySubcomponentFactory();
      }
    };
    this.weightCalendarStatisticsFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWeightCalendarStatisticsFragment$app_release.WeightCalendarStatisticsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWeightCalendarStatisticsFragment$app_release.WeightCalendarStatisticsFragmentSubcomponent.Factory get(
          ) {
        return new WeightCalendarStatisticsFragmentSubcomponentFactory();
      }
    };
    this.weightLineBarStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWeightLineBarStatisticsActivity$app_release.WeightLineBarStatisticsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWeightLineBarStatisticsActivity$app_release.WeightLineBarStatisticsActivitySubcomponent.Factory get(
          ) {
        return new WeightLineBarStatisticsActivitySubcomponentFactory();
      }
    };
    this.weightDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWeightDetailsActivity$app_release.WeightDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWeightDetailsActivity$app_release.WeightDetailsActivitySubcomponent.Factory get(
          ) {
        return new WeightDetailsActivitySubcomponentFactory();
      }
    };
    // Leads to the WXEntryActivity injection, one of four that read UserHttpService.
    this.wXEntryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWXEntryActivity$app_release.WXEntryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWXEntryActivity$app_release.WXEntryActivitySubcomponent.Factory get(
          ) {
        return new WXEntryActivitySubcomponentFactory();
      }
    };
    // Leads to the WXPayEntryActivity injection, one of four that read SubscribeHttpService.
    this.wXPayEntryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWXPayEntryActivity$app_release.WXPayEntryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeWXPayEntryActivity$app_release.WXPayEntryActivitySubcomponent.Factory get(
          ) {
        return new WXPayEntryActivitySubcomponentFactory();
      }
    };
    this.accountSettingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAccountSettingActivity$app_release.AccountSettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAccountSettingActivity$app_release.AccountSettingActivitySubcomponent.Factory get(
          ) {
        return new AccountSettingActivitySubcomponentFactory();
      }
    };
    this.accountInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAccountInfoActivity$app_release.AccountInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAccountInfoActivity$app_release.AccountInfoActivitySubcomponent.Factory get(
          ) {
        return new AccountInfoActivitySubcomponentFactory();
      }
    };
    this.logOutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLogOutActivity$app_release.LogOutActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLogOutActivity$app_release.LogOutActivitySubcomponent.Factory get(
          ) {
        return new LogOutActivitySubcomponentFactory();
      }
    };
    this.vipActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeVipActivity$app_release.VipActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeVipActivity$app_release.VipActivitySubcomponent.Factory get(
          ) {
        return new VipActivitySubcomponentFactory();
      }
    };
    this.unitActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeUnitActivity$app_release.UnitActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeUnitActivity$app_release.UnitActivitySubcomponent.Factory get(
          ) {
        return new UnitActivitySubcomponentFactory();
      }
    };
    this.sloganThemeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSloganThemeActivity$app_release.SloganThemeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSloganThemeActivity$app_release.SloganThemeActivitySubcomponent.Factory get(
          ) {
        return new SloganThemeActivitySubcomponentFactory();
      }
    };
    this.signInActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent.Factory get(
          ) {
        return new SignInActivitySubcomponentFactory();
      }
    };
    // Last screen provider. It matches the 61st map entry, BaseCalorieSettingActivity.
    this.baseCalorieSettingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBaseCalorieSettingActivity$app_release.BaseCalorieSettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBaseCalorieSettingActivity$app_release.BaseCalorieSettingActivitySubcomponent.Factory get(
          ) {
        return new BaseCalorieSettingActivitySubcomponentFactory();
      }
    };
    // Memoized via DoubleCheck, so AppModule's method runs once, on the first get. It neither
    // needs nor is needed by any line before the ViewModel section.
    this.provideSubscribeHttpServiceProvider = DoubleCheck.provider(AppModule_ProvideSubscribeHttpServiceFactory.create(appModuleParam));
    // Must come before the eight DAO lines, because each DAO factory stores this provider object.
    // Assigned after them, every DAO factory would hold null and fail on first use.
    this.provideDatabaseProvider = DoubleCheck.provider(RoomDatabaseModule_ProvideDatabaseFactory.create(roomDatabaseModuleParam));
    // Not wrapped in DoubleCheck: each get asks the module again, passing the one database.
    this.provideAccountDaoProvider = DatabaseDaoModule_ProvideAccountDaoFactory.create(databaseDaoModuleParam, provideDatabaseProvider);
    // Comes after the account DAO line, since the repo factory keeps that provider reference.
    // DoubleCheck makes the repo a single instance.
    this.accountRepoProvider = DoubleCheck.provider(AccountRepo_Factory.create(provideAccountDaoProvider));
    this.provideUserDaoProvider = DatabaseDaoModule_ProvideUserDaoFactory.create(databaseDaoModuleParam, provideDatabaseProvider);
    this.provideFigureDaoProvider = DatabaseDaoModule_ProvideFigureDaoFactory.create(databaseDaoModuleParam, provideDatabaseProvider);
    this.provideCalorieDaoProvider = DatabaseDaoModule_ProvideCalorieDaoFactory.create(databaseDaoModuleParam, provideDatabaseProvider);
    // The DiaryDao provider, assigned here so the DiaryRepo line further down can capture it.
    this.provideTrendDaoProvider = DatabaseDaoModule_ProvideTrendDaoFactory.create(databaseDaoModuleParam, provideDatabaseProvider);
    this.provideStartWeightDaoProvider = DatabaseDaoModule_ProvideStartWeightDaoFactory.create(databaseDaoModuleParam, provideDatabaseProvider);
    this.provideCurrentWeightDaoProvider = DatabaseDaoModule_ProvideCurrentWeightDaoFactory.create(databaseDaoModuleParam, provideDatabaseProvider);
    this.provideGoalWeightDaoProvider = DatabaseDaoModule_ProvideGoalWeightDaoFactory.create(databaseDaoModuleParam, provideDatabaseProvider);
    // Placed after the start, current and goal weight DAO lines, which it captures along with the
    // user DAO. The subscribe DAO comes after it because UserRepo does not read that DAO.
    this.userRepoProvider = DoubleCheck.provider(UserRepo_Factory.create(provideUserDaoProvider, provideStartWeightDaoProvider, provideCurrentWeightDaoProvider, provideGoalWeightDaoProvider));
    this.provideSubscribeDaoProvider = DatabaseDaoModule_ProvideSubscribeDaoFactory.create(databaseDaoModuleParam, provideDatabaseProvider);
    // Memoized repo over the subscribe DAO just assigned.
    this.subscribeRepoProvider = DoubleCheck.provider(SubscribeRepo_Factory.create(provideSubscribeDaoProvider));
    // Reuses the user and current weight DAO providers that UserRepo also holds. Both repos
    // therefore draw their DAOs from the same database.
    this.figureRepoProvider = DoubleCheck.provider(FigureRepo_Factory.create(provideUserDaoProvider, provideCurrentWeightDaoProvider, provideFigureDaoProvider));
    // Memoized; captures the DiaryDao provider assigned above.
    this.diaryRepoProvider = DoubleCheck.provider(DiaryRepo_Factory.create(provideTrendDaoProvider));
    // Memoized; captures the calorie DAO provider assigned above.
    this.calorieRepoProvider = DoubleCheck.provider(CalorieRepo_Factory.create(provideCalorieDaoProvider));
    // Must follow all six repository lines. If, say, the subscribeRepoProvider line were moved
    // below this one, the factory would capture null and the first HomeViewModel get would throw a
    // NullPointerException.
    this.homeViewModelProvider = HomeViewModel_Factory.create(accountRepoProvider, userRepoProvider, subscribeRepoProvider, figureRepoProvider, diaryRepoProvider, calorieRepoProvider);
    // The remaining view model providers likewise capture only repository providers that are
    // already assigned.
    this.leadViewModelProvider = LeadViewModel_Factory.create(userRepoProvider, figureRepoProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(figureRepoProvider, accountRepoProvider, userRepoProvider, subscribeRepoProvider, calorieRepoProvider);
    this.figureViewModelProvider = FigureViewModel_Factory.create(figureRepoProvider);
    // Needs four repos, so it follows the user, figure, diary and calorie repo lines.
    this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(userRepoProvider, figureRepoProvider, diaryRepoProvider, calorieRepoProvider);
    this.calorieViewModelProvider = CalorieViewModel_Factory.create(calorieRepoProvider);
    this.diaryViewModelProvider = DiaryViewModel_Factory.create(diaryRepoProvider);
    this.weightViewModelProvider = WeightViewModel_Factory.create(userRepoProvider);
    // Last view model provider. The map line that follows must come after it.
    this.addViewModelProvider = AddViewModel_Factory.create(userRepoProvider, figureRepoProvider);
    // The capacity of 9 matches the nine put calls. Every ViewModel provider must already be
    // assigned here, because the map holds those references directly.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LeadViewModel.class, (Provider) leadViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(FigureViewModel.class, (Provider) figureViewModelProvider).put(StatisticsViewModel.class, (Provider) statisticsViewModelProvider).put(CalorieViewModel.class, (Provider) calorieViewModelProvider).put(DiaryViewModel.class, (Provider) diaryViewModelProvider).put(WeightViewModel.class, (Provider) weightViewModelProvider).put(AddViewModel.class, (Provider) addViewModelProvider).build();
    // Memoized over the map provider. All 40 screens that take a ViewModelFactory get this one
    // instance.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Assigned near the end because nothing in initialize reads it. Only HomeFragment's injection
    // does.
    this.provideCustomHttpServiceProvider = DoubleCheck.provider(AppModule_ProvideCustomHttpServiceFactory.create(appModuleParam));
    // Also unread during initialize. It is used only by the four account and entry activity
    // injections.
    this.provideUserHttpServiceProvider = DoubleCheck.provider(AppModule_ProvideUserHttpServiceFactory.create(appModuleParam));
  }

  // Sets only the application's dispatcher. That dispatcher is how the 61 mapped screen classes
  // reach their subcomponents.
  @Override
  public void inject(WaterApp waterApp) {
    injectWaterApp(waterApp);
  }

  private WaterApp injectWaterApp(WaterApp instance) {
    // Builds a new dispatcher and map for this call. Calling inject again would build another,
    // equivalent one.
    WaterApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  private final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMain$app_release.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMain$app_release.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity throws a NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Holds no state: the constructor drops the activity, and inject reads the outer component's
  // providers. So one impl could inject any MainActivity.
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMain$app_release.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The dispatcher goes in first, through the BaseActivity injector, giving this activity its
      // own dispatcher over the full 61-entry map. The two MainActivity fields follow.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Uses the shared SubscribeHttpService. Whichever of its four readers is injected first
      // triggers its creation.
      MainActivity_MembersInjector.injectSubscribeHttpService(instance, provideSubscribeHttpServiceProvider.get());
      // The same ViewModelFactory instance that the other 39 factory-taking screens get.
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentFactory implements ActivityModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent create(
        HomeFragment fragment) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless like the others. The fragment passed to the constructor is discarded.
  private final class HomeFragmentSubcomponentImpl implements ActivityModule_ContributeHomeFragment$app_release.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The only point where CustomHttpService is requested. Its creation is deferred until the
      // first HomeFragment injection.
      HomeFragment_MembersInjector.injectCustomHttpService(instance, provideCustomHttpServiceProvider.get());
      // No dispatcher is set on this fragment. The shared factory is its only link to the view
      // models.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FigureCalendarStatisticsActivitySubcomponentFactory implements ActivityModule_ContributeFigureCalendarStatisticsActivity$app_release.FigureCalendarStatisticsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFigureCalendarStatisticsActivity$app_release.FigureCalendarStatisticsActivitySubcomponent create(
        FigureCalendarStatisticsActivity activity) {
      // Null check before creating the impl. The impl never uses the activity passed here.
      Preconditions.checkNotNull(activity);
      return new FigureCalendarStatisticsActivitySubcomponentImpl(activity);
    }
  }

  private final class FigureCalendarStatisticsActivitySubcomponentImpl implements ActivityModule_ContributeFigureCalendarStatisticsActivity$app_release.FigureCalendarStatisticsActivitySubcomponent {
    private FigureCalendarStatisticsActivitySubcomponentImpl(FigureCalendarStatisticsActivity activity) {
    }

    @Override
    public void inject(FigureCalendarStatisticsActivity activity) {
      injectFigureCalendarStatisticsActivity(activity);
    }

    private FigureCalendarStatisticsActivity injectFigureCalendarStatisticsActivity(
        FigureCalendarStatisticsActivity instance) {
      // Calendar statistics activity: a dispatcher, then the factory. The order only decides which
      // field is written first.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      FigureCalendarStatisticsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements ActivityModule_ContributeUserFragment$app_release.SettingsFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUserFragment$app_release.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      // Same null guard as the activity factories.
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements ActivityModule_ContributeUserFragment$app_release.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Factory first, service second. Neither get depends on the other, so the order could be
      // swapped.
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Makes SettingsFragment one of four readers of the subscribe service, and the only fragment
      // among them.
      SettingsFragment_MembersInjector.injectSubscribeHttpService(instance, provideSubscribeHttpServiceProvider.get());
      return instance;
    }
  }

  private final class BmiActivitySubcomponentFactory implements ActivityModule_ContributeBmiActivity$app_release.BmiActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBmiActivity$app_release.BmiActivitySubcomponent create(
        BmiActivity activity) {
      // Null check. The returned impl keeps nothing from the activity.
      Preconditions.checkNotNull(activity);
      return new BmiActivitySubcomponentImpl(activity);
    }
  }

  private final class BmiActivitySubcomponentImpl implements ActivityModule_ContributeBmiActivity$app_release.BmiActivitySubcomponent {
    private BmiActivitySubcomponentImpl(BmiActivity activity) {
    }

    @Override
    public void inject(BmiActivity activity) {
      injectBmiActivity(activity);
    }

    private BmiActivity injectBmiActivity(BmiActivity instance) {
      // Builds this activity's own dispatcher and map, as every activity injection in this file
      // does.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // BMI screen: gets the shared factory and no service.
      BmiActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BmrActivitySubcomponentFactory implements ActivityModule_ContributeBmrActivity$app_release.BmrActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBmrActivity$app_release.BmrActivitySubcomponent create(
        BmrActivity activity) {
      // Null check before creating the BMR impl.
      Preconditions.checkNotNull(activity);
      return new BmrActivitySubcomponentImpl(activity);
    }
  }

  private final class BmrActivitySubcomponentImpl implements ActivityModule_ContributeBmrActivity$app_release.BmrActivitySubcomponent {
    private BmrActivitySubcomponentImpl(BmrActivity activity) {
    }

    @Override
    public void inject(BmrActivity activity) {
      injectBmrActivity(activity);
    }

    private BmrActivity injectBmrActivity(BmrActivity instance) {
      // A fresh dispatcher for the BMR activity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The same shared factory as the BMI screen.
      BmrActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FigureStatisticsActivitySubcomponentFactory implements ActivityModule_ContributeFigureStatisticsActivity$app_release.FigureStatisticsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFigureStatisticsActivity$app_release.FigureStatisticsActivitySubcomponent create(
        FigureStatisticsActivity activity) {
      // Null check before creating the figure statistics impl.
      Preconditions.checkNotNull(activity);
      return new FigureStatisticsActivitySubcomponentImpl(activity);
    }
  }

  private final class FigureStatisticsActivitySubcomponentImpl implements ActivityModule_ContributeFigureStatisticsActivity$app_release.FigureStatisticsActivitySubcomponent {
    private FigureStatisticsActivitySubcomponentImpl(FigureStatisticsActivity activity) {
    }

    @Override
    public void inject(FigureStatisticsActivity activity) {
      injectFigureStatisticsActivity(activity);
    }

    private FigureStatisticsActivity injectFigureStatisticsActivity(FigureStatisticsActivity instance) {
      // Only a dispatcher is set on this activity. The figure pages are injected through their own
      // eight entries, not through this method.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class HeightFragmentSubcomponentFactory implements ActivityModule_ContributeHeightFragment$app_release.HeightFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeHeightFragment$app_release.HeightFragmentSubcomponent create(
        HeightFragment fragment) {
      // Null check. The page fragment itself is not retained.
      Preconditions.checkNotNull(fragment);
      return new HeightFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HeightFragmentSubcomponentImpl implements ActivityModule_ContributeHeightFragment$app_release.HeightFragmentSubcomponent {
    private HeightFragmentSubcomponentImpl(HeightFragment fragment) {
    }

    @Override
    public void inject(HeightFragment fragment) {
      injectHeightFragment(fragment);
    }

    /**
     * A page of FigureStatisticsActivity, so no dispatcher. Only the ViewModel factory is set, on
     * the Kotlin property itself, as no MembersInjector is generated for it.
     */
    private HeightFragment injectHeightFragment(HeightFragment instance) {
      // Writes the field from the inject package, so HeightFragment's backing field must stay
      // visible outside ui.figure. Making it private would break compilation of this line.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      return instance;
    }
  }

  private final class BustFragmentSubcomponentFactory implements ActivityModule_ContributeBustFragment$app_release.BustFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBustFragment$app_release.BustFragmentSubcomponent create(
        BustFragment fragment) {
      // Null check for the bust page.
      Preconditions.checkNotNull(fragment);
      return new BustFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BustFragmentSubcomponentImpl implements ActivityModule_ContributeBustFragment$app_release.BustFragmentSubcomponent {
    private BustFragmentSubcomponentImpl(BustFragment fragment) {
    }

    @Override
    public void inject(BustFragment fragment) {
      injectBustFragment(fragment);
    }

    /**
     * As HeightFragment: only the ViewModel factory is set.
     */
    private BustFragment injectBustFragment(BustFragment instance) {
      // The same direct field write, so the bust page has the same visibility requirement on its
      // field.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      return instance;
    }
  }

  private final class WaistFragmentSubcomponentFactory implements ActivityModule_ContributeWaistFragment$app_release.WaistFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeWaistFragment$app_release.WaistFragmentSubcomponent create(
        WaistFragment fragment) {
      // Null check for the waist page.
      Preconditions.checkNotNull(fragment);
      return new WaistFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WaistFragmentSubcomponentImpl implements ActivityModule_ContributeWaistFragment$app_release.WaistFragmentSubcomponent {
    private WaistFragmentSubcomponentImpl(WaistFragment fragment) {
    }

    @Override
    public void inject(WaistFragment fragment) {
      injectWaistFragment(fragment);
    }

    /**
     * As HeightFragment: only the ViewModel factory is set.
     */
    private WaistFragment injectWaistFragment(WaistFragment instance) {
      // Direct write; the waist page's field must stay visible to this package.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      return instance;
    }
  }

  private final class HiplineFragmentSubcomponentFactory implements ActivityModule_ContributeHiplineFragment$app_release.HiplineFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeHiplineFragment$app_release.HiplineFragmentSubcomponent create(
        HiplineFragment fragment) {
      // Null check for the hipline page.
      Preconditions.checkNotNull(fragment);
      return new HiplineFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HiplineFragmentSubcomponentImpl implements ActivityModule_ContributeHiplineFragment$app_release.HiplineFragmentSubcomponent {
    private HiplineFragmentSubcomponentImpl(HiplineFragment fragment) {
    }

    @Override
    public void inject(HiplineFragment fragment) {
      injectHiplineFragment(fragment);
    }

    /**
     * As HeightFragment: only the ViewModel factory is set.
     */
    private HiplineFragment injectHiplineFragment(HiplineFragment instance) {
      // Direct write, same visibility requirement on the hipline page's field.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      return instance;
    }
  }

  private final class ShoulderWidthFragmentSubcomponentFactory implements ActivityModule_ContributeShoulderWidthFragment$app_release.ShoulderWidthFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeShoulderWidthFragment$app_release.ShoulderWidthFragmentSubcomponent create(
        ShoulderWidthFragment fragment) {
      // Null check for the shoulder width page.
      Preconditions.checkNotNull(fragment);
      return new ShoulderWidthFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ShoulderWidthFragmentSubcomponentImpl implements ActivityModule_ContributeShoulderWidthFragment$app_release.ShoulderWidthFragmentSubcomponent {
    private ShoulderWidthFragmentSubcomponentImpl(ShoulderWidthFragment fragment) {
    }

    @Override
    public void inject(ShoulderWidthFragment fragment) {
      injectShoulderWidthFragment(fragment);
    }

    /**
     * As HeightFragment: only the ViewModel factory is set.
     */
    private ShoulderWidthFragment injectShoulderWidthFragment(ShoulderWidthFragment instance) {
      // Direct write, same visibility requirement on the shoulder width page's field.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      return instance;
    }
  }

  private final class UpperArmFragmentSubcomponentFactory implements ActivityModule_ContributeUpperArmFragment$app_release.UpperArmFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUpperArmFragment$app_release.UpperArmFragmentSubcomponent create(
        UpperArmFragment fragment) {
      // Null check for the upper arm page.
      Preconditions.checkNotNull(fragment);
      return new UpperArmFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UpperArmFragmentSubcomponentImpl implements ActivityModule_ContributeUpperArmFragment$app_release.UpperArmFragmentSubcomponent {
    private UpperArmFragmentSubcomponentImpl(UpperArmFragment fragment) {
    }

    @Override
    public void inject(UpperArmFragment fragment) {
      injectUpperArmFragment(fragment);
    }

    /**
     * As HeightFragment: only the ViewModel factory is set.
     */
    private UpperArmFragment injectUpperArmFragment(UpperArmFragment instance) {
      // Direct write, same visibility requirement on the upper arm page's field.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      return instance;
    }
  }

  private final class ThighCircumferenceFragmentSubcomponentFactory implements ActivityModule_ContributeThighCircumferenceFragment$app_release.ThighCircumferenceFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeThighCircumferenceFragment$app_release.ThighCircumferenceFragmentSubcomponent create(
        ThighCircumferenceFragment fragment) {
      // Null check for the thigh page.
      Preconditions.checkNotNull(fragment);
      return new ThighCircumferenceFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ThighCircumferenceFragmentSubcomponentImpl implements ActivityModule_ContributeThighCircumferenceFragment$app_release.ThighCircumferenceFragmentSubcomponent {
    private ThighCircumferenceFragmentSubcomponentImpl(ThighCircumferenceFragment fragment) {
    }

    @Override
    public void inject(ThighCircumferenceFragment fragment) {
      injectThighCircumferenceFragment(fragment);
    }

    /**
     * As HeightFragment: only the ViewModel factory is set.
     */
    private ThighCircumferenceFragment injectThighCircumferenceFragment(ThighCircumferenceFragment instance) {
      // Direct write, same visibility requirement on the thigh page's field.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      return instance;
    }
  }

  private final class CalfCircumferenceFragmentSubcomponentFactory implements ActivityModule_ContributeCalfCircumferenceFragment$app_release.CalfCircumferenceFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCalfCircumferenceFragment$app_release.CalfCircumferenceFragmentSubcomponent create(
        CalfCircumferenceFragment fragment) {
      // Null check for the calf page, the last of the eight.
      Preconditions.checkNotNull(fragment);
      return new CalfCircumferenceFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CalfCircumferenceFragmentSubcomponentImpl implements ActivityModule_ContributeCalfCircumferenceFragment$app_release.CalfCircumferenceFragmentSubcomponent {
    private CalfCircumferenceFragmentSubcomponentImpl(CalfCircumferenceFragment fragment) {
    }

    @Override
    public void inject(CalfCircumferenceFragment fragment) {
      injectCalfCircumferenceFragment(fragment);
    }

    /**
     * As HeightFragment: only the ViewModel factory is set.
     */
    private CalfCircumferenceFragment injectCalfCircumferenceFragment(CalfCircumferenceFragment instance) {
      // Direct write, same visibility requirement on the calf page's field.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      return instance;
    }
  }

  private final class AddHeightFragmentSubcomponentFactory implements ActivityModule_ContributeAddHeightFragment$app_release.AddHeightFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAddHeightFragment$app_release.AddHeightFragmentSubcomponent create(
        AddHeightFragment fragment) {
      // Null check for the add height fragment.
      Preconditions.checkNotNull(fragment);
      return new AddHeightFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddHeightFragmentSubcomponentImpl implements ActivityModule_ContributeAddHeightFragment$app_release.AddHeightFragmentSubcomponent {
    private AddHeightFragmentSubcomponentImpl(AddHeightFragment fragment) {
    }

    @Override
    public void inject(AddHeightFragment fragment) {
      injectAddHeightFragment(fragment);
    }

    /**
     * The add sheet of those pages: only the ViewModel factory is set.
     */
    private AddHeightFragment injectAddHeightFragment(AddHeightFragment instance) {
      // Goes through a members injector rather than a field write, so the field's visibility is
      // that helper's concern.
      AddHeightFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FigureActivitySubcomponentFactory implements ActivityModule_ContributeFigureActivity$app_release.FigureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeFigureActivity$app_release.FigureActivitySubcomponent create(
        FigureActivity activity) {
      // Null check for the figure activity.
      Preconditions.checkNotNull(activity);
      return new FigureActivitySubcomponentImpl(activity);
    }
  }

  private final class FigureActivitySubcomponentImpl implements ActivityModule_ContributeFigureActivity$app_release.FigureActivitySubcomponent {
    private FigureActivitySubcomponentImpl(FigureActivity activity) {
    }

    @Override
    public void inject(FigureActivity activity) {
      injectFigureActivity(activity);
    }

    private FigureActivity injectFigureActivity(FigureActivity instance) {
      // FigureActivity gets a dispatcher and the factory, unlike FigureStatisticsActivity, which
      // gets only the dispatcher.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      FigureActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LeadActivitySubcomponentFactory implements ActivityModule_ContributeLeadActivity$app_release.LeadActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLeadActivity$app_release.LeadActivitySubcomponent create(
        LeadActivity activity) {
      // Null check for the lead activity.
      Preconditions.checkNotNull(activity);
      return new LeadActivitySubcomponentImpl(activity);
    }
  }

  private final class LeadActivitySubcomponentImpl implements ActivityModule_ContributeLeadActivity$app_release.LeadActivitySubcomponent {
    private LeadActivitySubcomponentImpl(LeadActivity activity) {
    }

    @Override
    public void inject(LeadActivity activity) {
      injectLeadActivity(activity);
    }

    private LeadActivity injectLeadActivity(LeadActivity instance) {
      // The lead activity gets a dispatcher plus the factory. The LeadViewModel it can reach is
      // built from the user and figure repos.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LeadActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LogoActivitySubcomponentFactory implements ActivityModule_ContributeLogoActivity$app_release.LogoActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLogoActivity$app_release.LogoActivitySubcomponent create(
        LogoActivity activity) {
      // Null check for the logo activity.
      Preconditions.checkNotNull(activity);
      return new LogoActivitySubcomponentImpl(activity);
    }
  }

  private final class LogoActivitySubcomponentImpl implements ActivityModule_ContributeLogoActivity$app_release.LogoActivitySubcomponent {
    private LogoActivitySubcomponentImpl(LogoActivity activity) {
    }

    @Override
    public void inject(LogoActivity activity) {
      injectLogoActivity(activity);
    }

    private LogoActivity injectLogoActivity(LogoActivity instance) {
      // Same pair of fields as the lead activity: dispatcher, then factory.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LogoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserManagerActivitySubcomponentFactory implements ActivityModule_ContributeUserManagerActivity$app_release.UserManagerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUserManagerActivity$app_release.UserManagerActivitySubcomponent create(
        UserManagerActivity activity) {
      // Null check for the user manager activity.
      Preconditions.checkNotNull(activity);
      return new UserManagerActivitySubcomponentImpl(activity);
    }
  }

  private final class UserManagerActivitySubcomponentImpl implements ActivityModule_ContributeUserManagerActivity$app_release.UserManagerActivitySubcomponent {
    private UserManagerActivitySubcomponentImpl(UserManagerActivity activity) {
    }

    @Override
    public void inject(UserManagerActivity activity) {
      injectUserManagerActivity(activity);
    }

    private UserManagerActivity injectUserManagerActivity(UserManagerActivity instance) {
      // Dispatcher, then the shared factory, the usual pair for activities that take one.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UserManagerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserDetailsActivitySubcomponentFactory implements ActivityModule_ContributeUserDetailsActivity$app_release.UserDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUserDetailsActivity$app_release.UserDetailsActivitySubcomponent create(
        UserDetailsActivity activity) {
      // Null check for the user details activity.
      Preconditions.checkNotNull(activity);
      return new UserDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class UserDetailsActivitySubcomponentImpl implements ActivityModule_ContributeUserDetailsActivity$app_release.UserDetailsActivitySubcomponent {
    private UserDetailsActivitySubcomponentImpl(UserDetailsActivity activity) {
    }

    @Override
    public void inject(UserDetailsActivity activity) {
      injectUserDetailsActivity(activity);
    }

    private UserDetailsActivity injectUserDetailsActivity(UserDetailsActivity instance) {
      // Same two-step injection as the user manager activity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UserDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UpdateUserFragmentSubcomponentFactory implements ActivityModule_ContributeUpdateUserFragment$app_release.UpdateUserFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUpdateUserFragment$app_release.UpdateUserFragmentSubcomponent create(
        UpdateUserFragment fragment) {
      // Null check for the update user fragment.
      Preconditions.checkNotNull(fragment);
      return new UpdateUserFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UpdateUserFragmentSubcomponentImpl implements ActivityModule_ContributeUpdateUserFragment$app_release.UpdateUserFragmentSubcomponent {
    private UpdateUserFragmentSubcomponentImpl(UpdateUserFragment fragment) {
    }

    @Override
    public void inject(UpdateUserFragment fragment) {
      injectUpdateUserFragment(fragment);
    }

    private UpdateUserFragment injectUpdateUserFragment(UpdateUserFragment instance) {
      // A fragment, so no dispatcher. The factory is its only field from this graph.
      UpdateUserFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UpdateNameActivitySubcomponentFactory implements ActivityModule_ContributeUpdateNameActivity$app_release.UpdateNameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUpdateNameActivity$app_release.UpdateNameActivitySubcomponent create(
        UpdateNameActivity activity) {
      // Null check for the update name activity.
      Preconditions.checkNotNull(activity);
      return new UpdateNameActivitySubcomponentImpl(activity);
    }
  }

  private final class UpdateNameActivitySubcomponentImpl implements ActivityModule_ContributeUpdateNameActivity$app_release.UpdateNameActivitySubcomponent {
    private UpdateNameActivitySubcomponentImpl(UpdateNameActivity activity) {
    }

    @Override
    public void inject(UpdateNameActivity activity) {
      injectUpdateNameActivity(activity);
    }

    private UpdateNameActivity injectUpdateNameActivity(UpdateNameActivity instance) {
      // The dispatcher is the only thing set. This activity takes no factory or service from the
      // graph.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class AddUserInfoFragmentSubcomponentFactory implements ActivityModule_ContributeAddUserInfoFragment$app_release.AddUserInfoFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAddUserInfoFragment$app_release.AddUserInfoFragmentSubcomponent create(
        AddUserInfoFragment fragment) {
      // Null check for the add user info fragment.
      Preconditions.checkNotNull(fragment);
      return new AddUserInfoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddUserInfoFragmentSubcomponentImpl implements ActivityModule_ContributeAddUserInfoFragment$app_release.AddUserInfoFragmentSubcomponent {
    private AddUserInfoFragmentSubcomponentImpl(AddUserInfoFragment fragment) {
    }

    @Override
    public void inject(AddUserInfoFragment fragment) {
      injectAddUserInfoFragment(fragment);
    }

    private AddUserInfoFragment injectAddUserInfoFragment(AddUserInfoFragment instance) {
      // Factory only, like the other non-page fragments.
      AddUserInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CalorieFoodQueryFragmentSubcomponentFactory implements ActivityModule_ContributeCalorieFoodQueryFragment$app_release.CalorieFoodQueryFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCalorieFoodQueryFragment$app_release.CalorieFoodQueryFragmentSubcomponent create(
        CalorieFoodQueryFragment fragment) {
      // Null check for the food query fragment.
      Preconditions.checkNotNull(fragment);
      return new CalorieFoodQueryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CalorieFoodQueryFragmentSubcomponentImpl implements ActivityModule_ContributeCalorieFoodQueryFragment$app_release.CalorieFoodQueryFragmentSubcomponent {
    private CalorieFoodQueryFragmentSubcomponentImpl(CalorieFoodQueryFragment fragment) {
    }

    @Override
    public void inject(CalorieFoodQueryFragment fragment) {
      injectCalorieFoodQueryFragment(fragment);
    }

    private CalorieFoodQueryFragment injectCalorieFoodQueryFragment(CalorieFoodQueryFragment instance) {
      // Factory only. Its sibling sport query fragment gets the same instance.
      CalorieFoodQueryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CalorieSportQueryFragmentSubcomponentFactory implements ActivityModule_ContributeCalorieSportQueryFragment$app_release.CalorieSportQueryFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCalorieSportQueryFragment$app_release.CalorieSportQueryFragmentSubcomponent create(
        CalorieSportQueryFragment fragment) {
      // Null check for the sport query fragment.
      Preconditions.checkNotNull(fragment);
      return new CalorieSportQueryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CalorieSportQueryFragmentSubcomponentImpl implements ActivityModule_ContributeCalorieSportQueryFragment$app_release.CalorieSportQueryFragmentSubcomponent {
    private CalorieSportQueryFragmentSubcomponentImpl(CalorieSportQueryFragment fragment) {
    }

    @Override
    public void inject(CalorieSportQueryFragment fragment) {
      injectCalorieSportQueryFragment(fragment);
    }

    private CalorieSportQueryFragment injectCalorieSportQueryFragment(
        CalorieSportQueryFragment instance) {
      // Same single field as the food query fragment.
      CalorieSportQueryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CalorieQueryActivitySubcomponentFactory implements ActivityModule_ContributeCalorieQueryActivity$app_release.CalorieQueryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCalorieQueryActivity$app_release.CalorieQueryActivitySubcomponent create(
        CalorieQueryActivity activity) {
      // Null check for the calorie query activity.
      Preconditions.checkNotNull(activity);
      return new CalorieQueryActivitySubcomponentImpl(activity);
    }
  }

  private final class CalorieQueryActivitySubcomponentImpl implements ActivityModule_ContributeCalorieQueryActivity$app_release.CalorieQueryActivitySubcomponent {
    private CalorieQueryActivitySubcomponentImpl(CalorieQueryActivity activity) {
    }

    @Override
    public void inject(CalorieQueryActivity activity) {
      injectCalorieQueryActivity(activity);
    }

    private CalorieQueryActivity injectCalorieQueryActivity(CalorieQueryActivity instance) {
      // Only the dispatcher. Its two query fragments get the factory through their own entries.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class AddCalorieFragmentSubcomponentFactory implements ActivityModule_ContributeAddCalorieFragment$app_release.AddCalorieFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAddCalorieFragment$app_release.AddCalorieFragmentSubcomponent create(
        AddCalorieFragment fragment) {
      // Null check. The impl that follows injects nothing.
      Preconditions.checkNotNull(fragment);
      return new AddCalorieFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddCalorieFragmentSubcomponentImpl implements ActivityModule_ContributeAddCalorieFragment$app_release.AddCalorieFragmentSubcomponent {
    private AddCalorieFragmentSubcomponentImpl(AddCalorieFragment fragment) {
    }

    /**
     * Empty body: the fragment gets nothing from this graph. The call still completes, so a
     * dispatcher lookup for this class ends without error.
     */
    @Override
    public void inject(AddCalorieFragment fragment) {
    }
  }

  private final class AddCalorieChooseActivitySubcomponentFactory implements ActivityModule_ContributeAddCalorieChooseActivity$app_release.AddCalorieChooseActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAddCalorieChooseActivity$app_release.AddCalorieChooseActivitySubcomponent create(
        AddCalorieChooseActivity activity) {
      // Null check for the add calorie choose activity.
      Preconditions.checkNotNull(activity);
      return new AddCalorieChooseActivitySubcomponentImpl(activity);
    }
  }

  private final class AddCalorieChooseActivitySubcomponentImpl implements ActivityModule_ContributeAddCalorieChooseActivity$app_release.AddCalorieChooseActivitySubcomponent {
    private AddCalorieChooseActivitySubcomponentImpl(AddCalorieChooseActivity activity) {
    }

    @Override
    public void inject(AddCalorieChooseActivity activity) {
      injectAddCalorieChooseActivity(activity);
    }

    private AddCalorieChooseActivity injectAddCalorieChooseActivity(AddCalorieChooseActivity instance) {
      // Dispatcher, then factory.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddCalorieChooseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CalorieStatisticsActivitySubcomponentFactory implements ActivityModule_ContributeCalorieStatisticsActivity$app_release.CalorieStatisticsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCalorieStatisticsActivity$app_release.CalorieStatisticsActivitySubcomponent create(
        CalorieStatisticsActivity activity) {
      // Null check for the calorie statistics activity.
      Preconditions.checkNotNull(activity);
      return new CalorieStatisticsActivitySubcomponentImpl(activity);
    }
  }

  private final class CalorieStatisticsActivitySubcomponentImpl implements ActivityModule_ContributeCalorieStatisticsActivity$app_release.CalorieStatisticsActivitySubcomponent {
    private CalorieStatisticsActivitySubcomponentImpl(CalorieStatisticsActivity activity) {
    }

    @Override
    public void inject(CalorieStatisticsActivity activity) {
      injectCalorieStatisticsActivity(activity);
    }

    private CalorieStatisticsActivity injectCalorieStatisticsActivity(
        CalorieStatisticsActivity instance) {
      // Dispatcher, then factory, in the same order as the other statistics activities that take
      // both.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CalorieStatisticsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DataDetailsActivitySubcomponentFactory implements ActivityModule_ContributeDataDetailsActivity$app_release.DataDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDataDetailsActivity$app_release.DataDetailsActivitySubcomponent create(
        DataDetailsActivity activity) {
      // Null check for the data details activity.
      Preconditions.checkNotNull(activity);
      return new DataDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class DataDetailsActivitySubcomponentImpl implements ActivityModule_ContributeDataDetailsActivity$app_release.DataDetailsActivitySubcomponent {
    private DataDetailsActivitySubcomponentImpl(DataDetailsActivity activity) {
    }

    @Override
    public void inject(DataDetailsActivity activity) {
      injectDataDetailsActivity(activity);
    }

    private DataDetailsActivity injectDataDetailsActivity(DataDetailsActivity instance) {
      // Dispatcher, then factory.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DataDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ChooseGameActivitySubcomponentFactory implements ActivityModule_ContributeChooseGameActivity$app_release.ChooseGameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeChooseGameActivity$app_release.ChooseGameActivitySubcomponent create(
        ChooseGameActivity activity) {
      // Null check for the choose game activity.
      Preconditions.checkNotNull(activity);
      return new ChooseGameActivitySubcomponentImpl(activity);
    }
  }

  private final class ChooseGameActivitySubcomponentImpl implements ActivityModule_ContributeChooseGameActivity$app_release.ChooseGameActivitySubcomponent {
    private ChooseGameActivitySubcomponentImpl(ChooseGameActivity activity) {
    }

    @Override
    public void inject(ChooseGameActivity activity) {
      injectChooseGameActivity(activity);
    }

    private ChooseGameActivity injectChooseGameActivity(ChooseGameActivity instance) {
      // Dispatcher only.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ChooseGameEditActivitySubcomponentFactory implements ActivityModule_ContributeChooseGameEditActivity$app_release.ChooseGameEditActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeChooseGameEditActivity$app_release.ChooseGameEditActivitySubcomponent create(
        ChooseGameEditActivity activity) {
      // Null check for the choose game edit activity.
      Preconditions.checkNotNull(activity);
      return new ChooseGameEditActivitySubcomponentImpl(activity);
    }
  }

  private final class ChooseGameEditActivitySubcomponentImpl implements ActivityModule_ContributeChooseGameEditActivity$app_release.ChooseGameEditActivitySubcomponent {
    private ChooseGameEditActivitySubcomponentImpl(ChooseGameEditActivity activity) {
    }

    @Override
    public void inject(ChooseGameEditActivity activity) {
      injectChooseGameEditActivity(activity);
    }

    private ChooseGameEditActivity injectChooseGameEditActivity(ChooseGameEditActivity instance) {
      // Dispatcher only, matching the choose game activity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SearchResultActivitySubcomponentFactory implements ActivityModule_ContributeSearchResultActivity$app_release.SearchResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSearchResultActivity$app_release.SearchResultActivitySubcomponent create(
        SearchResultActivity activity) {
      // Null check for the search result activity.
      Preconditions.checkNotNull(activity);
      return new SearchResultActivitySubcomponentImpl(activity);
    }
  }

  private final class SearchResultActivitySubcomponentImpl implements ActivityModule_ContributeSearchResultActivity$app_release.SearchResultActivitySubcomponent {
    private SearchResultActivitySubcomponentImpl(SearchResultActivity activity) {
    }

    @Override
    public void inject(SearchResultActivity activity) {
      injectSearchResultActivity(activity);
    }

    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      // Dispatcher only.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class AddModuleFragmentSubcomponentFactory implements ActivityModule_ContributeAddModuleFragment$app_release.AddModuleFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAddModuleFragment$app_release.AddModuleFragmentSubcomponent create(
        AddModuleFragment fragment) {
      // Null check for the add module fragment.
      Preconditions.checkNotNull(fragment);
      return new AddModuleFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddModuleFragmentSubcomponentImpl implements ActivityModule_ContributeAddModuleFragment$app_release.AddModuleFragmentSubcomponent {
    private AddModuleFragmentSubcomponentImpl(AddModuleFragment fragment) {
    }

    @Override
    public void inject(AddModuleFragment fragment) {
      injectAddModuleFragment(fragment);
    }

    private AddModuleFragment injectAddModuleFragment(AddModuleFragment instance) {
      // Factory only, set through its members injector.
      AddModuleFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DiaryActivitySubcomponentFactory implements ActivityModule_ContributeDiaryActivity$app_release.DiaryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDiaryActivity$app_release.DiaryActivitySubcomponent create(
        DiaryActivity activity) {
      // Null check for the diary activity.
      Preconditions.checkNotNull(activity);
      return new DiaryActivitySubcomponentImpl(activity);
    }
  }

  private final class DiaryActivitySubcomponentImpl implements ActivityModule_ContributeDiaryActivity$app_release.DiaryActivitySubcomponent {
    private DiaryActivitySubcomponentImpl(DiaryActivity activity) {
    }

    @Override
    public void inject(DiaryActivity activity) {
      injectDiaryActivity(activity);
    }

    private DiaryActivity injectDiaryActivity(DiaryActivity instance) {
      // The three diary activities (list, read, edit) are injected the same way: dispatcher, then
      // factory.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DiaryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DiaryReadActivitySubcomponentFactory implements ActivityModule_ContributeDiaryReadActivity$app_release.DiaryReadActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDiaryReadActivity$app_release.DiaryReadActivitySubcomponent create(
        DiaryReadActivity activity) {
      // Null check for the diary read activity.
      Preconditions.checkNotNull(activity);
      return new DiaryReadActivitySubcomponentImpl(activity);
    }
  }

  private final class DiaryReadActivitySubcomponentImpl implements ActivityModule_ContributeDiaryReadActivity$app_release.DiaryReadActivitySubcomponent {
    private DiaryReadActivitySubcomponentImpl(DiaryReadActivity activity) {
    }

    @Override
    public void inject(DiaryReadActivity activity) {
      injectDiaryReadActivity(activity);
    }

    private DiaryReadActivity injectDiaryReadActivity(DiaryReadActivity instance) {
      // Dispatcher, then factory, matching the diary activity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DiaryReadActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DiaryEditActivitySubcomponentFactory implements ActivityModule_ContributeDiaryEditActivity$app_release.DiaryEditActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDiaryEditActivity$app_release.DiaryEditActivitySubcomponent create(
        DiaryEditActivity activity) {
      // Null check for the diary edit activity.
      Preconditions.checkNotNull(activity);
      return new DiaryEditActivitySubcomponentImpl(activity);
    }
  }

  private final class DiaryEditActivitySubcomponentImpl implements ActivityModule_ContributeDiaryEditActivity$app_release.DiaryEditActivitySubcomponent {
    private DiaryEditActivitySubcomponentImpl(DiaryEditActivity activity) {
    }

    @Override
    public void inject(DiaryEditActivity activity) {
      injectDiaryEditActivity(activity);
    }

    private DiaryEditActivity injectDiaryEditActivity(DiaryEditActivity instance) {
      // Dispatcher, then factory, matching the other two diary activities.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      DiaryEditActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoadActivitySubcomponentFactory implements ActivityModule_ContributeLoadActivity$app_release.LoadActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLoadActivity$app_release.LoadActivitySubcomponent create(
        LoadActivity activity) {
      // Null check for the load activity.
      Preconditions.checkNotNull(activity);
      return new LoadActivitySubcomponentImpl(activity);
    }
  }

  private final class LoadActivitySubcomponentImpl implements ActivityModule_ContributeLoadActivity$app_release.LoadActivitySubcomponent {
    private LoadActivitySubcomponentImpl(LoadActivity activity) {
    }

    @Override
    public void inject(LoadActivity activity) {
      injectLoadActivity(activity);
    }

    private LoadActivity injectLoadActivity(LoadActivity instance) {
      // Dispatcher only.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SexChangeFragmentSubcomponentFactory implements ActivityModule_ContributeSexChangeFragment$app_release.SexChangeFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSexChangeFragment$app_release.SexChangeFragmentSubcomponent create(
        SexChangeFragment fragment) {
      // Null check, even though the impl then injects nothing.
      Preconditions.checkNotNull(fragment);
      return new SexChangeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SexChangeFragmentSubcomponentImpl implements ActivityModule_ContributeSexChangeFragment$app_release.SexChangeFragmentSubcomponent {
    private SexChangeFragmentSubcomponentImpl(SexChangeFragment fragment) {
    }

    /**
     * Empty body. The map entry exists so the lookup succeeds.
     */
    @Override
    public void inject(SexChangeFragment fragment) {
    }
  }

  private final class BirthdayChangeFragmentSubcomponentFactory implements ActivityModule_ContributeBirthdayChangeFragment$app_release.BirthdayChangeFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBirthdayChangeFragment$app_release.BirthdayChangeFragmentSubcomponent create(
        BirthdayChangeFragment fragment) {
      // Null check before the empty-inject impl.
      Preconditions.checkNotNull(fragment);
      return new BirthdayChangeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BirthdayChangeFragmentSubcomponentImpl implements ActivityModule_ContributeBirthdayChangeFragment$app_release.BirthdayChangeFragmentSubcomponent {
    private BirthdayChangeFragmentSubcomponentImpl(BirthdayChangeFragment fragment) {
    }

    /**
     * Empty body, like the sex change fragment.
     */
    @Override
    public void inject(BirthdayChangeFragment fragment) {
    }
  }

  private final class DeleteUserDialogFragmentSubcomponentFactory implements ActivityModule_ContributeDeleteUserDialogFragment$app_release.DeleteUserDialogFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDeleteUserDialogFragment$app_release.DeleteUserDialogFragmentSubcomponent create(
        DeleteUserDialogFragment fragment) {
      // Null check before the empty-inject impl.
      Preconditions.checkNotNull(fragment);
      return new DeleteUserDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DeleteUserDialogFragmentSubcomponentImpl implements ActivityModule_ContributeDeleteUserDialogFragment$app_release.DeleteUserDialogFragmentSubcomponent {
    private DeleteUserDialogFragmentSubcomponentImpl(DeleteUserDialogFragment fragment) {
    }

    /**
     * Empty body, like the other change and dialog fragments.
     */
    @Override
    public void inject(DeleteUserDialogFragment fragment) {
    }
  }

  private final class SettingsActivitySubcomponentFactory implements ActivityModule_ContributeSettingsActivity$app_release.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSettingsActivity$app_release.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      // Null check for the settings activity.
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivity$app_release.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Dispatcher only. SettingsFragment gets its factory and service through its own entry.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PrivacyActivitySubcomponentFactory implements ActivityModule_ContributePrivacyActivity$app_release.PrivacyActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributePrivacyActivity$app_release.PrivacyActivitySubcomponent create(
        PrivacyActivity activity) {
      // Null check for the privacy activity.
      Preconditions.checkNotNull(activity);
      return new PrivacyActivitySubcomponentImpl(activity);
    }
  }

  private final class PrivacyActivitySubcomponentImpl implements ActivityModule_ContributePrivacyActivity$app_release.PrivacyActivitySubcomponent {
    private PrivacyActivitySubcomponentImpl(PrivacyActivity activity) {
    }

    @Override
    public void inject(PrivacyActivity activity) {
      injectPrivacyActivity(activity);
    }

    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      // Dispatcher only.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class UserTreatyActivitySubcomponentFactory implements ActivityModule_ContributeUserTreatyActivity$app_release.UserTreatyActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUserTreatyActivity$app_release.UserTreatyActivitySubcomponent create(
        UserTreatyActivity activity) {
      // Null check for the user treaty activity.
      Preconditions.checkNotNull(activity);
      return new UserTreatyActivitySubcomponentImpl(activity);
    }
  }

  private final class UserTreatyActivitySubcomponentImpl implements ActivityModule_ContributeUserTreatyActivity$app_release.UserTreatyActivitySubcomponent {
    private UserTreatyActivitySubcomponentImpl(UserTreatyActivity activity) {
    }

    @Override
    public void inject(UserTreatyActivity activity) {
      injectUserTreatyActivity(activity);
    }

    private UserTreatyActivity injectUserTreatyActivity(UserTreatyActivity instance) {
      // Dispatcher only.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class PlanEditFragmentSubcomponentFactory implements ActivityModule_ContributePlanAddFragment$app_release.PlanEditFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributePlanAddFragment$app_release.PlanEditFragmentSubcomponent create(
        PlanEditFragment fragment) {
      // Null check, then the empty-inject impl.
      Preconditions.checkNotNull(fragment);
      return new PlanEditFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PlanEditFragmentSubcomponentImpl implements ActivityModule_ContributePlanAddFragment$app_release.PlanEditFragmentSubcomponent {
    private PlanEditFragmentSubcomponentImpl(PlanEditFragment fragment) {
    }

    /**
     * Empty body. The class is mapped but gets no fields.
     */
    @Override
    public void inject(PlanEditFragment fragment) {
    }
  }

  private final class AddFigureFragmentSubcomponentFactory implements ActivityModule_ContributeAddFigureFragment$app_release.AddFigureFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAddFigureFragment$app_release.AddFigureFragmentSubcomponent create(
        AddFigureFragment fragment) {
      // Null check for the add figure fragment.
      Preconditions.checkNotNull(fragment);
      return new AddFigureFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddFigureFragmentSubcomponentImpl implements ActivityModule_ContributeAddFigureFragment$app_release.AddFigureFragmentSubcomponent {
    private AddFigureFragmentSubcomponentImpl(AddFigureFragment fragment) {
    }

    @Override
    public void inject(AddFigureFragment fragment) {
      injectAddFigureFragment(fragment);
    }

    private AddFigureFragment injectAddFigureFragment(AddFigureFragment instance) {
      // Factory only, set through its members injector.
      AddFigureFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MainStatisticsActivitySubcomponentFactory implements ActivityModule_ContributeMainStatisticsActivity$app_release.MainStatisticsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainStatisticsActivity$app_release.MainStatisticsActivitySubcomponent create(
        MainStatisticsActivity activity) {
      // Null check for the main statistics activity.
      Preconditions.checkNotNull(activity);
      return new MainStatisticsActivitySubcomponentImpl(activity);
    }
  }

  private final class MainStatisticsActivitySubcomponentImpl implements ActivityModule_ContributeMainStatisticsActivity$app_release.MainStatisticsActivitySubcomponent {
    private MainStatisticsActivitySubcomponentImpl(MainStatisticsActivity activity) {
    }

    @Override
    public void inject(MainStatisticsActivity activity) {
      injectMainStatisticsActivity(activity);
    }

    private MainStatisticsActivity injectMainStatisticsActivity(MainStatisticsActivity instance) {
      // Dispatcher only. The view models it can use come through fragments or other screens, not
      // through a field here.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class WeightCalendarStatisticsFragmentSubcomponentFactory implements ActivityModule_ContributeWeightCalendarStatisticsFragment$app_release.WeightCalendarStatisticsFragmentSubcomponent.Factory {
    @Override
    public ActivityModule_ContributeWeightCalendarStatisticsFragment$app_release.WeightCalendarStatisticsFragmentSubcomponent create(
        WeightCalendarStatisticsFragment fragment) {
      // Null check for the weight calendar fragment.
      Preconditions.checkNotNull(fragment);
      return new WeightCalendarStatisticsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WeightCalendarStatisticsFragmentSubcomponentImpl implements ActivityModule_ContributeWeightCalendarStatisticsFragment$app_release.WeightCalendarStatisticsFragmentSubcomponent {
    private WeightCalendarStatisticsFragmentSubcomponentImpl(WeightCalendarStatisticsFragment fragment) {
    }

    @Override
    public void inject(WeightCalendarStatisticsFragment fragment) {
      injectWeightCalendarStatisticsFragment(fragment);
    }

    private WeightCalendarStatisticsFragment injectWeightCalendarStatisticsFragment(
        WeightCalendarStatisticsFragment instance) {
      // Factory only, as for the other non-page fragments.
      WeightCalendarStatisticsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WeightLineBarStatisticsActivitySubcomponentFactory implements ActivityModule_ContributeWeightLineBarStatisticsActivity$app_release.WeightLineBarStatisticsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeWeightLineBarStatisticsActivity$app_release.WeightLineBarStatisticsActivitySubcomponent create(
        WeightLineBarStatisticsActivity activity) {
      // Null check for the line and bar statistics activity.
      Preconditions.checkNotNull(activity);
      return new WeightLineBarStatisticsActivitySubcomponentImpl(activity);
    }
  }

  private final class WeightLineBarStatisticsActivitySubcomponentImpl implements ActivityModule_ContributeWeightLineBarStatisticsActivity$app_release.WeightLineBarStatisticsActivitySubcomponent {
    private WeightLineBarStatisticsActivitySubcomponentImpl(WeightLineBarStatisticsActivity activity) {
    }

    @Override
    public void inject(WeightLineBarStatisticsActivity activity) {
      injectWeightLineBarStatisticsActivity(activity);
    }

    private WeightLineBarStatisticsActivity injectWeightLineBarStatisticsActivity(
        WeightLineBarStatisticsActivity instance) {
      // Dispatcher, then factory.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WeightLineBarStatisticsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WeightDetailsActivitySubcomponentFactory implements ActivityModule_ContributeWeightDetailsActivity$app_release.WeightDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeWeightDetailsActivity$app_release.WeightDetailsActivitySubcomponent create(
        WeightDetailsActivity activity) {
      // Null check for the weight details activity.
      Preconditions.checkNotNull(activity);
      return new WeightDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class WeightDetailsActivitySubcomponentImpl implements ActivityModule_ContributeWeightDetailsActivity$app_release.WeightDetailsActivitySubcomponent {
    private WeightDetailsActivitySubcomponentImpl(WeightDetailsActivity activity) {
    }

    @Override
    public void inject(WeightDetailsActivity activity) {
      injectWeightDetailsActivity(activity);
    }

    private WeightDetailsActivity injectWeightDetailsActivity(WeightDetailsActivity instance) {
      // Dispatcher only.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class WXEntryActivitySubcomponentFactory implements ActivityModule_ContributeWXEntryActivity$app_release.WXEntryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeWXEntryActivity$app_release.WXEntryActivitySubcomponent create(
        WXEntryActivity activity) {
      // Null check for the entry activity.
      Preconditions.checkNotNull(activity);
      return new WXEntryActivitySubcomponentImpl(activity);
    }
  }

  private final class WXEntryActivitySubcomponentImpl implements ActivityModule_ContributeWXEntryActivity$app_release.WXEntryActivitySubcomponent {
    private WXEntryActivitySubcomponentImpl(WXEntryActivity activity) {
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      // Three fields: dispatcher, factory, then the user service.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WXEntryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // First of four readers of UserHttpService. DoubleCheck creates the service on the first of
      // them to be injected.
      WXEntryActivity_MembersInjector.injectUserHttpService(instance, provideUserHttpServiceProvider.get());
      return instance;
    }
  }

  private final class WXPayEntryActivitySubcomponentFactory implements ActivityModule_ContributeWXPayEntryActivity$app_release.WXPayEntryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeWXPayEntryActivity$app_release.WXPayEntryActivitySubcomponent create(
        WXPayEntryActivity activity) {
      // Null check for the pay entry activity.
      Preconditions.checkNotNull(activity);
      return new WXPayEntryActivitySubcomponentImpl(activity);
    }
  }

  private final class WXPayEntryActivitySubcomponentImpl implements ActivityModule_ContributeWXPayEntryActivity$app_release.WXPayEntryActivitySubcomponent {
    private WXPayEntryActivitySubcomponentImpl(WXPayEntryActivity activity) {
    }

    @Override
    public void inject(WXPayEntryActivity activity) {
      injectWXPayEntryActivity(activity);
    }

    private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
      // Dispatcher, factory, then the subscribe service.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WXPayEntryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Shares its SubscribeHttpService with MainActivity, SettingsFragment and VipActivity.
      WXPayEntryActivity_MembersInjector.injectSubscribeHttpService(instance, provideSubscribeHttpServiceProvider.get());
      return instance;
    }
  }

  private final class AccountSettingActivitySubcomponentFactory implements ActivityModule_ContributeAccountSettingActivity$app_release.AccountSettingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAccountSettingActivity$app_release.AccountSettingActivitySubcomponent create(
        AccountSettingActivity activity) {
      // Null check for the account setting activity.
      Preconditions.checkNotNull(activity);
      return new AccountSettingActivitySubcomponentImpl(activity);
    }
  }

  private final class AccountSettingActivitySubcomponentImpl implements ActivityModule_ContributeAccountSettingActivity$app_release.AccountSettingActivitySubcomponent {
    private AccountSettingActivitySubcomponentImpl(AccountSettingActivity activity) {
    }

    @Override
    public void inject(AccountSettingActivity activity) {
      injectAccountSettingActivity(activity);
    }

    private AccountSettingActivity injectAccountSettingActivity(AccountSettingActivity instance) {
      // Dispatcher, factory, user service. The three account screens here are injected with the
      // same three fields.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AccountSettingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AccountSettingActivity_MembersInjector.injectUserHttpService(instance, provideUserHttpServiceProvider.get());
      return instance;
    }
  }

  private final class AccountInfoActivitySubcomponentFactory implements ActivityModule_ContributeAccountInfoActivity$app_release.AccountInfoActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAccountInfoActivity$app_release.AccountInfoActivitySubcomponent create(
        AccountInfoActivity activity) {
      // Null check for the account info activity.
      Preconditions.checkNotNull(activity);
      return new AccountInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class AccountInfoActivitySubcomponentImpl implements ActivityModule_ContributeAccountInfoActivity$app_release.AccountInfoActivitySubcomponent {
    private AccountInfoActivitySubcomponentImpl(AccountInfoActivity activity) {
    }

    @Override
    public void inject(AccountInfoActivity activity) {
      injectAccountInfoActivity(activity);
    }

    private AccountInfoActivity injectAccountInfoActivity(AccountInfoActivity instance) {
      // Same three fields as the account setting activity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AccountInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AccountInfoActivity_MembersInjector.injectUserHttpService(instance, provideUserHttpServiceProvider.get());
      return instance;
    }
  }

  private final class LogOutActivitySubcomponentFactory implements ActivityModule_ContributeLogOutActivity$app_release.LogOutActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLogOutActivity$app_release.LogOutActivitySubcomponent create(
        LogOutActivity activity) {
      // Null check for the log out activity.
      Preconditions.checkNotNull(activity);
      return new LogOutActivitySubcomponentImpl(activity);
    }
  }

  private final class LogOutActivitySubcomponentImpl implements ActivityModule_ContributeLogOutActivity$app_release.LogOutActivitySubcomponent {
    private LogOutActivitySubcomponentImpl(LogOutActivity activity) {
    }

    @Override
    public void inject(LogOutActivity activity) {
      injectLogOutActivity(activity);
    }

    private LogOutActivity injectLogOutActivity(LogOutActivity instance) {
      // Dispatcher, factory, user service, the fourth and last reader of that service.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LogOutActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LogOutActivity_MembersInjector.injectUserHttpService(instance, provideUserHttpServiceProvider.get());
      return instance;
    }
  }

  private final class VipActivitySubcomponentFactory implements ActivityModule_ContributeVipActivity$app_release.VipActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeVipActivity$app_release.VipActivitySubcomponent create(
        VipActivity activity) {
      // Null check for the VIP activity.
      Preconditions.checkNotNull(activity);
      return new VipActivitySubcomponentImpl(activity);
    }
  }

  private final class VipActivitySubcomponentImpl implements ActivityModule_ContributeVipActivity$app_release.VipActivitySubcomponent {
    private VipActivitySubcomponentImpl(VipActivity activity) {
    }

    @Override
    public void inject(VipActivity activity) {
      injectVipActivity(activity);
    }

    private VipActivity injectVipActivity(VipActivity instance) {
      // Dispatcher, factory, then the subscribe service, the same trio as the pay entry activity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      VipActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      VipActivity_MembersInjector.injectSubscribeHttpService(instance, provideSubscribeHttpServiceProvider.get());
      return instance;
    }
  }

  private final class UnitActivitySubcomponentFactory implements ActivityModule_ContributeUnitActivity$app_release.UnitActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeUnitActivity$app_release.UnitActivitySubcomponent create(
        UnitActivity activity) {
      // Null check for the unit activity.
      Preconditions.checkNotNull(activity);
      return new UnitActivitySubcomponentImpl(activity);
    }
  }

  private final class UnitActivitySubcomponentImpl implements ActivityModule_ContributeUnitActivity$app_release.UnitActivitySubcomponent {
    private UnitActivitySubcomponentImpl(UnitActivity activity) {
    }

    @Override
    public void inject(UnitActivity activity) {
      injectUnitActivity(activity);
    }

    private UnitActivity injectUnitActivity(UnitActivity instance) {
      // Dispatcher only.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SloganThemeActivitySubcomponentFactory implements ActivityModule_ContributeSloganThemeActivity$app_release.SloganThemeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSloganThemeActivity$app_release.SloganThemeActivitySubcomponent create(
        SloganThemeActivity activity) {
      // Null check for the slogan theme activity.
      Preconditions.checkNotNull(activity);
      return new SloganThemeActivitySubcomponentImpl(activity);
    }
  }

  private final class SloganThemeActivitySubcomponentImpl implements ActivityModule_ContributeSloganThemeActivity$app_release.SloganThemeActivitySubcomponent {
    private SloganThemeActivitySubcomponentImpl(SloganThemeActivity activity) {
    }

    @Override
    public void inject(SloganThemeActivity activity) {
      injectSloganThemeActivity(activity);
    }

    private SloganThemeActivity injectSloganThemeActivity(SloganThemeActivity instance) {
      // Dispatcher only.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SignInActivitySubcomponentFactory implements ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent create(
        SignInActivity activity) {
      // Null check for the sign in activity.
      Preconditions.checkNotNull(activity);
      return new SignInActivitySubcomponentImpl(activity);
    }
  }

  private final class SignInActivitySubcomponentImpl implements ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivity activity) {
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    private SignInActivity injectSignInActivity(SignInActivity instance) {
      // Dispatcher only. No HTTP service is injected here, unlike the four account and entry
      // screens.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class BaseCalorieSettingActivitySubcomponentFactory implements ActivityModule_ContributeBaseCalorieSettingActivity$app_release.BaseCalorieSettingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBaseCalorieSettingActivity$app_release.BaseCalorieSettingActivitySubcomponent create(
        BaseCalorieSettingActivity activity) {
      // Null check for the base calorie setting activity, the last mapped screen.
      Preconditions.checkNotNull(activity);
      return new BaseCalorieSettingActivitySubcomponentImpl(activity);
    }
  }

  private final class BaseCalorieSettingActivitySubcomponentImpl implements ActivityModule_ContributeBaseCalorieSettingActivity$app_release.BaseCalorieSettingActivitySubcomponent {
    private BaseCalorieSettingActivitySubcomponentImpl(BaseCalorieSettingActivity activity) {
    }

    @Override
    public void inject(BaseCalorieSettingActivity activity) {
      injectBaseCalorieSettingActivity(activity);
    }

    private BaseCalorieSettingActivity injectBaseCalorieSettingActivity(
        BaseCalorieSettingActivity instance) {
      // Dispatcher only.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Collects the Application, then builds. It holds no other state, so each build call yields a
  // separate component with its own database, repositories and services.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      // A null Application throws a NullPointerException here rather than later at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException if application was never called, so no component can be
      // built without one.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Creates the three modules with no arguments on each build. They go with the Application
      // through the constructor into initialize.
      return new DaggerAppComponent(new AppModule(), new RoomDatabaseModule(), new DatabaseDaoModule(), application);
    }
  }
}
