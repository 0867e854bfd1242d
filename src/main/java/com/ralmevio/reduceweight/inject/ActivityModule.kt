/*
 * Registers the app's activities and fragments with dagger.android so they can receive field
 * injection from the application graph. Each abstract method marked @ContributesAndroidInjector
 * makes Dagger generate a small subcomponent for its return type. That subcomponent's factory goes
 * into the injector map that AndroidInjectionModule declares, keyed by the returned class.
 * AppComponent lists this module, so each of these subcomponents is a child of it and can reach
 * its singletons: the HTTP services, the database, the DAOs and the ViewModel factory. Nothing
 * here runs at runtime; the methods exist only for the annotation processor to read.
 */
package com.ralmevio.reduceweight.inject

import com.ralmevio.reduceweight.LogoActivity
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.ui.bmi.BmiActivity
import com.ralmevio.reduceweight.ui.bmr.BmrActivity
import com.ralmevio.reduceweight.ui.calorie.AddCalorieChooseActivity
import com.ralmevio.reduceweight.ui.calorie.AddCalorieFragment
import com.ralmevio.reduceweight.ui.calorie.BaseCalorieSettingActivity
import com.ralmevio.reduceweight.ui.calorie.CalorieFoodQueryFragment
import com.ralmevio.reduceweight.ui.calorie.CalorieQueryActivity
import com.ralmevio.reduceweight.ui.calorie.CalorieSportQueryFragment
import com.ralmevio.reduceweight.ui.calorie.CalorieStatisticsActivity
import com.ralmevio.reduceweight.ui.calorie.SearchResultActivity
import com.ralmevio.reduceweight.ui.diary.DiaryActivity
import com.ralmevio.reduceweight.ui.diary.DiaryEditActivity
import com.ralmevio.reduceweight.ui.diary.DiaryReadActivity
import com.ralmevio.reduceweight.ui.figure.FigureActivity
import com.ralmevio.reduceweight.ui.figure.FigureCalendarStatisticsActivity
import com.ralmevio.reduceweight.ui.figure.FigureStatisticsActivity
import com.ralmevio.reduceweight.ui.game.ChooseGameActivity
import com.ralmevio.reduceweight.ui.game.ChooseGameEditActivity
import com.ralmevio.reduceweight.ui.home.HomeFragment
import com.ralmevio.reduceweight.ui.home.WeightCalendarStatisticsFragment
import com.ralmevio.reduceweight.ui.home.WeightDetailsActivity
import com.ralmevio.reduceweight.ui.home.WeightLineBarStatisticsActivity
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment
import com.ralmevio.reduceweight.ui.intro.LeadActivity
import com.ralmevio.reduceweight.ui.intro.LoadActivity
import com.ralmevio.reduceweight.ui.plan.PlanEditFragment
import com.ralmevio.reduceweight.ui.settings.AccountInfoActivity
import com.ralmevio.reduceweight.ui.settings.AccountSettingActivity
import com.ralmevio.reduceweight.ui.settings.DataDetailsActivity
import com.ralmevio.reduceweight.ui.settings.LogOutActivity
import com.ralmevio.reduceweight.ui.settings.PrivacyActivity
import com.ralmevio.reduceweight.ui.settings.SettingsActivity
import com.ralmevio.reduceweight.ui.settings.SettingsFragment
import com.ralmevio.reduceweight.ui.settings.SignInActivity
import com.ralmevio.reduceweight.ui.settings.SloganThemeActivity
import com.ralmevio.reduceweight.ui.settings.UnitActivity
import com.ralmevio.reduceweight.ui.settings.UpdateNameActivity
import com.ralmevio.reduceweight.ui.settings.UpdateUserFragment
import com.ralmevio.reduceweight.ui.settings.UserDetailsActivity
import com.ralmevio.reduceweight.ui.settings.UserManagerActivity
import com.ralmevio.reduceweight.ui.settings.UserTreatyActivity
import com.ralmevio.reduceweight.ui.settings.VipActivity
import com.ralmevio.reduceweight.ui.statistics.MainStatisticsActivity
import com.ralmevio.reduceweight.ui.weight.AddModuleFragment
import com.ralmevio.reduceweight.widget.AddFigureFragment
import com.ralmevio.reduceweight.widget.BirthdayChangeFragment
import com.ralmevio.reduceweight.widget.DeleteUserDialogFragment
import com.ralmevio.reduceweight.widget.SexChangeFragment
import com.ralmevio.reduceweight.wxapi.WXEntryActivity
import com.ralmevio.reduceweight.wxapi.WXPayEntryActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because the module holds only abstract binding declarations, so Dagger never needs an
 * instance of it; it is internal like AppComponent, which names it in its module list.
 */
@Module
internal abstract class ActivityModule {

    /**
     * The return type, not the method name, picks the class that gets an injector; the name only
     * has to be distinct. A class with no method here has no factory in the map, so asking
     * dagger.android to inject it fails at runtime with an exception rather than at compile time.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMain(): MainActivity

    /**
     * Fragments are registered in the same module as activities, so their subcomponents are direct
     * children of AppComponent and not of the hosting activity's subcomponent; a fragment cannot
     * receive bindings that only an activity's injector would have.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeHomeFragment(): HomeFragment

    /**
     * The annotation lists no modules, so the generated subcomponent adds no bindings of its own
     * and the injected class sees exactly what AppComponent provides; a screen-specific binding
     * would need a modules argument here.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAddModuleFragment(): AddModuleFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDiaryActivity(): DiaryActivity

    @ContributesAndroidInjector
    internal abstract fun contributeDiaryEditActivity(): DiaryEditActivity

    @ContributesAndroidInjector
    internal abstract fun contributeFigureActivity(): FigureActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAddCalorieFragment(): AddCalorieFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCalorieQueryActivity(): CalorieQueryActivity

    @ContributesAndroidInjector
    internal abstract fun contributeCalorieFoodQueryFragment(): CalorieFoodQueryFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCalorieSportQueryFragment(): CalorieSportQueryFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAddCalorieChooseActivity(): AddCalorieChooseActivity

    /**
     * Registers SettingsFragment; the method name has no effect on which class Dagger binds, so
     * renaming either one leaves the other valid.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeUserFragment(): SettingsFragment

    /**
     * Likewise registers PlanEditFragment, whatever the method name says.
     */
    @ContributesAndroidInjector
    internal abstract fun contributePlanAddFragment(): PlanEditFragment

    @ContributesAndroidInjector
    internal abstract fun contributeChooseGameActivity(): ChooseGameActivity

    @ContributesAndroidInjector
    internal abstract fun contributeChooseGameEditActivity(): ChooseGameEditActivity

    @ContributesAndroidInjector
    internal abstract fun contributeUserTreatyActivity(): UserTreatyActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeLogoActivity(): LogoActivity

    @ContributesAndroidInjector
    internal abstract fun contributeWeightDetailsActivity(): WeightDetailsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeWeightLineBarStatisticsActivity(): WeightLineBarStatisticsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeWeightCalendarStatisticsFragment(): WeightCalendarStatisticsFragment

    /**
     * Classes in the wxapi package are registered like any other screen and can use injected
     * fields only because of an entry such as this one.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeWXEntryActivity(): WXEntryActivity

    @ContributesAndroidInjector
    internal abstract fun contributeUserManagerActivity(): UserManagerActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAccountInfoActivity(): AccountInfoActivity

    @ContributesAndroidInjector
    internal abstract fun contributeUpdateUserFragment(): UpdateUserFragment

    @ContributesAndroidInjector
    internal abstract fun contributeUpdateNameActivity(): UpdateNameActivity

    @ContributesAndroidInjector
    internal abstract fun contributeUserDetailsActivity(): UserDetailsActivity

    /**
     * The injector map is looked up by the runtime class of the object being injected, so a
     * subclass of any type listed here needs an entry of its own.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSexChangeFragment(): SexChangeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBirthdayChangeFragment(): BirthdayChangeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFigureStatisticsActivity(): FigureStatisticsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeFigureCalendarStatisticsActivity(): FigureCalendarStatisticsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAccountSettingActivity(): AccountSettingActivity

    @ContributesAndroidInjector
    internal abstract fun contributeLogOutActivity(): LogOutActivity

    @ContributesAndroidInjector
    internal abstract fun contributeCalorieStatisticsActivity(): CalorieStatisticsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAddFigureFragment(): AddFigureFragment

    @ContributesAndroidInjector
    internal abstract fun contributeUnitActivity(): UnitActivity

    @ContributesAndroidInjector
    internal abstract fun contributeBaseCalorieSettingActivity(): BaseCalorieSettingActivity

    @ContributesAndroidInjector
    internal abstract fun contributeDeleteUserDialogFragment(): DeleteUserDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBmiActivity(): BmiActivity

    @ContributesAndroidInjector
    internal abstract fun contributeBmrActivity(): BmrActivity

    @ContributesAndroidInjector
    internal abstract fun contributeLoadActivity(): LoadActivity

    @ContributesAndroidInjector
    internal abstract fun contributeLeadActivity(): LeadActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAddUserInfoFragment(): AddUserInfoFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDataDetailsActivity(): DataDetailsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeWXPayEntryActivity(): WXPayEntryActivity

    @ContributesAndroidInjector
    internal abstract fun contributeVipActivity(): VipActivity

    /**
     * Listing the same class in two methods would put two factories under one map key, which
     * Dagger rejects at compile time, so check the list before adding a screen.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSearchResultActivity(): SearchResultActivity

    @ContributesAndroidInjector
    internal abstract fun contributePrivacyActivity(): PrivacyActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSignInActivity(): SignInActivity

    @ContributesAndroidInjector
    internal abstract fun contributeSloganThemeActivity(): SloganThemeActivity

    @ContributesAndroidInjector
    internal abstract fun contributeMainStatisticsActivity(): MainStatisticsActivity

    /**
     * Method order has no effect on injection; entries can be added or removed anywhere in the
     * class.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeDiaryReadActivity(): DiaryReadActivity
}
