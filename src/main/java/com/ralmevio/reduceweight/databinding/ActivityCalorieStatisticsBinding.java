/*
 * Wraps the inflated calorie-statistics layout and holds nineteen child views beside its
 * LinearLayout root. These include five LinearLayouts used as add buttons, a back ImageView, a
 * CalendarLayout and CalendarView from the calendar library, and a CustomLinearLayout content
 * container. The rest are a NestedScrollView with a RecyclerView, a FrameLayout for the empty
 * state, and a group of statistics TextViews and a second RecyclerView. Both inflate overloads end
 * in bind, which checks every child in the order of the fields below and builds the instance only
 * after all nineteen are found. The fields are final and are set once in the private constructor,
 * so a binding always matches the tree it was built from.
 */
package com.ralmevio.reduceweight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ralmevio.reduceweight.R;
import com.ralmevio.reduceweight.ui.calorie.CustomLinearLayout;

public final class ActivityCalorieStatisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addFoodBreakfastButton;

    @NonNull
    public final LinearLayout addFoodDinnerButton;

    @NonNull
    public final LinearLayout addFoodLaunchButton;

    @NonNull
    public final LinearLayout addFoodSnackButton;

    @NonNull
    public final LinearLayout addSportButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView consumeStatisticsView;

    /**
     * This field uses the app's own CustomLinearLayout type, so the layout element with
     * content_view must be that class or a subclass. A plain LinearLayout there would fail the
     * lookup's assignment at runtime.
     */
    @NonNull
    public final CustomLinearLayout contentView;

    @NonNull
    public final RecyclerView dataRecyclerView;

    @NonNull
    public final NestedScrollView dataScrollView;

    @NonNull
    public final TextView ingestionStatisticsView;

    @NonNull
    public final FrameLayout noDataView;

    @NonNull
    public final LinearLayout statisticsGroup;

    @NonNull
    public final RecyclerView statisticsRecyclerView;

    @NonNull
    public final TextView statisticsResultView;

    @NonNull
    public final TextView statisticsTitleView;

    @NonNull
    public final TextView timeView;

    /**
     * The parameter order must match the argument order in bind exactly. There are five
     * LinearLayouts in a row, two RecyclerViews and several TextViews, so a swap between two of
     * the same type would compile and bind the wrong widget to a field.
     */
    private ActivityCalorieStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addFoodBreakfastButton, @NonNull LinearLayout addFoodDinnerButton,
            @NonNull LinearLayout addFoodLaunchButton, @NonNull LinearLayout addFoodSnackButton,
            @NonNull LinearLayout addSportButton, @NonNull ImageView backButton,
            @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
            @NonNull TextView consumeStatisticsView, @NonNull CustomLinearLayout contentView,
            @NonNull RecyclerView dataRecyclerView, @NonNull NestedScrollView dataScrollView,
            @NonNull TextView ingestionStatisticsView, @NonNull FrameLayout noDataView,
            @NonNull LinearLayout statisticsGroup, @NonNull RecyclerView statisticsRecyclerView,
            @NonNull TextView statisticsResultView, @NonNull TextView statisticsTitleView,
            @NonNull TextView timeView) {
        this.rootView = rootView;
        this.addFoodBreakfastButton = addFoodBreakfastButton;
        this.addFoodDinnerButton = addFoodDinnerButton;
        this.addFoodLaunchButton = addFoodLaunchButton;
        this.addFoodSnackButton = addFoodSnackButton;
        this.addSportButton = addSportButton;
        this.backButton = backButton;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.consumeStatisticsView = consumeStatisticsView;
        this.contentView = contentView;
        this.dataRecyclerView = dataRecyclerView;
        this.dataScrollView = dataScrollView;
        this.ingestionStatisticsView = ingestionStatisticsView;
        this.noDataView = noDataView;
        this.statisticsGroup = statisticsGroup;
        this.statisticsRecyclerView = statisticsRecyclerView;
        this.statisticsResultView = statisticsResultView;
        this.statisticsTitleView = statisticsTitleView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same LinearLayout that bind cast and passed in. Callers can hand it straight
        // to setContentView without casting it again.
        return rootView;
    }

    @NonNull
    public static ActivityCalorieStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalorieStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, inflate builds the root's layout params from it but doesn't
        // attach it. The explicit addView attaches it and throws if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.activity_calorie_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalorieStatisticsBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The lookups run in field order, and the first null ends the block with that field's
        // name, so each failure reports exactly one view. For example, if no_data_view is absent,
        // the thirteen earlier lookups succeed, the fourteenth returns null, and the exception
        // message is "Missing required view with ID: noDataView". The remaining five lookups are
        // skipped. A root that is not a LinearLayout passes all the lookups and then fails at the
        // cast in the return.
        missingId: {
            id = R.id.add_food_breakfast_button;
            LinearLayout addFoodBreakfastButton = rootView.findViewById(id);
            if (addFoodBreakfastButton == null) {
                missingId = "addFoodBreakfastButton";
                break missingId;
            }

            id = R.id.add_food_dinner_button;
            LinearLayout addFoodDinnerButton = rootView.findViewById(id);
            if (addFoodDinnerButton == null) {
                missingId = "addFoodDinnerButton";
                break missingId;
            }

            id = R.id.add_food_launch_button;
            LinearLayout addFoodLaunchButton = rootView.findViewById(id);
            if (addFoodLaunchButton == null) {
                missingId = "addFoodLaunchButton";
                break missingId;
            }

            id = R.id.add_food_snack_button;
            LinearLayout addFoodSnackButton = rootView.findViewById(id);
            if (addFoodSnackButton == null) {
                missingId = "addFoodSnackButton";
                break missingId;
            }

            id = R.id.add_sport_button;
            LinearLayout addSportButton = rootView.findViewById(id);
            if (addSportButton == null) {
                missingId = "addSportButton";
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                missingId = "backButton";
                break missingId;
            }

            id = R.id.calendar_layout;
            CalendarLayout calendarLayout = rootView.findViewById(id);
            if (calendarLayout == null) {
                missingId = "calendarLayout";
                break missingId;
            }

            // This resource ID is written calendarView rather than in the snake_case form used by
            // the other IDs here. The view's ID in the layout must keep that exact spelling, or
            // this lookup returns null.
            id = R.id.calendarView;
            CalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                missingId = "calendarView";
                break missingId;
            }

            id = R.id.consume_statistics_view;
            TextView consumeStatisticsView = rootView.findViewById(id);
            if (consumeStatisticsView == null) {
                missingId = "consumeStatisticsView";
                break missingId;
            }

            id = R.id.content_view;
            CustomLinearLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                missingId = "contentView";
                break missingId;
            }

            id = R.id.data_recycler_view;
            RecyclerView dataRecyclerView = rootView.findViewById(id);
            if (dataRecyclerView == null) {
                missingId = "dataRecyclerView";
                break missingId;
            }

            id = R.id.data_scroll_view;
            NestedScrollView dataScrollView = rootView.findViewById(id);
            if (dataScrollView == null) {
                missingId = "dataScrollView";
                break missingId;
            }

            id = R.id.ingestion_statistics_view;
            TextView ingestionStatisticsView = rootView.findViewById(id);
            if (ingestionStatisticsView == null) {
                missingId = "ingestionStatisticsView";
                break missingId;
            }

            id = R.id.no_data_view;
            FrameLayout noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                missingId = "noDataView";
                break missingId;
            }

            id = R.id.statistics_group;
            LinearLayout statisticsGroup = rootView.findViewById(id);
            if (statisticsGroup == null) {
                missingId = "statisticsGroup";
                break missingId;
            }

            id = R.id.statistics_recycler_view;
            RecyclerView statisticsRecyclerView = rootView.findViewById(id);
            if (statisticsRecyclerView == null) {
                missingId = "statisticsRecyclerView";
                break missingId;
            }

            id = R.id.statistics_result_view;
            TextView statisticsResultView = rootView.findViewById(id);
            if (statisticsResultView == null) {
                missingId = "statisticsResultView";
                break missingId;
            }

            id = R.id.statistics_title_view;
            TextView statisticsTitleView = rootView.findViewById(id);
            if (statisticsTitleView == null) {
                missingId = "statisticsTitleView";
                break missingId;
            }

            id = R.id.time_view;
            TextView timeView = rootView.findViewById(id);
            if (timeView == null) {
                missingId = "timeView";
                break missingId;
            }

            return new ActivityCalorieStatisticsBinding((LinearLayout) rootView,
                    addFoodBreakfastButton, addFoodDinnerButton, addFoodLaunchButton,
                    addFoodSnackButton, addSportButton, backButton, calendarLayout, calendarView,
                    consumeStatisticsView, contentView, dataRecyclerView, dataScrollView,
                    ingestionStatisticsView, noDataView, statisticsGroup, statisticsRecyclerView,
                    statisticsResultView, statisticsTitleView, timeView);
        }
        // Reached only through a break, so missingId always names the first missing view.
        // NullPointerException is used even though the cause is a missing layout element, not a
        // null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
