/*
 * Holds an integer selector and one target object, and when run performs one UI action on that
 * target. Depending on the selector, it refills a history list from favorites, moves a pager,
 * closes a purchase screen with a result, scrolls a list, shows a notification, builds a bubble
 * navigation bar, or pads a toggle. Both fields are final and set by the constructor, so an
 * instance performs the same action each time it runs. The target must be of the type its branch
 * casts to.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.dravotra.translate.voice.app.activities.DailyUsesExpandActivity;
import com.dravotra.translate.voice.app.activities.HistoryActivity;
import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;
import com.dravotra.translate.voice.app.message_service.MessageService;
import com.dravotra.translate.voice.app.top_tab.BubbleNavigationConstraintView;
import com.dravotra.translate.voice.app.top_tab.BubbleToggleView;

import app.listeners.ParamChecks;
import app.listeners.HistoryListTypeToken;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;

import bindings.ConversationBinding2;
import binding.HistoryBinding;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Bundles a branch selector with its receiver so the action can be handed to anything that accepts
 * a Runnable.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: values 8 to 13 each pick their own action, and any other value
     * falls through to the toggle-padding default.
     */
    public final int taskId;
    /**
     * The object the action works on; run casts it to the type the chosen branch expects, so a
     * target that does not match taskId throws ClassCastException.
     */
    public final Object target;

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    // Runs the deferred action selected by taskId on its target.
    @Override
    public final void run() {
        int task = this.taskId;
        Object receiver = this.target;
        switch (task) {
            case 8:
                // Refills the shared history list from the favorites list: the dialog is
                // dismissed, history is cleared, the favorites are copied in, and the recycler
                // view is set up again.
                DailyUsesExpandActivity dailyActivity = (DailyUsesExpandActivity) receiver;
                ParamChecks.checkNotNullParameter(dailyActivity, "this$0");
                int defaultType = DailyUsesExpandActivity.DEFAULT_TYPE;
                dailyActivity.dismissDialog();
                ArrayList historyList = DictionaryHelper.historyList;
                historyList.clear();
                List items = AppUtils.items;
                ArrayList favorites = DictionaryHelper.favoriteList;
                try {
                    // A JSON round trip through Gson produces new entry objects, so history
                    // entries are separate objects from the favorites entries; if the round trip
                    // throws, the original favorites list itself is added instead.
                    Object copy = new Gson().fromJson(new Gson().toJson(favorites), new HistoryListTypeToken().type);
                    ParamChecks.checkNotNullExpressionValue(copy, "fromJson(...)");
                    favorites = (ArrayList) copy;
                } catch (Exception ignored) {
                }
                // Clearing before adding keeps entries from earlier runs from piling up in the
                // history list.
                historyList.addAll(favorites);
                // Runs after the list is refilled, so the recycler view is built from the new
                // contents.
                dailyActivity.setupRecyclerView();
                return;
            case 9:
                HistoryBinding historyBinding = (HistoryBinding) receiver;
                int defaultTab = HistoryActivity.DEFAULT_TAB;
                ParamChecks.checkNotNullParameter(historyBinding, "$this_with");
                // Switches the pager to page index 2 with smooth scrolling.
                historyBinding.pager.setCurrentItem(2, true);
                return;
            case 10:
                Activity premiumActivity = (PremiumAdsActivity) receiver;
                ParamChecks.checkNotNullParameter(premiumActivity, "this$0");
                Intent intent = new Intent();
                intent.putExtra("purchase", true);
                // -1 is Activity.RESULT_OK; the screen that started this activity receives it,
                // with the purchase extra set to true, once finish closes this screen.
                premiumActivity.setResult(-1, intent);
                premiumActivity.finish();
                return;
            case 11:
                ConversationBinding2 conversationBinding = (ConversationBinding2) receiver;
                ParamChecks.checkNotNullParameter(conversationBinding, "$this_with");
                // Brings the list back to position 0.
                conversationBinding.list.scrollToPosition(0);
                return;
            case 12:
                MessageService messageService = (MessageService) receiver;
                int notificationId = MessageService.notificationId;
                ParamChecks.checkNotNullParameter(messageService, "this$0");
                // Any exception from showing the notification is swallowed, so a failure still
                // lets run return normally.
                try {
                    messageService.showNotification(messageService);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 13:
                // Builds the navigation bar in order: collect the child toggles, wire their
                // clicks, set the initial selection, adjust title widths, chain the toggles
                // horizontally, then reapply the typeface and badge texts.
                BubbleNavigationConstraintView navView = (BubbleNavigationConstraintView) receiver;
                int zeroValue = BubbleNavigationConstraintView.ZERO_VALUE;
                ParamChecks.checkNotNullParameter(navView, "this$0");
                // The item list is rebuilt from the current children on each run rather than
                // extended.
                navView.navItems = new ArrayList();
                int childCount = navView.getChildCount();
                boolean selectionFound = false;
                int childIndex = 0;
                // Each pass appends one child while childIndex is below childCount; once all
                // children are read, the setup below runs and the branch returns.
                while (true) {
                    if (childIndex >= childCount) {
                        ArrayList collectedItems = navView.navItems;
                        if (collectedItems == null) {
                            ParamChecks.throwUninitializedProperty("bubbleNavItems");
                            throw null;
                        } else if (collectedItems.size() < 2) {
                            Log.w("BNLView", "The bubbleNavItems list should have at least 2 bubbleNavItems of BubbleToggleView");
                        } else {
                            ArrayList limitItems = navView.navItems;
                            if (limitItems == null) {
                                ParamChecks.throwUninitializedProperty("bubbleNavItems");
                                throw null;
                            } else if (limitItems.size() > 5) {
                                Log.w("BNLView", "The bubbleNavItems list should not have more than 5 bubbleNavItems of BubbleToggleView");
                            }
                        }
                        ArrayList clickItems = navView.navItems;
                        if (clickItems == null) {
                            ParamChecks.throwUninitializedProperty("bubbleNavItems");
                            throw null;
                        }
                        Iterator clickIterator = clickItems.iterator();
                        // Each toggle reports its clicks to the navigation view itself.
                        while (clickIterator.hasNext()) {
                            ((BubbleToggleView) clickIterator.next()).setOnClickListener(navView);
                        }
                        ArrayList stateItems = navView.navItems;
                        if (stateItems != null) {
                            // Without a saved state, the first active toggle becomes currentItem
                            // and every other toggle is set inactive; for example, active flags
                            // false, true, true give currentItem 1, and toggles 0 and 2 are
                            // switched off.
                            if (!navView.loadPreviousState) {
                                int stateCount = stateItems.size();
                                for (int index = 0; index < stateCount; index++) {
                                    ArrayList activeItems = navView.navItems;
                                    if (activeItems == null) {
                                        ParamChecks.throwUninitializedProperty("bubbleNavItems");
                                        throw null;
                                    } else if (((BubbleToggleView) activeItems.get(index)).active && !selectionFound) {
                                        navView.currentItem = index;
                                        selectionFound = true;
                                    } else {
                                        ArrayList inactiveItems = navView.navItems;
                                        if (inactiveItems == null) {
                                            ParamChecks.throwUninitializedProperty("bubbleNavItems");
                                            throw null;
                                        }
                                        ((BubbleToggleView) inactiveItems.get(index)).setInitialState(false);
                                    }
                                }
                            } else {
                                // When a previous state is loaded, every toggle is switched off,
                                // and only the restored currentItem is switched on below.
                                Iterator resetIterator = stateItems.iterator();
                                while (resetIterator.hasNext()) {
                                    ((BubbleToggleView) resetIterator.next()).setInitialState(false);
                                }
                            }
                            // Reached when no active toggle was found or a state is being
                            // restored; currentItem must then be a valid index into navItems, or
                            // get throws.
                            if (!selectionFound) {
                                ArrayList currentItems = navView.navItems;
                                if (currentItems == null) {
                                    ParamChecks.throwUninitializedProperty("bubbleNavItems");
                                    throw null;
                                }
                                ((BubbleToggleView) currentItems.get(navView.currentItem)).setInitialState(true);
                            }
                        }
                        ArrayList widthItems = navView.navItems;
                        if (widthItems == null) {
                            ParamChecks.throwUninitializedProperty("bubbleNavItems");
                            throw null;
                        }
                        int itemCount = widthItems.size();
                        if (itemCount > 0) {
                            // The inner width is split evenly with integer division: a measured
                            // width of 1080 with side paddings 20 and 20 across 4 items gives 1040
                            // / 4 = 260.
                            int itemWidth = (navView.getMeasuredWidth() - (navView.getPaddingLeft() + navView.getPaddingRight())) / itemCount;
                            ArrayList measureItems = navView.navItems;
                            if (measureItems != null) {
                                Iterator measureIterator = measureItems.iterator();
                                while (measureIterator.hasNext()) {
                                    BubbleToggleView toggleView = (BubbleToggleView) measureIterator.next();
                                    View titleView = toggleView.titleView;
                                    if (titleView != null) {
                                        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                                        int margins;
                                        if (layoutParams instanceof RelativeLayout.LayoutParams) {
                                            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
                                            margins = relativeParams.rightMargin + relativeParams.leftMargin;
                                        } else {
                                            margins = 0;
                                        }
                                        // Space left for the title after the toggle's own
                                        // paddings, the title's side margins and the icon width,
                                        // plus the title's right padding; for example, 260 - 32 -
                                        // 8 - 40 + 4 gives 184.
                                        int paddingRight = (((itemWidth - (toggleView.getPaddingRight() + toggleView.getPaddingLeft())) - margins) - ((int) toggleView.getBubbleToggleItem().iconWidth)) + toggleView.titleView.getPaddingRight();
                                        View paddedTitleView = toggleView.titleView;
                                        if (paddedTitleView != null) {
                                            int paddingLeft = paddedTitleView.getPaddingLeft() + paddingRight;
                                            // maxTitleWidth is replaced by the title's measured
                                            // width only when this sum is positive and smaller
                                            // than the current maximum.
                                            if (paddingLeft > 0) {
                                                int maxTitleWidth = toggleView.maxTitleWidth;
                                                if (paddingLeft < maxTitleWidth) {
                                                    View measuredTitleView = toggleView.titleView;
                                                    if (measuredTitleView != null) {
                                                        toggleView.maxTitleWidth = measuredTitleView.getMeasuredWidth();
                                                    } else {
                                                        ParamChecks.throwUninitializedProperty("titleView");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        } else {
                                            ParamChecks.throwUninitializedProperty("titleView");
                                            throw null;
                                        }
                                    } else {
                                        // A toggle without a title view stops the whole setup with
                                        // an exception.
                                        ParamChecks.throwUninitializedProperty("titleView");
                                        throw null;
                                    }
                                }
                            } else {
                                ParamChecks.throwUninitializedProperty("bubbleNavItems");
                                throw null;
                            }
                        }
                        // Lays the items out as one horizontal chain across the view.
                        ConstraintSet constraints = new ConstraintSet();
                        // Cloning copies the children's existing constraints, so only the
                        // connections set below change.
                        constraints.clone(navView);
                        ArrayList idItems = navView.navItems;
                        if (idItems == null) {
                            ParamChecks.throwUninitializedProperty("bubbleNavItems");
                            throw null;
                        }
                        int idCount = idItems.size();
                        int[] viewIds = new int[idCount];
                        ArrayList weightItems = navView.navItems;
                        if (weightItems == null) {
                            ParamChecks.throwUninitializedProperty("bubbleNavItems");
                            throw null;
                        }
                        int weightCount = weightItems.size();
                        float[] weights = new float[weightCount];
                        ArrayList chainItems = navView.navItems;
                        if (chainItems != null) {
                            int chainCount = chainItems.size();
                            for (int position = 0; position < chainCount; position++) {
                                ArrayList positionItems = navView.navItems;
                                if (positionItems != null) {
                                    int viewId = ((BubbleToggleView) positionItems.get(position)).getId();
                                    viewIds[position] = viewId;
                                    // Every weight is 0, so no toggle claims extra chain space by
                                    // weight.
                                    weights[position] = 0.0f;
                                    // The ids follow ConstraintSet: 3 and 4 are TOP and BOTTOM, 0
                                    // is PARENT_ID, and 1 and 2 used below are LEFT and RIGHT, so
                                    // each toggle is pinned to the parent's top and bottom.
                                    constraints.connect(viewId, 3, 0, 3, 0);
                                    constraints.connect(viewId, 4, 0, 4, 0);
                                } else {
                                    ParamChecks.throwUninitializedProperty("bubbleNavItems");
                                    throw null;
                                }
                            }
                            int startId = navView.getId();
                            int endId = navView.getId();
                            // Maps the animation type's ordinal to a chain style: 0, 1 and 2 match
                            // ConstraintSet's CHAIN_SPREAD, CHAIN_SPREAD_INSIDE and CHAIN_PACKED,
                            // and any other ordinal throws NoWhenBranchMatchedException.
                            int ordinal = navView.animationType.ordinal();
                            int chainStyle;
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    chainStyle = 1;
                                } else if (ordinal == 2) {
                                    chainStyle = 2;
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                chainStyle = 0;
                            }
                            if (idCount < 2) {
                                throw new IllegalArgumentException("must have 2 or more widgets in a chain");
                            } else if (weightCount == idCount) {
                                constraints.getConstraint(viewIds[0]).layout.horizontalWeight = weights[0];
                                constraints.getConstraint(viewIds[0]).layout.horizontalChainStyle = chainStyle;
                                // The first toggle's left side attaches to the view's own id, each
                                // pair of neighbours links right to left in both directions, and
                                // the last toggle's right side attaches to the view's id, forming
                                // one chain whose style is read from its head.
                                constraints.connect(viewIds[0], 1, startId, 1, -1);
                                for (int link = 1; link < idCount; link++) {
                                    constraints.connect(viewIds[link], 1, viewIds[link - 1], 2, -1);
                                    constraints.connect(viewIds[link - 1], 2, viewIds[link], 1, -1);
                                    constraints.getConstraint(viewIds[link]).layout.horizontalWeight = weights[link];
                                }
                                constraints.connect(viewIds[idCount - 1], 2, endId, 2, -1);
                                // applyTo writes the constraints onto the children; the stored
                                // constraint set is then cleared and a layout pass is requested.
                                constraints.applyTo(navView);
                                navView.setConstraintSet(null);
                                navView.requestLayout();
                                // Reapplies the saved typeface, if one is set, after the items
                                // have been rebuilt.
                                Typeface typeface = navView.typeface;
                                if (typeface != null) {
                                    navView.setTypeface(typeface);
                                }
                                // savedStates maps an item index to its badge text; each entry
                                // goes to the toggle at that index, so a key at or beyond the item
                                // count throws IndexOutOfBoundsException, and the map is cleared
                                // once every entry has been applied.
                                SparseArray badgeTexts = navView.savedStates;
                                if (badgeTexts != null && navView.navItems != null) {
                                    for (int badgeIndex = 0; badgeIndex < badgeTexts.size(); badgeIndex++) {
                                        int keyAt = badgeTexts.keyAt(badgeIndex);
                                        String badgeText = (String) badgeTexts.valueAt(badgeIndex);
                                        ArrayList badgeItems = navView.navItems;
                                        if (badgeItems != null) {
                                            Object badgeItem = badgeItems.get(keyAt);
                                            ParamChecks.checkNotNullExpressionValue(badgeItem, "get(...)");
                                            ((BubbleToggleView) badgeItem).setBadgeText(badgeText);
                                        } else {
                                            if (navView.savedStates == null) {
                                                navView.savedStates = new SparseArray();
                                            }
                                            SparseArray pendingBadges = navView.savedStates;
                                            if (pendingBadges != null) {
                                                pendingBadges.put(keyAt, badgeText);
                                            }
                                        }
                                    }
                                    badgeTexts.clear();
                                    return;
                                }
                                return;
                            } else {
                                throw new IllegalArgumentException("must have 2 or more widgets in a chain");
                            }
                        } else {
                            ParamChecks.throwUninitializedProperty("bubbleNavItems");
                            throw null;
                        }
                    } else {
                        // A child that is not a BubbleToggleView logs a warning and returns at
                        // once, leaving navItems partly filled and skipping the click wiring and
                        // layout.
                        View childAt = navView.getChildAt(childIndex);
                        if (childAt instanceof BubbleToggleView) {
                            ArrayList childItems = navView.navItems;
                            if (childItems != null) {
                                childItems.add(childAt);
                                childIndex++;
                            } else {
                                ParamChecks.throwUninitializedProperty("bubbleNavItems");
                                throw null;
                            }
                        } else {
                            Log.w("BNLView", "Cannot have child bubbleNavItems other than BubbleToggleView");
                            return;
                        }
                    }
                }
            default:
                // Default for any taskId outside 8 to 13: pads the toggle on all four sides with
                // its item's internalPadding.
                BubbleToggleView toggle = (BubbleToggleView) receiver;
                int defaultState = BubbleToggleView.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(toggle, "this$0");
                toggle.setPadding(toggle.getBubbleToggleItem().internalPadding, toggle.getBubbleToggleItem().internalPadding, toggle.getBubbleToggleItem().internalPadding, toggle.getBubbleToggleItem().internalPadding);
                return;
        }
    }
}
