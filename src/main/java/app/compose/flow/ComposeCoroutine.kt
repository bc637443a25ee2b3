/*
 * One suspend-lambda class whose `kind` picks among seven bodies: emitting a SharedFlowData built
 * from the owner scope, choosing between two GenerationalViewportHint values, updating the compose
 * screen's media and poll buttons, collecting an upload flow, collecting a paged search flow, and
 * emitting the result of a one- or two-argument transform. `invoke` and `startCoroutine` never run
 * a body on the receiving instance. They build a new instance with the same owner, put the
 * arguments in `first` and `second`, and call `invokeSuspend(Unit)`. Inside a body, `label` is set
 * before each call that may return COROUTINE_SUSPENDED, so a resume continues at the next step
 * instead of repeating the call.
 */
package app.compose.flow

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.keylesspalace.tusky.components.compose.ComposeActivity
import kotlin.coroutines.Continuation
import media.MediaItem
import media.MediaUploader
import media.UploadProducer
import net.accelf.yuito.R
import search.SearchScreen
import sources.QuerySourceFactory
import checks.Checks
import coroutines.SuspendLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda shared by several flow operators; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeCoroutine(
    @JvmField val owner: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Step reached within the current body. Each body handles only its own labels, and any other
     * value ends in its `IllegalStateException`.
     */
    @JvmField var label = 0
    /**
     * Holds the collector, the list or the earlier hint, depending on `kind`. Kinds 3, 5 and 6
     * also keep the collector here across a suspension and set it to null before their last emit.
     */
    @JvmField var first: Any? = null
    /**
     * The second argument given to `invoke` or `startCoroutine`. It is read only in step 0 of each
     * body.
     */
    @JvmField var second: Any? = null

    /**
     * Takes the continuation first and only reorders the arguments; `startCoroutine` uses it for
     * kinds 0, 3 and 4.
     */
    constructor(
        continuation: Continuation<Any?>?,
        owner: Any?,
        kind: Int,
    ) : this(owner, continuation, kind)

    /**
     * Entry point as a three-argument function: p1 and p2 are the operator's values and p3 is the
     * caller's continuation. Because each call gets its own instance, `label`, `first` and
     * `second` of one run are never seen by another.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (kind) {
            0 -> startCoroutine(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
            // Kind 1 receives the hint kept so far as p1 and the new hint as p2, and returns
            // whichever one should be kept.
            1 -> ComposeCoroutine(owner as ComparisonMode, p3 as Continuation<Any?>, 1).also {
                it.first = p1 as GenerationalViewportHint
                it.second = p2 as GenerationalViewportHint
            }.invokeSuspend(Unit)
            // Kind 2 receives the attached media list as p1 and a second value that blocks adding
            // media whenever it is non-null.
            2 -> ComposeCoroutine(owner as ComposeActivity, p3 as Continuation<Any?>, 2).also {
                it.first = p1 as List<*>
                it.second = p2
            }.invokeSuspend(Unit)

            // These kinds take a collector and one value, so they share the setup in
            // `startCoroutine`.
            3, 4, 5 -> startCoroutine(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>)
            else -> ComposeCoroutine(owner as Function3<Any?, Any?, Any?, Any?>, p3 as Continuation<Any?>, 6).also {
                it.first = p1 as FlowCollector<Any?>
                it.second = p2 as Array<Any?>
            }.invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Label 1 means the collector suspended. The resume then only finishes with
                // `Unit`.
                when (label) {
                    0 -> {
                        Checks.throwOnFailure(o)
                        val collector = first as FlowCollector<Any?>
                        val data = second as PagingInput
                        val shared = SharedFlowData(owner as CoroutineScope, data)
                        // `label` becomes 1 before emitting, so if `emit` suspends, the resume
                        // finishes with `Unit` instead of emitting the same SharedFlowData twice.
                        label = 1
                        if (collector.emit(shared, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        Checks.throwOnFailure(o)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        Checks.throwOnFailure(o)
                        val previous = first as GenerationalViewportHint
                        val current = second as GenerationalViewportHint
                        // A higher generation wins outright. On equal generations,
                        // `ViewportHints.shouldPrioritizeOver` decides with the owner's
                        // ComparisonMode, and otherwise the previous hint stays. Example: previous
                        // generation 3 and current generation 2 returns previous, whatever their
                        // values.
                        return if (current.generation > previous.generation ||
                            (current.generation == previous.generation &&
                                ViewportHints.shouldPrioritizeOver(current.value, previous.value, owner as ComparisonMode))
                        ) {
                            current
                        } else {
                            previous
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                when (label) {
                    0 -> {
                        Checks.throwOnFailure(o)
                        val list = first as List<*>
                        val composeActivity = owner as ComposeActivity
                        // Adding media is allowed only with no `second`, fewer than
                        // `maxMediaCount` items, and either no items or a first item of type 1.
                        // For example, with `maxMediaCount` 4 and 4 items the button is disabled.
                        val canAddMedia =
                            second == null && list.size < composeActivity.maxMediaCount &&
                                (list.isEmpty() || (list.first() as MediaItem).type == 1)
                        composeActivity.enableButton(composeActivity.binding.addMediaButton, canAddMedia, canAddMedia)
                        // The poll button is enabled only while no media is attached. Its text and
                        // icon get the same tint, so both follow the enabled state.
                        val isEmpty = list.isEmpty()
                        composeActivity.binding.addPollButton.isEnabled = isEmpty
                        val tint = com.google.android.material.color.MaterialColors.getColor(
                            composeActivity.binding.addPollButton,
                            if (isEmpty) android.R.attr.textColorTertiary else R.attr.textColorDisabled
                        )
                        composeActivity.binding.addPollButton.setTextColor(tint)
                        // Index 0 of `compoundDrawablesRelative` is the start drawable. With
                        // SRC_IN, the tint replaces the drawable's colors but keeps its shape, so
                        // the icon matches the text color.
                        composeActivity.binding.addPollButton.compoundDrawablesRelative[0]
                            .setColorFilter(PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN))
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                val collector: FlowCollector<Any?>
                // Starts as `o` so that, when step 1 is reached by a resume, `result` is the value
                // the suspended call delivered.
                var result: Any? = o
                when (label) {
                    0 -> {
                        Checks.throwOnFailure(o)
                        collector = first as FlowCollector<Any?>
                        val item = second as MediaItem
                        val uploader = owner as MediaUploader
                        // The collector is stored back in `first` so step 1 can read it again
                        // after a suspension.
                        first = collector
                        label = 1
                        // The upload flow comes from an UploadProducer over the owner
                        // MediaUploader and this item. It is collected into the same collector
                        // below.
                        result = ChannelFlowBuilder(UploadProducer(uploader, item, null), EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        collector = first as FlowCollector<Any?>
                        Checks.throwOnFailure(o)
                    }

                    2 -> {
                        Checks.throwOnFailure(o)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val flow = result as Flow<Any?>
                // `first` is cleared and `label` becomes 2 before collecting, so a resume after
                // collection only returns `Unit`.
                first = null
                label = 2
                if (collector is ThrowingCollector) {
                    throw collector.error
                }
                // Returns `COROUTINE_SUSPENDED` when collecting suspended, otherwise `Unit`.
                return if (flow.collect(collector, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        Checks.throwOnFailure(o)
                        val collector = first as FlowCollector<Any?>
                        val query = second as String
                        val screen = owner as SearchScreen
                        // Pages hold 20 items, with an initial load of 20. They are keyed by the
                        // screen's `contextId` and sourced from a QuerySourceFactory over the
                        // query and the screen.
                        val config = PagingConfig(20, initialLoadSize = 20)
                        val flow = Pager(config, screen.contextId, QuerySourceFactory(query, 2, screen)).flow as Flow<Any?>
                        // Set before collecting, so a resume after a suspended collect lands in
                        // step 1 and ends with `Unit`.
                        label = 1
                        // When the collector is a `ThrowingCollector`, its `error` is thrown and nothing is
                        // collected.
                        if (collector is ThrowingCollector) {
                            throw collector.error
                        }
                        return if (flow.collect(collector, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }

                    1 -> {
                        Checks.throwOnFailure(o)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                val collector: FlowCollector<Any?>
                var result: Any? = o
                when (label) {
                    0 -> {
                        Checks.throwOnFailure(o)
                        collector = first as FlowCollector<Any?>
                        val value = second
                        // The owner is a suspending transform called with the value and this
                        // continuation. Its result is emitted, whether it arrives at once or later
                        // as `o` in step 1.
                        val transform = owner as Function2<Any?, Any?, Any?>
                        first = collector
                        label = 1
                        result = transform.invoke(value, this)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        collector = first as FlowCollector<Any?>
                        Checks.throwOnFailure(o)
                    }

                    2 -> {
                        Checks.throwOnFailure(o)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                first = null
                // Clearing `first` and moving to step 2 before emitting means a resume after the
                // emit only returns `Unit`.
                label = 2
                return if (collector.emit(result, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }

            else -> {
                val collector: FlowCollector<Any?>
                var result: Any? = o
                when (label) {
                    0 -> {
                        Checks.throwOnFailure(o)
                        collector = first as FlowCollector<Any?>
                        val values = second as Array<Any?>
                        val transform = owner as Function3<Any?, Any?, Any?, Any?>
                        // Only the first two array elements are used. Example: for values [a, b],
                        // the collector receives the transform's result for (a, b).
                        val firstValue = values[0]
                        val secondValue = values[1]
                        first = collector
                        label = 1
                        result = transform.invoke(firstValue, secondValue, this)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        collector = first as FlowCollector<Any?>
                        Checks.throwOnFailure(o)
                    }

                    2 -> {
                        Checks.throwOnFailure(o)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // As in kind 5, the collector reference is dropped and step 2 is entered before
                // the final emit.
                first = null
                label = 2
                return if (collector.emit(result, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
        }
    }

    /**
     * Shared start for kinds 0, 3, 4 and 5. Kinds 0, 3 and 4 keep their kind, and any other kind
     * becomes kind 5 with the owner cast to a two-argument function. The result is whatever step 0
     * of `invokeSuspend` returns: `Unit` or COROUTINE_SUSPENDED.
     */
    fun startCoroutine(
        collector: FlowCollector<Any?>,
        value: Any?,
        continuation: Continuation<Any?>,
    ): Any? = when (kind) {
        0 -> ComposeCoroutine(continuation, owner as CoroutineScope, 0)
        3 -> ComposeCoroutine(continuation, owner as MediaUploader, 3)
        4 -> ComposeCoroutine(continuation, owner as SearchScreen, 4)
        else -> ComposeCoroutine(owner as Function2<Any?, Any?, Any?>, continuation, 5)
    }.also {
        it.first = collector
        it.second = value
    }.invokeSuspend(Unit)
}
