/*
 * Renders one row of a lazy list for a given index, in one of three layouts picked by variant:
 * variants 0 and 1 show a LiveEvent as an event card, and any other value shows a
 * SportsChannelEntry as a detail card. Each branch merges the caller's change flags with fresh
 * checks on the row scope and index. It skips the whole group when nothing changed and the
 * composer allows it. Otherwise it remembers a click callback keyed on the context and item, then
 * draws the card with the shared delay value.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ComposableListLambda extends LambdaBase implements Function4 {

	public final int variant;
	public final List items;
	public final long delayMillis;
	public final Context context;

	public ComposableListLambda(int variant, long j, Context context, List list) {
		super(4);

		this.variant = variant;
		this.items = list;
		this.delayMillis = j;
		this.context = context;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

		switch (this.variant) {
			case 0: {
				RowRange rowScope = (RowRange) obj;
				int index = ((Number) obj2).intValue();
				Composer composerImpl = (Composer) obj3;
				int intValue = ((Number) obj4).intValue();

				// Bits 2 and 4 describe the row scope; when the caller left both clear, the
				// composer is asked and 4 (changed) or 2 (unchanged) is merged in.
				if ((intValue & 6) != 0) {
				}
				else {
					intValue = (composerImpl.changed(rowScope) ? 4 : 2) | intValue;
				}

				// The same is done for the index, using bits 16 and 32.
				if ((intValue & 48) == 0) {
					intValue |= composerImpl.changed(index) ? 32 : 16;
				}

				// Worked case: caller flags 128 with scope and index unchanged give 128|2|16 =
				// 146, and 146 & 147 = 146, so the group is skipped if the composer is skipping; a
				// changed argument sets 4 or 32 instead, the masked value differs and the card is
				// recomposed.
				if ((intValue & 147) != 146 || !composerImpl.isSkipping()) {
					// The index must lie within items, and that element must be a LiveEvent.
					LiveEvent channel2 = (LiveEvent) this.items.get(index);

					composerImpl.startReplaceableGroup(1653657883);
					composerImpl.startReplaceableGroup(1577365509);

					Context context = this.context;
					boolean changeTracker = false;
					changeTracker |= composerImpl.changedInstance(context);
					changeTracker |= composerImpl.changedInstance(channel2);
					Object obj5 = composerImpl.rememberedValue();
					// The click handler is rebuilt when the context or the event is a different
					// instance, or when nothing was remembered yet, so the callback follows the
					// current item rather than one from an earlier pass.
					if (changeTracker || obj5 == ComposerEmpty.EMPTY) {
						obj5 = new ItemClickHandler(context, channel2, 1);
						composerImpl.updateRememberedValue(obj5);
					}
					Function0 onClick = (Function0) obj5;

					// Closes the inner group opened around the remembered handler; the outer group
					// stays open around the card and is closed after it, so the start and end
					// calls must stay paired in this order.
					composerImpl.endReplaceableGroup(false);

					ProgramGuideUi.EventCard(channel2, this.delayMillis, onClick, ModifierCompanion.INSTANCE, 340, composerImpl, 8);

					composerImpl.endReplaceableGroup(false);
				}
				else {
					composerImpl.skipCurrentGroup();
				}
				return Unit.INSTANCE;
			}

			case 1: {
				RowRange rowScope2 = (RowRange) obj;
				int index2 = ((Number) obj2).intValue();
				Composer composerImpl2 = (Composer) obj3;
				int intValue = ((Number) obj4).intValue();

				if ((intValue & 6) != 0) {
				}
				else {
					int changed2 = composerImpl2.changed(rowScope2) ? 4 : 2;
					intValue |= changed2;
				}

				if ((intValue & 48) == 0) {
					int changed = composerImpl2.changed(index2) ? 32 : 16;
					intValue |= changed;
				}

				if ((intValue & 147) != 146 || !composerImpl2.isSkipping()) {

					LiveEvent channel3 = (LiveEvent) this.items.get(index2);

					composerImpl2.startReplaceableGroup(-1700354628);
					composerImpl2.startReplaceableGroup(360792900);

					Context context = this.context;

					boolean changeTracker = false;
					changeTracker |= composerImpl2.changedInstance(context);
					changeTracker |= composerImpl2.changedInstance(channel3);
					Object remembered = composerImpl2.rememberedValue();

					if (changeTracker || remembered == ComposerEmpty.EMPTY) {
						// Same as variant 0 except that the handler is built with mode 2.
						remembered = new ItemClickHandler(context, channel3, 2);
						composerImpl2.updateRememberedValue(remembered);
					}
					Function0 onClick = (Function0) remembered;

					composerImpl2.endReplaceableGroup(false);

					ProgramGuideUi.EventCard(channel3, this.delayMillis, onClick, ModifierCompanion.INSTANCE, 340, composerImpl2, 8);

					composerImpl2.endReplaceableGroup(false);
				}
				else {
					composerImpl2.skipCurrentGroup();
				}
				return Unit.INSTANCE;
			}

			default: {
				RowRange rowScope3 = (RowRange) obj;
				int index3 = ((Number) obj2).intValue();
				Composer composerImpl3 = (Composer) obj3;
				int intValue4 = ((Number) obj4).intValue();
				if ((intValue4 & 6) != 0) {
				}
				else {
					int changed2 = composerImpl3.changed(rowScope3) ? 4 : 2;
					intValue4 |= changed2;
				}
				if ((intValue4 & 48) == 0) {
					int changed = composerImpl3.changed(index3) ? 32 : 16;
					intValue4 |= changed;
				}
				if ((intValue4 & 147) != 146 || !composerImpl3.isSkipping()) {

					// This branch requires items to be an ArrayList whose elements are
					// SportsChannelEntry.
					SportsChannelEntry nc = (SportsChannelEntry) ((ArrayList) this.items).get(index3);

					composerImpl3.startReplaceableGroup(-1699679355);
					composerImpl3.startReplaceableGroup(360814467);

					Context context3 = this.context;

					boolean changeTracker = false;
					changeTracker |= composerImpl3.changedInstance(context3);
					changeTracker |= composerImpl3.changedInstance(nc);
					Object remembered = composerImpl3.rememberedValue();

					if (changeTracker || remembered == ComposerEmpty.EMPTY) {
						// Uses a TvItemClick callback instead of ItemClickHandler.
						remembered = new TvItemClick(context3, nc, 0);
						composerImpl3.updateRememberedValue(remembered);
					}
					Function0 onClick = (Function0) remembered;

					composerImpl3.endReplaceableGroup(false);

					BitUtils.DetailCard(nc, this.delayMillis, onClick, composerImpl3, 8);

					composerImpl3.endReplaceableGroup(false);
				}
				else {
					composerImpl3.skipCurrentGroup();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
