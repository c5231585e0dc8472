/*
 * Plays the home screen's entrance. Five header views start shifted up by the header area's
 * height, and twenty-one lower views start 400 pixels lower; all begin invisible. Each is then
 * animated back to translation zero and full opacity. All animations start in the same call, so
 * the stagger comes only from their durations, which are read from a shared ref that run raises
 * three times and leaves raised.
 */
package app.ui.callback;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.AppUtils;
import com.privonix.mmdevduoenterprise.ui.MainActivity;
import kotlin.jvm.internal.Ref;

import static app.constants.ViewIds.*;

/**
 * Drops the profile header in from above and slides the category tiles up,
 * fading everything in; later tiles get longer durations.
 */
public final class ProfileEntranceAnimation implements Runnable {
    /**
     * Provides findCachedView for every view used; run looks each view up several times instead of
     * keeping one reference.
     */
    public final MainActivity activity;
    /**
     * Duration in milliseconds, shared with the caller. run uses its current value for each
     * animation and adds 200 in total, so a second run would use longer durations.
     */
    public final Ref.LongRef timing;

    /**
     * Keeps the ref itself rather than its value, so the caller sees run's increments afterwards.
     */
    public ProfileEntranceAnimation(MainActivity activity, Ref.LongRef timing) {
        this.activity = activity;
        this.timing = timing;
    }

    /**
     * No animation has a start delay, so every view begins moving at once, and a view with a
     * longer duration simply arrives later.
     */
    @Override
    public final void run() {
        View profileArea = activity.findCachedView(profile_area);
        // The offset is the header area's current height. Before layout, getHeight returns 0, so
        // the header would only fade in without moving.
        profileArea.setTranslationY(profileArea.getTranslationY() - (float) activity.findCachedView(profile_area).getHeight());
        // Alpha is set to 0 before the animator starts, so the first frame shows the view hidden;
        // it then fades to 1 over the same duration as the slide.
        activity.findCachedView(profile_area).setAlpha(0f);
        activity.findCachedView(profile_area).animate()
                .translationY(0.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(1.0F)
                .setDuration(timing.element)
                .start();
        //profile_area
        ImageView profileImage = (ImageView) activity.findCachedView(img_profile);
        // The image, like the other header views, is shifted by profile_area's height rather than
        // its own, so all five header views start the same distance up and travel together.
        profileImage.setTranslationY(profileImage.getTranslationY() - (float) activity.findCachedView(profile_area).getHeight());
        ((ImageView) activity.findCachedView(img_profile)).setAlpha(0f);
        ((ImageView) activity.findCachedView(img_profile)).animate()
                .translationY(0.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(1.0F)
                .setDuration(timing.element)
                .start();
        //IMG_PROFILE
        TextView profileName = (TextView) activity.findCachedView(tv_profile_name);
        // Casting to TextView means the layout must use a TextView for this id; otherwise a
        // ClassCastException is thrown here.
        profileName.setTranslationY(profileName.getTranslationY() - (float) activity.findCachedView(profile_area).getHeight());
        // The view is looked up again for the alpha and animate calls; each lookup goes through
        // the same cache.
        TextView hiddenProfileName = (TextView) activity.findCachedView(tv_profile_name);
        hiddenProfileName.setAlpha(0.0F);
        //TV_PROFILE_NAME
        ((TextView) activity.findCachedView(tv_profile_name)).animate()
                .translationY(0.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(1.0F)
                .setDuration(timing.element)
                .start();
        //TV_PROFILE_NAME
        TextView profilePhone = (TextView) activity.findCachedView(tv_profile_phone);
        // Same pattern as the name: shift up, hide, then slide back with an accelerate-decelerate
        // interpolator and the unchanged timing value.
        profilePhone.setTranslationY(profilePhone.getTranslationY() - (float) activity.findCachedView(profile_area).getHeight());
        TextView hiddenProfilePhone = (TextView) activity.findCachedView(tv_profile_phone);
        hiddenProfilePhone.setAlpha(0.0F);

        ((TextView) activity.findCachedView(tv_profile_phone))
                .animate()
                .translationY(0.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(1.0F)
                .setDuration(timing.element)
                .start();

        TextView profileMore = (TextView) activity.findCachedView(tv_profile_more);
        // Last header view. timing.element has not changed yet, so all five header animations
        // share one duration.
        profileMore.setTranslationY(profileMore.getTranslationY() - (float) activity.findCachedView(profile_area).getHeight());
        TextView hiddenProfileMore = (TextView) activity.findCachedView(tv_profile_more);
        hiddenProfileMore.setAlpha(0.0F);

        ((TextView) activity.findCachedView(tv_profile_more))
                .animate()
                .translationY(0.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(1.0F)
                .setDuration(timing.element)
                .start();
        //TV_PROFILE_MORE
        View areaOne = activity.findCachedView(category_area_one);
        // Lower views use a fixed 400-pixel offset downward, added to any translation already
        // present: a view at 0 starts at 400 and returns to 0.
        areaOne.setTranslationY(areaOne.getTranslationY() + (float) 400);
        View hiddenAreaOne = activity.findCachedView(category_area_one);
        // Unlike the header views, lower views set no interpolator here. Their animator is passed
        // to AppUtils.startDecelerate rather than started directly.
        hiddenAreaOne.setAlpha(0.0F);
        //CATEGORY_AREA_ONE

        AppUtils.startDecelerate(activity.findCachedView(category_area_one)
                .animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //CATEGORY_AREA_ONE


        ImageView sellImage = (ImageView) activity.findCachedView(img_sell);
        // An area's icon and label get the same offset and duration as the area itself, so the
        // tile and its contents arrive together.
        sellImage.setTranslationY(sellImage.getTranslationY() + (float) 400);
        ImageView hiddenSellImage = (ImageView) activity.findCachedView(img_sell);
        hiddenSellImage.setAlpha(0.0F);
        //IMG_SELL


        AppUtils.startDecelerate(((ImageView) activity.findCachedView(img_sell))
                .animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //IMG_SELL

        TextView sellText = (TextView) activity.findCachedView(tv_sell);
        // A TextView cast again, so this id must be a TextView in the layout.
        sellText.setTranslationY(sellText.getTranslationY() + (float) 400);
        TextView hiddenSellText = (TextView) activity.findCachedView(tv_sell);
        hiddenSellText.setAlpha(0.0F);
        //TV_SELL
        AppUtils.startDecelerate(((TextView) activity.findCachedView(tv_sell)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //TV_SELL
        View areaTwo = activity.findCachedView(category_area_two);
        // Areas one to four and their contents all use the starting timing value; durations first
        // grow at area five.
        areaTwo.setTranslationY(areaTwo.getTranslationY() + (float) 400);
        View hiddenAreaTwo = activity.findCachedView(category_area_two);
        hiddenAreaTwo.setAlpha(0.0F);
        //CATEGORY_AREA_TWO
        AppUtils.startDecelerate(activity.findCachedView(category_area_two)
                .animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //CATEGORY_AREA_TWO
        ImageView sellListImage = (ImageView) activity.findCachedView(img_sell_list);
        // Same offset and duration as area two, so its icon lands with it.
        sellListImage.setTranslationY(sellListImage.getTranslationY() + (float) 400);
        ImageView hiddenSellListImage = (ImageView) activity.findCachedView(img_sell_list);
        hiddenSellListImage.setAlpha(0.0F);
        //IMG_SELL_LIST
        AppUtils.startDecelerate(((ImageView) activity.findCachedView(img_sell_list)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //IMG_SELL_LIST
        TextView sellListText = (TextView) activity.findCachedView(tv_sell_list);
        // Closes area two with the unchanged duration.
        sellListText.setTranslationY(sellListText.getTranslationY() + (float) 400);
        TextView hiddenSellListText = (TextView) activity.findCachedView(tv_sell_list);
        hiddenSellListText.setAlpha(0.0F);
        //TV_SELL_LIST


        AppUtils.startDecelerate(((TextView) activity.findCachedView(tv_sell_list)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //TV_SELL_LIST

        View areaThree = activity.findCachedView(category_area_three);
        // Area three moves with the same 400-pixel offset and the starting duration.
        areaThree.setTranslationY(areaThree.getTranslationY() + (float) 400);
        View hiddenAreaThree = activity.findCachedView(category_area_three);
        hiddenAreaThree.setAlpha(0.0F);

        //CATEGORY_AREA_THREE

        AppUtils.startDecelerate(activity.findCachedView(category_area_three)
                .animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //CATEGORY_AREA_THREE


        ImageView luckyListImage = (ImageView) activity.findCachedView(img_lucky_list);
        // The icon matches area three's duration, so they finish together.
        luckyListImage.setTranslationY(luckyListImage.getTranslationY() + (float) 400);
        ImageView hiddenLuckyListImage = (ImageView) activity.findCachedView(img_lucky_list);
        hiddenLuckyListImage.setAlpha(0.0F);
        //IMG_LUCKY_LIST


        AppUtils.startDecelerate(((ImageView) activity.findCachedView(img_lucky_list)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //IMG_LUCKY_LIST


        TextView luckyListText = (TextView) activity.findCachedView(tv_lucky_list);
        // The label also uses the starting duration.
        luckyListText.setTranslationY(luckyListText.getTranslationY() + (float) 400);
        TextView hiddenLuckyListText = (TextView) activity.findCachedView(tv_lucky_list);
        hiddenLuckyListText.setAlpha(0.0F);

        //TV_LUCKY_LIST

        AppUtils.startDecelerate(((TextView) activity.findCachedView(tv_lucky_list)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //TV_LUCKY_LIST

        View areaFour = activity.findCachedView(category_area_four);
        // Area four is the last tile group at the starting duration.
        areaFour.setTranslationY(areaFour.getTranslationY() + (float) 400);
        View hiddenAreaFour = activity.findCachedView(category_area_four);
        hiddenAreaFour.setAlpha(0.0F);
        //CATEGORY_AREA_FOUR

        AppUtils.startDecelerate(activity.findCachedView(category_area_four)
                .animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //CATEGORY_AREA_FOUR


        ImageView resultsImage = (ImageView) activity.findCachedView(img_lottery_results);
        // The icon of area four follows its area's offset and timing.
        resultsImage.setTranslationY(resultsImage.getTranslationY() + (float) 400);
        ImageView hiddenResultsImage = (ImageView) activity.findCachedView(img_lottery_results);
        hiddenResultsImage.setAlpha(0.0F);
        //IMG_LOTTERY_RESULTS

        AppUtils.startDecelerate(((ImageView) activity.findCachedView(img_lottery_results)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //IMG_LOTTERY_RESULTS

        TextView resultsText = (TextView) activity.findCachedView(tv_lottery_results);
        // Last view at the starting duration: with timing.element at 500, everything up to here
        // runs 500 ms.
        resultsText.setTranslationY(resultsText.getTranslationY() + (float) 400);
        TextView hiddenResultsText = (TextView) activity.findCachedView(tv_lottery_results);
        hiddenResultsText.setAlpha(0.0F);
        //TV_LOTTERY_RESULTS

        AppUtils.startDecelerate(((TextView) activity.findCachedView(tv_lottery_results)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //TV_LOTTERY_RESULTS

        timing.element += (long) 100;
        // timing.element has just been raised by 100, so area five and its three children take 100
        // ms longer than the views above: 600 ms for a start of 500.
        View areaFive = activity.findCachedView(category_area_five);
        areaFive.setTranslationY(areaFive.getTranslationY() + (float) 400);
        View hiddenAreaFive = activity.findCachedView(category_area_five);
        hiddenAreaFive.setAlpha(0.0F);
        //CATEGORY_AREA_FIVE
        AppUtils.startDecelerate(activity.findCachedView(category_area_five)
                .animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //CATEGORY_AREA_FIVE
        ImageView searchImage = (ImageView) activity.findCachedView(img_search);
        // Area five's icon uses the raised duration.
        searchImage.setTranslationY(searchImage.getTranslationY() + (float) 400);
        ImageView hiddenSearchImage = (ImageView) activity.findCachedView(img_search);
        hiddenSearchImage.setAlpha(0.0F);
        //IMG_SEARCH

        AppUtils.startDecelerate(((ImageView) activity.findCachedView(img_search)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //IMG_SEARCH

        TextView searchHead = (TextView) activity.findCachedView(tv_search_head);
        // Area five has two labels, head and tail, both at the raised duration.
        searchHead.setTranslationY(searchHead.getTranslationY() + (float) 400);
        TextView hiddenSearchHead = (TextView) activity.findCachedView(tv_search_head);
        hiddenSearchHead.setAlpha(0.0F);
        //TV_SEARCH_HEAD
        AppUtils.startDecelerate(((TextView) activity.findCachedView(tv_search_head)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));
        //TV_SEARCH_HEAD

        TextView searchTail = (TextView) activity.findCachedView(tv_search_tail);
        // The tail label closes area five's group with the same timing.
        searchTail.setTranslationY(searchTail.getTranslationY() + (float) 400);
        TextView hiddenSearchTail = (TextView) activity.findCachedView(tv_search_tail);
        hiddenSearchTail.setAlpha(0.0F);
        //TV_SEARCH_TAIL
        AppUtils.startDecelerate(((TextView) activity.findCachedView(tv_search_tail)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //TV_SEARCH_TAIL

        timing.element += (long) 80;
        // A further 80 ms gives the divider the start plus 180 (680 ms for a start of 500), so it
        // lands after area five and before area six.
        View dividerView = activity.findCachedView(divider);
        dividerView.setTranslationY(dividerView.getTranslationY() + (float) 400);
        View hiddenDivider = activity.findCachedView(divider);
        hiddenDivider.setAlpha(0.0F);
        //DIVIDER

        AppUtils.startDecelerate(activity.findCachedView(divider)
                .animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //DIVIDER

        timing.element += (long) 20;
        // The last 20 ms gives area six and its contents the start plus 200 (700 ms for a start of
        // 500). This is also the value left in timing.element when run returns.
        View areaSix = activity.findCachedView(category_area_six);
        areaSix.setTranslationY(areaSix.getTranslationY() + (float) 400);
        View hiddenAreaSix = activity.findCachedView(category_area_six);
        hiddenAreaSix.setAlpha(0.0F);
        //CATEGORY_AREA_SIX

        AppUtils.startDecelerate(activity.findCachedView(category_area_six)
                .animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //CATEGORY_AREA_SIX
        ImageView prepareImage = (ImageView) activity.findCachedView(img_prepare);
        // Area six's icon uses the final duration.
        prepareImage.setTranslationY(prepareImage.getTranslationY() + (float) 400);
        ImageView hiddenPrepareImage = (ImageView) activity.findCachedView(img_prepare);
        hiddenPrepareImage.setAlpha(0.0F);
        //IMG_PREPARE
        AppUtils.startDecelerate(((ImageView) activity.findCachedView(img_prepare)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //IMG_PREPARE
        TextView prepareHead = (TextView) activity.findCachedView(tv_prepare_head);
        // Head label of area six, same final duration.
        prepareHead.setTranslationY(prepareHead.getTranslationY() + (float) 400);
        TextView hiddenPrepareHead = (TextView) activity.findCachedView(tv_prepare_head);
        hiddenPrepareHead.setAlpha(0.0F);
        //TV_PREPARE_HEAD
        AppUtils.startDecelerate(((TextView) activity.findCachedView(tv_prepare_head)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));

        //TV_PREPARE_HEAD
        TextView prepareTail = (TextView) activity.findCachedView(tv_prepare_tail);
        // Tail label, the last view animated; no further change is made to timing.element.
        prepareTail.setTranslationY(prepareTail.getTranslationY() + (float) 400);
        TextView hiddenPrepareTail = (TextView) activity.findCachedView(tv_prepare_tail);
        hiddenPrepareTail.setAlpha(0.0F);
        //TV_PREPARE_TAIL
        AppUtils.startDecelerate(((TextView) activity.findCachedView(tv_prepare_tail)).animate()
                .translationY(0.0f)
                .alpha(1.0F)
                .setDuration(timing.element));
        //TV_PREPARE_TAIL
    }
}
