/*
 * Builds the items of the sports guide list: an optional chip row, up to three event sections
 * (live now, later, tomorrow) filtered by the day filter, then an empty placeholder or the TV
 * guide. Each item gets a key so that the lazy list can tell items apart across updates.
 */
package app.ui;

import android.content.Context;

import app.vivaplay.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SportsGuideContent implements Function1 {
	public final ArrayList chipItems;
	public final SportsGuideData guide;
	public final SportType dayFilter;
	public final ValueSetter expandedState;
	public final long nowMillis;
	public final Context context;

	public SportsGuideContent(ArrayList k, SportsGuideData guideData, SportType dayFilter, ValueSetter t, long j, Context context) {
		this.chipItems = k;
		this.guide = guideData;
		this.dayFilter = dayFilter;
		this.expandedState = t;
		this.nowMillis = j;
		this.context = context;
	}

	@Override
	public final Object invoke(Object obj) {

		LazyRowScope l = (LazyRowScope) obj;
		SettingsScreens.checkParameterNotNull(l, "$this$LazyColumn");
		ArrayList k = this.chipItems;

		// The chip row is added only when there are two or more chip items.
		if (k.size() >= 2) {
			StatusRow yn = new StatusRow(k, this.dayFilter, this.expandedState, 2);
			ComposerRestarter.item(l, "chips", new ComposableLambda(-452600831, yn, true));
		}

		Pair[] labeledIdArr = new Pair[3];

		SportsGuideData guideData = this.guide;
		List a = guideData.live;
		// Each section pairs its label string resource with the filtered list, and the section key
		// wraps that pair, so one loop can emit all three.
		List list = BitUtils.filterByCategory(a, this.dayFilter);
		Pair w = new Pair(Integer.valueOf(R.string.ui_sports_live_now), list);
		Pair w2 = new Pair("now", w);
		labeledIdArr[0] = w2;

		List b = guideData.later;
		List list2 = BitUtils.filterByCategory(b, this.dayFilter);
		Pair w3 = new Pair(Integer.valueOf(R.string.ui_sports_later), list2);
		Pair w4 = new Pair("later", w3);
		labeledIdArr[1] = w4;

		List c = guideData.tomorrow;
		List list3 = BitUtils.filterByCategory(c, this.dayFilter);
		Pair w5 = new Pair(Integer.valueOf(R.string.ui_sports_tomorrow), list3);
		Pair w6 = new Pair("tomorrow", w5);
		labeledIdArr[2] = w6;

		Iterator iterator = java.util.Arrays.asList(labeledIdArr).iterator();
		while (iterator.hasNext()) {
			Pair w7 = (Pair) iterator.next();
			String k1 = (String) w7.getFirst();
			Pair l1 = (Pair) w7.getSecond();
			int intValue = ((Number) l1.getFirst()).intValue();
			List list4 = (List) l1.getSecond();

			// Empty sections are left out. The key embeds the filter name, so later with no filter
			// gives ev-later-null, and switching filters produces new keys.
			if (!list4.isEmpty()) {
				StringBuilder sb = new StringBuilder("ev-");
				sb.append(k1);
				sb.append("-");
				SportType dF = this.dayFilter;
				sb.append(dF != null ? dF.name() : null);
				String sb2 = sb.toString();

				FavoritesItemContent q = new FavoritesItemContent(intValue, this.nowMillis, this.context, list4);
				ComposerRestarter.item(l, sb2, new ComposableLambda(-240895618, q, true));
			}
		}

		// With no channels, only the empty placeholder is shown. Otherwise the no-guide notice is
		// added when all three unfiltered lists are empty, and the TV guide item is added in
		// either case.
		if (guideData.channels.isEmpty()) {
			ComposerRestarter.item(l, "empty", Placeholders.EMPTY);
		}
		else {
			if (a.isEmpty() && b.isEmpty() && c.isEmpty()) {
				ComposerRestarter.item(l, "noguide", Placeholders.NO_GUIDE);
			}
			TvGuideContent q = new TvGuideContent(guideData, this.nowMillis, this.context);
			ComposerRestarter.item(l, "tv", new ComposableLambda(1995376998, q, true));
		}
		return Unit.INSTANCE;
	}
}
