/*
 * Collects unrelated helpers: modular arithmetic on 256-bit values held as eight 32-bit words,
 * colour conversion from lightness, Android resource and view helpers, poll and tab mapping,
 * custom-emoji spans, and UnifiedPush registration. The push helpers share state through
 * PushStore.preferences: registerUnifiedPush adds instances and tokens, saveDistributor stores the
 * chosen package, and removeDistributor clears it only once no instance is left. The field helpers
 * all end in fieldMulMod, which reduces the 16-word products that fieldMulFull, fieldSquare and
 * fieldSquareTimes build. The instance side is a stream source in which subscribe, observeOn and
 * subscribeConsumer all lead to the subclass's subscribeActual.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.TintTypedArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import action.ViewAction;

import adapter.AdapterConfig;
import adapter.AdapterHandle;
import adapter.ConfigAdapterHandle;
import adapter.DirectAdapterHandle;

import app.injection.EnumNameHelper;

import okio.BufferedSource;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat256;
import buffer.ByteStore;

import collections.Collections2;
import collections.EmptyListProvider;
import collections.SetConversions;

import color.XyzColors;

import coroutines.Symbol;

import elevation.ElevationOverlay;

import emoji.EmojiSpan;
import emoji.EmojiTarget;

import encoding.ByteUtils;

import entity.CustomEmoji;
import entity.Poll;
import entity.PollOption;

import function.Callback;

import functions.ValueConsumer;

import gesture.ClickAction;
import gesture.LongClickAction;
import gesture.TouchAction;

import html.HtmlCompatApi24;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import iterables.IterableUtils;

import lambda.ListLambda;

import lang.LangUtils;

import listeners.LongClickLambda;
import listeners.TouchLambda;

import math.MathUtils;

import observers.ConsumerObserver;

import operators.IntervalStream;
import operators.ObserveOnStream;

import owner.ActionOwner;

import ranges.IndexRange;

import retrofit2.HttpException;
import retrofit2.Response;
import remote.PushStore;

import schedulers.SchedulerDefaults;

import shape.AlternateCornerStyle;
import shape.DefaultCornerStyle;
import shape.EdgeStyle;
import shape.ShapeDrawable;
import shape.ShapeState;

import strings.Charsets;
import strings.StringUtils;

import androidx.appcompat.content.res.AppCompatResources;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import tabs.CallbackLambda;
import tabs.ClickLambda;
import tabs.TabData;
import tabs.TimelineLambda;

import viewcompat.ViewCompatApi21;
import viewcompat.ViewCompatRegistry;

import viewdata.PollOptionViewData;
import viewdata.PollViewData;

import widget.CallbackHolder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.accelf.yuito.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract class that mixes static utilities with an instance stream contract; subclasses supply
 * subscribeActual and the item-comparison and tab-filter methods.
 */
public abstract class AppUtils implements StreamSource {
    /**
     * Eight words stored lowest word first, as the carry chains below show; word 7 is -1, which is
     * why the reductions test result[7] == -1 before calling Nat256.gte.
     */
    public static final int[] FIELD_PRIME = {-977, -2, -1, -1, -1, -1, -1, -1};
    public static final int[] FIELD_CONSTANTS = {954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
    public static final int[] FIELD_PRIME_NEG = {-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};
    public static final float[][] RGB_TO_LMS_MATRIX = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] LMS_TO_RGB_MATRIX = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Multiplies the X, Y and Z ratios in labToColor, in that order.
     */
    public static final float[] D65_WHITE_POINT = {95.047F, 100.0F, 108.883F};
    public static final float[][] SRGB_TO_XYZ_MATRIX = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final ByteStore sharedLock = new ByteStore();
    public static final Symbol noneState = new Symbol("NONE");
    public static final Symbol pendingState = new Symbol("PENDING");
    public static final Symbol conditionFalseState = new Symbol("CONDITION_FALSE");

    /**
     * Returns null unless the throwable is an HttpException whose error body is non-blank JSON with a
     * string "error" field. A non-JSON body also ends in the JSONException catch.
     */
    public static final String getErrorMessage(Throwable throwable) throws IOException {
        boolean isHttpError = throwable instanceof HttpException;
        String message = null;
        if (isHttpError) {
            Response<?> response = ((HttpException) throwable).response();
            ResponseBody errorBody;
            String body;
            // Without a response or an error body there is no text to parse, so body stays null
            // and the method returns null.
            if (response != null && (errorBody = response.errorBody()) != null) {
                BufferedSource source = errorBody.source();
                try {
                    MediaType contentType = errorBody.contentType();
                    Charset charset;
                    if (contentType == null) {
                        charset = null;
                    } else {
                        // A declared content type without a charset parameter yields
                        // Charsets.DEFAULT here.
                        charset = contentType.charset(Charsets.DEFAULT);
                    }
                    // The source and the fallback charset (declared, or DEFAULT when there is no
                    // content type) go to ByteUtils.detectCharset, and the whole body is then read
                    // as one string.
                    body = source.readString(ByteUtils.detectCharset(source, charset == null ? Charsets.DEFAULT : charset));
                } catch (Throwable e) {
                    // On failure the source is closed with the original exception attached, and
                    // that exception is rethrown unchanged.
                    try {
                        throw e;
                    } finally {
                        LangUtils.closeFinally(source, e);
                    }
                }
                // Closing after a successful read releases the response body before parsing
                // starts.
                LangUtils.closeFinally(source, null);
            } else {
                body = null;
            }
            // Blank text such as an empty or whitespace-only body is skipped, so JSONObject never
            // sees it.
            if (body != null && !StringUtils.isBlank(body)) {
                try {
                    message = new JSONObject(body).getString("error");
                } catch (JSONException e) {
                    // a body without an "error" field yields no message
                }
            }
        }
        return message;
    }

    /**
     * Builds a fixed US-locale pattern from two style codes, 0 to 3, where 0 is the longest; for
     * example (2, 3) gives "MMM d, yyyy h:mm a".
     */
    public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        String datePattern;
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            datePattern = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            // Any date style outside 0..3 fails before the time style is even checked.
            throw new IllegalArgumentException(EnumNameHelper.concatWithInt("Unknown DateFormat style: ", dateStyle));
        }
        StringBuilder builder = new StringBuilder().append(datePattern).append(" ");
        String timePattern;
        // Styles 0 and 1 share a single pattern that ends in the zone letter z.
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException(EnumNameHelper.concatWithInt("Unknown DateFormat style: ", timeStyle));
        }
        String pattern = builder.append(timePattern).toString();
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /**
     * Creates an IntervalStream on SchedulerDefaults.DEFAULT with the values 0 and 1 in the given
     * unit.
     */
    public static IntervalStream intervalObservable(TimeUnit timeUnit) {
        TaskScheduler scheduler = SchedulerDefaults.DEFAULT;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Each value is clamped to at least zero with Math.max.
        return new IntervalStream(Math.max(0L, 0L), Math.max(0L, 1L), timeUnit, scheduler);
    }

    /**
     * Adds a spacer to the caller's list at index 0, so the list is changed in place and grows by
     * one.
     */
    public static void playTogetherAfterLongest(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long longest = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            long startDelay = animator.getStartDelay();
            // The end time counts the start delay; delays 100 and 0 with durations 200 and 250
            // give 300 and 250, so longest is 300.
            longest = Math.max(longest, animator.getDuration() + startDelay);
        }
        // an empty animator spanning the longest child keeps the set running for its full length
        Animator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(longest);
        // With an empty list the spacer has duration 0 and is the only animator played.
        arrayList.add(0, spacer);
        animatorSet.playTogether(arrayList);
    }

    // Folds the 16-word product into 8 words modulo FIELD_PRIME.
    public static void fieldMulMod(int[] product, int[] result) {
        // Masking with 0xffffffffL reads every int as unsigned, so the 64-bit sums keep the carry
        // in their top half.
        long m = 977 & 0xffffffffL;
        long x8 = product[8] & 0xffffffffL;
        long c0 = m * x8 + (product[0] & 0xffffffffL) + 0L;
        int r0 = result[0] = (int) c0;
        long x9 = product[9] & 0xffffffffL;
        long c1 = m * x9 + x8 + (product[1] & 0xffffffffL) + (c0 >>> 32);
        int r1 = result[1] = (int) c1;
        long x10 = product[10] & 0xffffffffL;
        long c2 = m * x10 + x9 + (product[2] & 0xffffffffL) + (c1 >>> 32);
        int r2 = result[2] = (int) c2;
        long x11 = product[11] & 0xffffffffL;
        long c3 = m * x11 + x10 + (product[3] & 0xffffffffL) + (c2 >>> 32);
        int r3 = result[3] = (int) c3;
        long x12 = product[12] & 0xffffffffL;
        long c4 = m * x12 + x11 + (product[4] & 0xffffffffL) + (c3 >>> 32);
        result[4] = (int) c4;
        long x13 = product[13] & 0xffffffffL;
        long c5 = m * x13 + x12 + (product[5] & 0xffffffffL) + (c4 >>> 32);
        result[5] = (int) c5;
        long x14 = product[14] & 0xffffffffL;
        long c6 = m * x14 + x13 + (product[6] & 0xffffffffL) + (c5 >>> 32);
        result[6] = (int) c6;
        long x15 = product[15] & 0xffffffffL;
        long c7 = m * x15 + x14 + (product[7] & 0xffffffffL) + (c6 >>> 32);
        result[7] = (int) c7;
        // x15 is the only high word not yet added as a neighbour term, so it joins the carry out
        // of word 7 to form the remainder that pass two folds in.
        long overflow = (c7 >>> 32) + x15;
        long overflowLow = overflow & 0xffffffffL;
        long d0 = m * overflowLow + (r0 & 0xffffffffL) + 0L;
        result[0] = (int) d0;
        long overflowHigh = overflow >>> 32;
        long d1 = m * overflowHigh + overflowLow + (r1 & 0xffffffffL) + (d0 >>> 32);
        result[1] = (int) d1;
        long d2 = overflowHigh + (r2 & 0xffffffffL) + (d1 >>> 32);
        result[2] = (int) d2;
        long d3 = (d2 >>> 32) + (r3 & 0xffffffffL);
        result[3] = (int) d3;
        // A carry out of word 3 ripples upward from word 4. The fold step runs if that ripple
        // overflows all eight words, or if the result is at least FIELD_PRIME; the gte test is
        // needed only when the top word is all ones.
        if ((d3 >>> 32 != 0L ? Nat.incAt(8, result, 4) : 0) != 0
                || result[7] == -1 && Nat256.gte(result, FIELD_PRIME)) {
            Nat.add33To(8, 977, result);
        }
    }

    /**
     * Adds factor times 977 to word 0 and factor to word 1, lets the carry run upward, and then
     * reduces as fieldMulMod does; with factor 0 only the final range check runs.
     */
    public static void fieldMulSmall(int[] value, int factor) {
        if (factor != 0) {
            long f = factor & 0xffffffffL;
            long c0 = (977 & 0xffffffffL) * f + (value[0] & 0xffffffffL) + 0L;
            value[0] = (int) c0;
            long c1 = f + (value[1] & 0xffffffffL) + (c0 >>> 32);
            value[1] = (int) c1;
            long c2 = (c1 >>> 32) + (0xffffffffL & value[2]);
            value[2] = (int) c2;
            // If the carry leaves word 7, the fold step is applied at once and the return skips
            // the second check below.
            if (c2 >>> 32 != 0 && Nat.incAt(8, value, 3) != 0) {
                Nat.add33To(8, 977, value);
                return;
            }
        }
        if (value[7] == -1 && Nat256.gte(value, FIELD_PRIME)) {
            Nat.add33To(8, 977, value);
        }
    }

    public static final void increaseFlingVelocity(ViewPager2 viewPager2) {
        try {
            // The private fields are looked up by the names "mRecyclerView" and "mMaxFlingVelocity". If either is absent or
            // of another type, the exception is swallowed and nothing changes.
            Field declaredField = ViewPager2.class.getDeclaredField("mRecyclerView");
            declaredField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) declaredField.get(viewPager2);
            Field declaredField2 = RecyclerView.class.getDeclaredField("mMaxFlingVelocity");
            declaredField2.setAccessible(true);
            // The limit is multiplied by four on every call, so two calls on the same pager give
            // 16 times the starting value, for example 8000 becoming 128000.
            declaredField2.set(recyclerView, ((Integer) declaredField2.get(recyclerView)).intValue() * 4);
        } catch (Exception e) {
            // reflection failures are ignored
        }
    }

    /**
     * Reuses the token stored for this instance if there is one; otherwise it creates and stores a
     * random one, then sends a REGISTER broadcast to the saved distributor package.
     */
    public static final void registerUnifiedPush(Context context, String instance, ArrayList features, String message) {
        // The object is constructed before any PushStore static is read, and the instance itself
        // is not kept.
        new PushStore(context);
        String token = PushStore.getToken(instance);
        if (token == null) {
            token = UUID.randomUUID().toString();
            Set instances = PushStore.preferences.getStringSet("unifiedpush.instances", null);
            if (instances == null) {
                instances = SetConversions.toMutableSet(Collections2.EMPTY_SET);
            }
            // Adding an instance that is already in the set would not change it, so a repeat
            // registration leaves the stored set as it was.
            if (!instances.contains(instance)) {
                instances.add(instance);
            }
            PushStore.preferences.edit().putStringSet("unifiedpush.instances", instances).apply();
            PushStore.preferences.edit()
                    .putString(LangUtils.prefixWith("/unifiedpush.connector", instance), token).apply();
        }
        String distributor = PushStore.getDistributor();
        Intent intent = new Intent();
        // Setting the package limits the broadcast to the distributor that was saved, and the
        // application extra tells that distributor which app is registering.
        intent.setPackage(distributor);
        intent.setAction("org.unifiedpush.android.distributor.REGISTER");
        intent.putExtra("token", token);
        intent.putExtra("features", features);
        intent.putExtra("message", message);
        intent.putExtra("application", context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** Keeps the distributor that the user chose, which each registration is addressed to. */
    public static final void saveDistributor(Context context, String distributor) {
        new PushStore(context);
        PushStore.preferences.edit().putString("unifiedpush.distributor", distributor).apply();
    }

    /**
     * The distributor is removed only when no instance remains in "unifiedpush.instances"; a
     * missing set counts as empty.
     */
    public static final void removeDistributor(Context context) {
        new PushStore(context);
        Set<String> instances = PushStore.preferences.getStringSet("unifiedpush.instances", null);
        if ((instances == null ? Collections2.EMPTY_SET : instances).isEmpty()) {
            PushStore.preferences.edit().remove("unifiedpush.distributor").apply();
        }
    }

    /**
     * Does nothing unless the drawable has an elevation overlay that is enabled.
     */
    public static void accumulateParentOffset(View view, ShapeDrawable drawable) {
        ElevationOverlay overlay = drawable.state.elevationOverlay;
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            // Walks each ancestor up to the first parent that is not a View, adding up their
            // elevations; for example parents at 2 and 4 give 6.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap viewMap = ViewCompatRegistry.viewMap;
                elevation += ViewCompatApi21.getElevation(parentView);
            }
            ShapeState state = drawable.state;
            // The drawable is updated only when the total has changed, so repeated calls with the
            // same layout do no extra work.
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                drawable.updateElevation();
            }
        }
    }

    /**
     * Copies the poll into view data and marks each option as voted when its position appears in
     * the poll's own votes.
     */
    public static final PollViewData mapPoll(Poll poll) {
        if (poll == null) {
            return null;
        }
        String id = poll.getId();
        Date expiresAt = poll.getExpiresAt();
        boolean expired = poll.getExpired();
        boolean multiple = poll.getMultiple();
        int votesCount = poll.getVotesCount();
        Integer votersCount = poll.getVotersCount();
        Iterable options = poll.getOptions();
        int capacity = IterableUtils.sizeOrDefault(options);
        ArrayList arrayList = new ArrayList<>(capacity);
        int index = 0;
        for (Object next : options) {
            // The loop keeps its own index because ownVotes holds option positions rather than
            // option objects.
            int nextIndex = index + 1;
            // The index goes negative only after int overflow, and that case throws instead of
            // producing wrong positions.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PollOption option = (PollOption) next;
            List<Integer> ownVotes = poll.getOwnVotes();
            // With ownVotes [1], only the second option is marked voted; a null list marks none.
            boolean voted = ownVotes != null && ownVotes.contains(index);
            String title = option.getTitle();
            int optionVotes = option.getVotesCount();
            arrayList.add(new PollOptionViewData(optionVotes, title, voted));
            index = nextIndex;
        }
        boolean pollVoted = poll.getVoted();
        return new PollViewData(id, expiresAt, expired, multiple, votesCount, votersCount, arrayList, pollVoted);
    }

    public static final void setCallback(CallbackHolder holder, Callback callback) {
        // The callback is wrapped before it is stored on the holder.
        holder.callback = new CallbackLambda(1, callback);
    }

    /**
     * The listener is chosen by the action's runtime type; an action that is none of the three
     * types leaves the view unchanged.
     */
    public static final void bindClickAction(View view, ActionOwner owner, ViewAction action) {
        if (action instanceof ClickAction) {
            view.setOnClickListener(new ClickLambda(owner, 21, action));
        } else if (action instanceof LongClickAction) {
            view.setOnLongClickListener(new LongClickLambda(owner, 1, action));
        } else if (action instanceof TouchAction) {
            view.setOnTouchListener(new TouchLambda(owner, 2, action));
        }
    }

    /**
     * Formats percent with the poll_percent_format string, parses the result as HTML, and then
     * appends a check mark for a voted option or a plain space, followed by the option text.
     */
    public static final SpannableStringBuilder buildPollPercentText(String text, int percent, boolean voted, Context context) {
        String string = context.getString(R.string.poll_percent_format, Integer.valueOf(percent));
        // The compat path is taken from API 24 up, and the older Html.fromHtml call on lower
        // versions.
        Spanned spanned = Build.VERSION.SDK_INT >= 24 ? HtmlCompatApi24.fromHtml(string, 0, null, null)
                : Html.fromHtml(string, null, null);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        if (voted) {
            spannableStringBuilder.append(" \u2713 ");
        } else {
            spannableStringBuilder.append(" ");
        }
        return spannableStringBuilder.append(text);
    }

    /**
     * Gives a whole-number percentage, using fallbackTotal when total is null; 1 of 3 is 33.33 and
     * rounds to 33.
     */
    public static final int percentOf(int count, Integer total, int fallbackTotal) {
        // A zero count returns 0 before any division, so the total is not read at all.
        if (count == 0) {
            return 0;
        }
        return MathUtils.roundToInt((double) count / (total != null ? total.intValue() : fallbackTotal) * 100);
    }

    /**
     * Family 1 gives the alternate corner style; 0 and every other value give the default.
     */
    public static com.google.android.material.shape.CornerTreatment createStrategy(int family) {
        if (family == 0) {
            return new DefaultCornerStyle();
        }
        if (family != 1) {
            return new DefaultCornerStyle();
        }
        return new AlternateCornerStyle();
    }

    public static final TabData createTab(String tabType, List list) {
        TabData tab;
        // For a tab type ending in "STR" the last three characters are dropped: "HomeSTR" has
        // length 7, the range is 0..3, and substring(0, 4) is "Home".
        boolean ends = tabType.endsWith("STR");
        if (ends) {
            IndexRange range = new IndexRange(0, tabType.length() - 4);
            // "STR" alone leaves an empty range, so the type becomes "" and reaches the default
            // branch, which throws.
            if (range.isEmpty()) {
                tabType = "";
            } else {
                tabType = tabType.substring(0, range.last + 1);
            }
        }
        switch (tabType) {
            case "Hashtag":
                tab = new TabData("Hashtag", R.string.hashtags, R.drawable.ic_hashtag, lambdas.MapperLambda.HASHTAG_FRAGMENT, list, new ListLambda(1, list), false, 64);
                break;
            case "Federated":
                // Only the timeline tabs receive the suffix flag; Hashtag, Direct and
                // Notifications pass false whatever the input was.
                tab = new TabData("Federated", R.string.title_public_federated, R.drawable.ic_public_24dp, new TimelineLambda(2, ends), null, null, ends, 48);
                break;
            case "Home":
                tab = new TabData("Home", R.string.title_home, R.drawable.ic_home_24dp, new TimelineLambda(0, ends), null, null, ends, 48);
                break;
            case "List":
                tab = new TabData("List", R.string.list, R.drawable.ic_list, new TimelineLambda(3, ends), list, new ListLambda(2, list), ends);
                break;
            case "Local":
                tab = new TabData("Local", R.string.title_public_local, R.drawable.ic_local_24dp, new TimelineLambda(1, ends), null, null, ends, 48);
                break;
            case "Direct":
                tab = new TabData("Direct", R.string.title_direct_messages, R.drawable.ic_reblog_direct_24dp, lambdas.MapperLambda.CONVERSATIONS_FRAGMENT, null, null, false, 112);
                break;
            case "Notifications":
                tab = new TabData("Notifications", R.string.title_notifications, R.drawable.ic_notifications_24dp, lambdas.MapperLambda.NOTIFICATIONS_FRAGMENT, null, null, false, 112);
                break;
            default:
                throw new IllegalArgumentException("unknown tab type");
        }
        return tab;
    }

    /**
     * Puts an EmojiSpan over every ":shortcode:" match and starts an image load into each one; a
     * null or empty emoji list returns the input unchanged.
     */
    public static final CharSequence applyEmojis(CharSequence charSequence, List list, View view, boolean animate) {
        if (list == null || list.isEmpty()) {
            return charSequence;
        }
        // The builder holds the same text as charSequence, so match offsets from the original
        // apply to it unchanged.
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(charSequence);
        for (CustomEmoji customEmoji : (List<CustomEmoji>) list) {
            String shortcode = customEmoji.component1();
            String staticUrl = customEmoji.component2();
            String url = customEmoji.component3();
            // flag 16 matches the shortcode literally
            Matcher matcher = Pattern.compile(":" + shortcode + ":", 16).matcher(charSequence);
            while (matcher.find()) {
                // Each match gets its own span and request, so three matches of one shortcode
                // start three loads.
                EmojiSpan span = new EmojiSpan(new WeakReference<>(view));
                builder.setSpan(span, matcher.start(), matcher.end(), 0);
                com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(view).asDrawable().load(animate ? staticUrl : url);
                request.into(new EmojiTarget(span, animate));
            }
        }
        return builder;
    }

    /**
     * A resource reference is resolved through AppCompatResources first. Inline values, or a failed lookup,
     * fall back to the typed array itself.
     */
    public static ColorStateList getColorStateListAttr(Context context, TypedArray typedArray, int i) {
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        ColorStateList colorStateList = typedArray.getColorStateList(i);
        return colorStateList;
    }

    /**
     * Follows the same order as getColorStateListAttr, for appcompat's TintTypedArray.
     */
    public static ColorStateList getColorStateListCompat(Context context, TintTypedArray tintTypedArray, int i) {
        int resourceId;
        if (tintTypedArray.hasValue(i) && (resourceId = tintTypedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        ColorStateList colorStateList = tintTypedArray.getColorStateList(i);
        return colorStateList;
    }

    /**
     * Falls back to defaultValue when the attribute has no dimension.
     */
    public static int getDimensionPixelSizeAttr(Context context, TypedArray typedArray, int i, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // type 2 is a theme attribute reference that has to be resolved first
        if (typedArray.getValue(i, typedValue) && typedValue.type == 2) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
            // The array from obtainStyledAttributes has to be recycled after the read, which is
            // why the value is kept in a local before returning.
            obtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        int dimensionPixelSize2 = typedArray.getDimensionPixelSize(i, defaultValue);
        return dimensionPixelSize2;
    }

    /**
     * Lists the packages of receivers for the distributor REGISTER action that declare every
     * action in neededActions.
     */
    public static final ArrayList findDistributors(Context context, ArrayList neededActions) {
        ArrayList result = new ArrayList<>();
        Intent intent = new Intent();
        intent.setAction("org.unifiedpush.android.distributor.REGISTER");
        ArrayList found = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 64)) {
            ArrayList actions = new ArrayList<>();
            String packageName = info.activityInfo.packageName;
            IntentFilter intentFilter = info.filter;
            // A receiver without a filter has no actions, so it matches only when neededActions is
            // empty.
            if (intentFilter != null) {
                Iterator actionIterator = intentFilter.actionsIterator();
                while (actionIterator.hasNext()) {
                    actions.add(actionIterator.next());
                }
            }
            // a receiver counts only if it handles every needed action
            Iterator needed = neededActions.iterator();
            // The loop ends at the first needed action the receiver lacks, with distributor still
            // null, or after all of them are found.
            while (true) {
                String distributor = null;
                if (needed.hasNext()) {
                    if (actions.contains((String) needed.next())) {
                        continue;
                    }
                } else {
                    // A receiver that is not exported is kept only when it belongs to this app.
                    if (!info.activityInfo.exported && !LangUtils.areEqual(packageName, context.getPackageName())) {
                        packageName = null;
                    } else {
                        LangUtils.prefixWith(packageName, "Found distributor with package name ");
                    }
                    distributor = packageName;
                }
                if (distributor != null) {
                    found.add(distributor);
                }
                break;
            }
        }
        result.addAll(found);
        return result;
    }

    /**
     * Uses the same order as the colour helpers: a resource loaded through AppCompatResources
     * first, then the typed array's own drawable.
     */
    public static Drawable getDrawableAttr(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        Drawable drawable = typedArray.getDrawable(i);
        return drawable;
    }

    /**
     * Wraps this source in ObserveOnStream with the shared buffer size, which has to be positive.
     */
    public ObserveOnStream observeOn(TaskScheduler scheduler) {
        int bufferSize = StreamDefaults.BUFFER_SIZE;
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        return new ObserveOnStream(this, scheduler, bufferSize);
    }

    /**
     * Only NullPointerException may leave subscribe, as the message's mention of Reactive Streams
     * reflects. Any other failure is first passed to RxJavaPlugins.onError, then rethrown as a
     * NullPointerException carrying the real cause.
     */
    public void subscribe(StreamObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown by throwIfFatal before the plugin hook is reached.
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
    }

    /**
     * Subclasses do the real subscription work here and are reached only through subscribe.
     */
    public abstract void subscribeActual(StreamObserver observer);

    /**
     * When hidden proxies are off, the handle wraps config.source directly; otherwise the whole
     * config is kept.
     */
    public AdapterHandle liftOperator(AdapterConfig config) {
        return !autodispose2.AutoDisposePlugins.getHideProxies() ? new DirectAdapterHandle(this, config.source) : new ConfigAdapterHandle(config, this);
    }

    /**
     * Subscribes through subscribe, so the same null and error rules hold, and returns the
     * observer made for the consumer.
     */
    public ConsumerObserver subscribeConsumer(ValueConsumer consumer) {
        ConsumerObserver observer = new ConsumerObserver(consumer);
        subscribe(observer);
        return observer;
    }

    public static final String getStringPref(SharedPreferences sharedPreferences, String key, String defaultValue) {
        String string = sharedPreferences.getString(key, defaultValue);
        // A null stored value comes back as defaultValue.
        return string != null ? string : defaultValue;
    }

    public static final void hide(View view) {
        // 8 is View.GONE, which hides the view and gives up its layout space.
        view.setVisibility(8);
    }

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public abstract boolean areItemsSame(Object oldItem, Object newItem);

    /**
     * By default no payload is given, so a changed item is rebound in full.
     */
    public Object getChangePayload(Object oldItem, Object newItem) {
        return null;
    }

    public abstract List filterTabs(String name, List list);

    public void onFragmentAttached(Fragment fragment) {
    }

    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view) {
    }

    // Converts an L* lightness into the matching neutral colour.
    public static int labToColor(float lightness) {
        // Values below 1 map straight to black and values above 99 to white.
        if (lightness < 1.0F) {
            return android.graphics.Color.BLACK;
        }
        if (lightness > 99.0F) {
            return android.graphics.Color.WHITE;
        }
        // With L = 50, fy is 66/116 ≈ 0.569 and its cube ≈ 0.184, so X ≈ 17.5, Y ≈ 18.4 and Z ≈
        // 20.1 after the white-point scaling.
        float fy = (lightness + 16.0F) / 116.0F;
        // Y uses the cube above 8 and the linear division at or below it.
        float yRatio = lightness > 8.0F ? fy * fy * fy : lightness / 903.2963F;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452F;
        // X and Z share a single choice, based on whether the cube is above 0.008856452.
        float xRatio = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zRatio = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = D65_WHITE_POINT;
        return XyzColors.toColor(xRatio * whitePoint[0], yRatio * whitePoint[1], zRatio * whitePoint[2]);
    }

    /**
     * Returns ((50 + 16) / 116)^3 × 100, which is about 18.42, the Y value that labToColor gives
     * for L = 50.
     */
    public static float labEpsilonLuminance() {
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    public static boolean hasLargeFontScale(Context context) {
        // The comparison includes the limit, so a scale of exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Maps an 8-bit channel to linear light on a 0 to 100 scale; 0 gives 0, 255 gives 100, and 128
     * gives about 21.6 through the power branch.
     */
    public static float sRgbToLinear(int component) {
        float f = ((float) component) / 255.0f;
        // Values up to 0.04045, meaning channels 0 to 10, take the linear segment.
        if (f <= 0.04045f) {
            f /= 12.92f;
        } else {
            f = (float) Math.pow((double) ((f + 0.055f) / 1.055f), 2.4000000953674316d);
        }
        return f * 100.0f;
    }

    /**
     * The full 512-bit product is built in 16 words, and fieldMulMod then folds it back to 8.
     */
    public static void fieldMulFull(int[] left, int[] right, int[] result) {
        int[] product = new int[16];
        Nat256.mul(left, right, product);
        fieldMulMod(product, result);
    }

    public static void fieldSquare(int[] value, int[] result) {
        int[] product = new int[16];
        Nat256.square(value, product);
        fieldMulMod(product, result);
    }

    /**
     * Squares and reduces times times in a row; a times of zero or less still does one square,
     * since the test runs after the first reduction.
     */
    public static void fieldSquareTimes(int times, int[] value, int[] result) {
        int[] product = new int[16];
        Nat256.square(value, product);
        while (true) {
            fieldMulMod(product, result);
            if (--times <= 0) {
                return;
            }
            // Each later square starts from the reduced result, so the 16-word product never has
            // to hold more than one square.
            Nat256.square(result, product);
        }
    }

    public static void fieldSubtract(int[] left, int[] right, int[] result) {
        // A borrow from the plain 256-bit subtraction means the difference wrapped below zero, and
        // sub33From with 977 corrects it.
        if (Nat256.sub(left, right, result) != 0) {
            Nat.sub33From(8, 977, result);
        }
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        view.setVisibility(visible ? 0 : 8);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values shows in one test whether either is negative, and comparing size -
        // offset avoids an overflowing offset + byteCount; size 10, offset 4 and count 7 throws
        // because 6 < 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static EdgeStyle createEdgeStyle() {
        return new EdgeStyle(0);
    }

    public static TabData createDefaultTab(String tabType) {
        // A default tab gets the shared empty list, so Hashtag and List tabs start with no
        // arguments.
        return createTab(tabType, EmptyListProvider.EMPTY_LIST);
    }

    public static final String getLanguageCode(Locale locale) {
        // Keeps the part of the language tag before its first hyphen, so "pt-BR" gives "pt" and a
        // tag with no region comes back whole.
        return (String) StringUtils.split(locale.toLanguageTag(), new char[]{'-'}, 2, 2).get(0);
    }
}
