/*
 * Builds a player side panel entirely in code. It has a narrow column holding a heading and
 * channelList next to a wider column with a title, subtitle, categoryList, a hint box and a
 * footer, all inside one horizontal rootLayout that starts hidden. The constructor sets the
 * colors, creates each view, connects categoryAdapter and channelAdapter to their lists, and
 * attaches click, selection and key listeners that take this panel. The static helpers build the
 * highlight drawable and the text colors for selected or pressed rows.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.tela.player.player.PlayerActivity;
import app.vivaplay.mobile.R;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class PlayerCategoryPanel {
    public final PlayerActivity activity;
    public Job selectedCategory;
    public final Function4 controller;
    public final ListView categoryList;
    public final ListView channelList;
    public final LinearLayout channelContainer;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final TextView footerView;
    public final CoroutineScope viewModel;
    public final SimpleDateFormat dateFormat;
    /**
     * Starts out as the same empty list as items even though it is typed Object.
     */
    public Object selectedItem;
    public String dateText;
    public boolean hasSelection;
    public Job selectedChannel;
    public final WatchEntryAdapter categoryAdapter;
    public final CategoryListAdapter channelAdapter;
    public final int accentColor;
    public final int mutedColor;
    public List items;
    public final int darkColor;
    public String pattern;

    public PlayerCategoryPanel(PlayerActivity playerActivity, CoroutineScope viewModel, Function4 controller) {
        this.activity = playerActivity;
        this.viewModel = viewModel;
        this.controller = controller;
        // Colors are parsed once: accentColor marks the heading and the selected-row background,
        // mutedColor the secondary text, and darkColor the text on a selected or pressed row.
        this.accentColor = Color.parseColor("#22D3EE");
        this.mutedColor = Color.parseColor("#8FA6B8");
        this.darkColor = Color.parseColor("#06222B");
        // One shared immutable empty list seeds both selectedItem and items, so neither is null
        // before data is set.
        List emptyList = CollectionsKt.emptyList();
        this.selectedItem = emptyList;
        this.items = emptyList;
        // The footer text is muted at 13sp with no bottom padding; it is added last to the wide
        // column.
        TextView textView = new TextView(playerActivity);
        textView.setTextColor(mutedColor);
        textView.setTextSize(13.0f);
        textView.setPadding(dp(12), dp(10), dp(12), 0);
        this.footerView = textView;
        // The pattern comes from a string resource, and the locale is LocaleHelper.currentLocale
        // as read at construction, so a later locale change does not reach this formatter.
        // SimpleDateFormat is not thread-safe.
        this.dateFormat = new SimpleDateFormat(playerActivity.getString(R.string.player_panel_day_time_pattern), LocaleHelper.currentLocale);
        this.categoryAdapter = new WatchEntryAdapter(this);
        this.channelAdapter = new CategoryListAdapter(this);
        TextView textView2 = new TextView(playerActivity);
        // -1 is the color int 0xFFFFFFFF, opaque white. The title shows one line and ends with an
        // ellipsis when cut.
        textView2.setTextColor(-1);
        textView2.setTextSize(22.0f);
        textView2.setTypeface(Typeface.DEFAULT_BOLD);
        textView2.setSingleLine();
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        textView2.setPadding(dp(12), 0, dp(12), dp(8));
        this.titleView = textView2;
        TextView textView3 = new TextView(playerActivity);
        textView3.setTextColor(mutedColor);
        textView3.setTextSize(15.0f);
        textView3.setPadding(dp(12), dp(4), dp(12), dp(4));
        // The subtitle and the hint start GONE and take no space until they are shown.
        textView3.setVisibility(View.GONE);
        this.subtitleView = textView3;
        TextView textView4 = new TextView(playerActivity);
        textView4.setTextColor(-1);
        textView4.setTextSize(15.0f);
        textView4.setPadding(dp(14), dp(12), dp(14), dp(12));
        // The hint sits on a rounded box with a 10dp corner radius.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#CC163049"));
        gradientDrawable.setCornerRadius(dp(10));
        textView4.setBackground(gradientDrawable);
        textView4.setVisibility(View.GONE);
        this.hintView = textView4;
        // Both lists get the same setup from createListView, and each receives its adapter before
        // it is added to a layout.
        ListView categoryListView = createListView();
        categoryListView.setAdapter(categoryAdapter);
        this.categoryList = categoryListView;
        ListView channelListView = createListView();
        channelListView.setAdapter(channelAdapter);
        this.channelList = channelListView;
        LinearLayout linearLayout = new LinearLayout(playerActivity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Narrow column: 280dp wide, full height (-1 is MATCH_PARENT), with 12dp of right padding
        // before the wide column.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(dp(280), -1));
        linearLayout.setPadding(0, 0, dp(12), 0);
        Context context = linearLayout.getContext();
        TextView textView5 = new TextView(context);
        textView5.setText(textView5.getContext().getString(R.string.player_panel_categories));
        textView5.setTextColor(accentColor);
        textView5.setTextSize(18.0f);
        textView5.setTypeface(Typeface.DEFAULT_BOLD);
        textView5.setPadding(dp(12), 0, dp(12), dp(8));
        linearLayout.addView(textView5);
        // A height of 0 with weight 1 makes channelListView fill whatever height the heading
        // leaves.
        linearLayout.addView(channelListView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        // The narrow column is hidden on its own, so it stays hidden after rootLayout is shown
        // until it is made visible separately.
        linearLayout.setVisibility(View.GONE);
        this.channelContainer = linearLayout;
        LinearLayout linearLayout2 = new LinearLayout(playerActivity);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setPadding(dp(36), dp(28), dp(28), dp(20));
        // Horizontal gradient from the first color on the left to the second on the right.
        linearLayout2.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#F70A1622"), Color.parseColor("#E00A1622")}));
        // -2 is WRAP_CONTENT, so the root is as wide as its columns, full height, with gravity
        // START in FrameLayout params.
        linearLayout2.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, android.view.Gravity.START));
        linearLayout2.addView(linearLayout);
        Context context2 = linearLayout2.getContext();
        LinearLayout linearLayout3 = new LinearLayout(context2);
        linearLayout3.setOrientation(LinearLayout.VERTICAL);
        // Wide column: 460dp wide and full height. Children stack as title, subtitle, categoryList
        // filling the remaining height, the hint with an 8dp top margin, and the footer.
        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(dp(460), -1));
        linearLayout3.addView(textView2);
        linearLayout3.addView(textView3);
        linearLayout3.addView(categoryListView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = dp(8);
        linearLayout3.addView(textView4, layoutParams);
        linearLayout3.addView(textView);
        linearLayout2.addView(linearLayout3);
        linearLayout2.setVisibility(View.GONE);
        this.rootLayout = linearLayout2;
        // The same listener classes serve both lists, built with 0 for categoryList and 1 for
        // channelList; only categoryList gets a selection listener.
        categoryListView.setOnItemClickListener(new PanelItemClickListener(this, 0));
        categoryListView.setOnItemSelectedListener(new PanelItemSelectedListener(this));
        categoryListView.setOnKeyListener(new DpadKeyListener(0, this));
        channelListView.setOnItemClickListener(new PanelItemClickListener(this, 1));
        channelListView.setOnKeyListener(new DpadKeyListener(1, this));
    }
    /**
     * StateListDrawable uses the first state set that matches, so selected and pressed rows get
     * the rounded accent box. The empty set matches everything, so it must come last with a
     * transparent ColorDrawable.
     */
    public static final StateListDrawable createSelectorDrawable(PlayerCategoryPanel playerCategoryPanel) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(playerCategoryPanel.accentColor);
        gradientDrawable.setCornerRadius(playerCategoryPanel.dp(10));
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, gradientDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
        stateListDrawable.addState(new int[0], new ColorDrawable(0));
        return stateListDrawable;
    }

    /**
     * Uses the same state order as createSelectorDrawable, so text turns darkColor exactly when a
     * row gets the accent background; i is the color for every other state.
     */
    public static final ColorStateList createTextColorList(PlayerCategoryPanel playerCategoryPanel, int i) {
        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{playerCategoryPanel.darkColor, playerCategoryPanel.darkColor, i});
    }

    /**
     * Converts dp to pixels with the activity's display metrics and truncates; for example, 12 at
     * density 2.625 gives 31.5, cast to 31.
     */
    public final int dp(int i) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, this.activity.getResources().getDisplayMetrics());
    }

    public final boolean isVisible() {
        // True only for VISIBLE; INVISIBLE and GONE both count as not visible.
        return rootLayout.getVisibility() == android.view.View.VISIBLE;
    }

    public final ListView createListView() {
        ListView listView = new ListView(this.activity);
        // With no dividers, no scrollbar and a transparent list selector, any row highlight has to
        // come from the rows themselves. Items cannot take focus, so D-pad focus stays on the
        // list.
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setFocusable(true);
        listView.setItemsCanFocus(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        listView.setCacheColorHint(android.graphics.Color.TRANSPARENT);
        listView.setOnFocusChangeListener(new ListFocusChangeListener());
        return listView;
    }

}
