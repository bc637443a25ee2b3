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

/**
 * Suspend lambda shared by several flow operators; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeCoroutine(
    @JvmField val owner: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : ba.f_2(3, continuation), fa.q_2<Any?, Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    /**
     * Same object as the primary constructor, with the continuation first. `startCoroutine` uses
     * this form for kinds 0, 3 and 4.
     */
    constructor(
        continuation: Continuation<Any?>?,
        owner: Any?,
        kind: Int,
    ) : this(owner, continuation, kind)

    override fun g(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The receiver never runs itself. Each call builds a fresh instance with the same owner,
        // stores `p1` and `p2`, and runs it at once. Any kind not listed, including 6, builds a
        // kind 6 instance.
        return when (kind) {
            0 -> startCoroutine(p1 as ta.h_2<Any?>, p2, p3 as Continuation<Any?>)
            1 -> ComposeCoroutine(owner as ComparisonMode, p3 as Continuation<Any?>, 1).also {
                it.first = p1 as EventSourceL
                it.second = p2 as EventSourceL
            }.p(v9.j_2.a)
            2 -> ComposeCoroutine(owner as ComposeActivity, p3 as Continuation<Any?>, 2).also {
                it.first = p1 as List<*>
                it.second = p2
            }.p(v9.j_2.a)

            // These kinds share `startCoroutine`, which picks the instance by kind. Any kind there
            // other than 0, 3 or 4 becomes kind 5.
            3, 4, 5 -> startCoroutine(p1 as ta.h_2<Any?>, p2, p3 as Continuation<Any?>)
            else -> ComposeCoroutine(owner as fa.q_2<Any?, Any?, Any?, Any?>, p3 as Continuation<Any?>, 6).also {
                it.first = p1 as ta.h_2<Any?>
                it.second = p2 as Array<Any?>
            }.p(v9.j_2.a)
        }
    }

    override fun p(o: Any?): Any? {
        val coroutine_SUSPENDED = aa.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Label 1 means the collector suspended. The resume then only finishes with
                // `v9.j_2.a`.
                when (label) {
                    0 -> {
                        l8.g_2.J0(o)
                        val collector = first as ta.h_2<Any?>
                        val data = second as FlowData
                        // The emitted value pairs `data` with the owner, so each emission carries
                        // both.
                        val shared = SharedFlowData(owner as qa.b0_2, data)
                        label = 1
                        if (collector.b(shared, this) === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    }

                    1 -> {
                        l8.g_2.J0(o)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return v9.j_2.a
            }

            1 -> {
                when (label) {
                    0 -> {
                        l8.g_2.J0(o)
                        val previous = first as EventSourceL
                        val current = second as EventSourceL
                        // Keeps the newer value. A higher generation always wins, and on equal
                        // generations `S0` with the owner's mode decides. For example, a previous
                        // generation of 3 against a current generation of 2 keeps previous.
                        return if (current.generation > previous.generation ||
                            (current.generation == previous.generation &&
                                com.bumptech.glide.e_2.S0(current.value, previous.value, owner as ComparisonMode))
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
                        l8.g_2.J0(o)
                        val list = first as List<*>
                        val composeActivity = owner as ComposeActivity
                        // Adding media is allowed only with no `second`, fewer than
                        // `maxMediaCount` items, and either no items or an item of type 1 picked
                        // by `c2`. For example, with `maxMediaCount` 4 and 4 items the button is
                        // disabled.
                        val value =
                            second == null && list.size < composeActivity.maxMediaCount &&
                                (list.isEmpty() || (w9.n_2.c2(list) as MediaItem).type == 1)
                        composeActivity.enableButton(composeActivity.binding.addMediaButton, value, value)
                        // The poll button is enabled only while no media is attached. Its text and
                        // icon get the same tint `p`, so both follow the enabled state.
                        val isEmpty = list.isEmpty()
                        composeActivity.binding.addPollButton.isEnabled = isEmpty
                        val p = com.google.android.material.color.MaterialColors.getColor(
                            composeActivity.binding.addPollButton,
                            if (isEmpty) android.R.attr.textColorTertiary else R.attr.textColorDisabled
                        )
                        composeActivity.binding.addPollButton.setTextColor(p)
                        composeActivity.binding.addPollButton.compoundDrawablesRelative[0]
                            .setColorFilter(PorterDuffColorFilter(p, PorterDuff.Mode.SRC_IN))
                        return v9.j_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                val collector: ta.h_2<Any?>
                var result: Any? = o
                when (label) {
                    0 -> {
                        l8.g_2.J0(o)
                        collector = first as ta.h_2<Any?>
                        val item = second as MediaItem
                        val uploader = owner as MediaUploader
                        // The collector is kept in `first` so it is still available after the
                        // suspension while the upload flow is built.
                        first = collector
                        label = 1
                        result = ta.c_2(UploadProducer(uploader, item, null), z9.i_2.x, -2, sa.l_2.SUSPEND)
                        if (result === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    }

                    1 -> {
                        collector = first as ta.h_2<Any?>
                        l8.g_2.J0(o)
                    }

                    2 -> {
                        l8.g_2.J0(o)
                        return v9.j_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val flow = result as ta.g_2<Any?>
                // `first` is cleared before collecting so the collector is not held afterwards.
                // Label 2 makes a later resume just finish.
                first = null
                label = 2
                if (collector is ta.i1_2) {
                    throw collector.x
                }
                // Returns `COROUTINE_SUSPENDED` when collecting suspended, otherwise `v9.j_2.a`.
                return if ((if (flow.a(collector, this) !== coroutine_SUSPENDED) v9.j_2.a else coroutine_SUSPENDED) === coroutine_SUSPENDED) coroutine_SUSPENDED else v9.j_2.a
            }

            4 -> {
                when (label) {
                    0 -> {
                        l8.g_2.J0(o)
                        val collector = first as ta.h_2<Any?>
                        val query = second as String
                        val screen = owner as SearchScreen
                        val contextId = screen.contextId
                        val config = FlowConfig(20, 0, 20, 54)
                        val flow = f.u0_2(config, contextId, QuerySourceFactory(query, 2, screen)).y as ta.g_2<Any?>
                        label = 1
                        // When the collector is a `ta.i1_2`, its `x` is thrown and nothing is
                        // collected.
                        if (collector is ta.i1_2) {
                            throw collector.x
                        }
                        return if ((if (flow.a(collector, this) !== coroutine_SUSPENDED) v9.j_2.a else coroutine_SUSPENDED) === coroutine_SUSPENDED) coroutine_SUSPENDED else v9.j_2.a
                    }

                    1 -> {
                        l8.g_2.J0(o)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return v9.j_2.a
            }

            5 -> {
                val collector: ta.h_2<Any?>
                var result: Any? = o
                when (label) {
                    0 -> {
                        l8.g_2.J0(o)
                        collector = first as ta.h_2<Any?>
                        val value = second
                        // Kind 5 applies the owner as a two-argument transform to `second` and
                        // emits its result.
                        val transform = owner as fa.p_2<Any?, Any?, Any?>
                        first = collector
                        label = 1
                        result = transform.i(value, this)
                        if (result === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    }

                    1 -> {
                        collector = first as ta.h_2<Any?>
                        l8.g_2.J0(o)
                    }

                    2 -> {
                        l8.g_2.J0(o)
                        return v9.j_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                first = null
                label = 2
                return if (collector.b(result, this) === coroutine_SUSPENDED) coroutine_SUSPENDED else v9.j_2.a
            }

            else -> {
                val collector: ta.h_2<Any?>
                var result: Any? = o
                when (label) {
                    0 -> {
                        l8.g_2.J0(o)
                        collector = first as ta.h_2<Any?>
                        val values = second as Array<Any?>
                        val transform = owner as fa.q_2<Any?, Any?, Any?, Any?>
                        // `values` must hold at least two elements, and only the first two are
                        // used. A shorter array throws `ArrayIndexOutOfBoundsException` before
                        // anything is emitted.
                        val firstValue = values[0]
                        val secondValue = values[1]
                        first = collector
                        label = 1
                        result = transform.g(firstValue, secondValue, this)
                        if (result === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    }

                    1 -> {
                        collector = first as ta.h_2<Any?>
                        l8.g_2.J0(o)
                    }

                    2 -> {
                        l8.g_2.J0(o)
                        return v9.j_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                first = null
                label = 2
                return if (collector.b(result, this) === coroutine_SUSPENDED) coroutine_SUSPENDED else v9.j_2.a
            }
        }
    }

    /**
     * Starts kinds 0, 3, 4 and 5 with the collector in `first` and the value in `second`, then
     * runs the new instance immediately.
     */
    fun startCoroutine(
        collector: ta.h_2<Any?>,
        obj: Any?,
        continuation: Continuation<Any?>,
    ): Any? = when (kind) {
        0 -> ComposeCoroutine(continuation, owner as qa.b0_2, 0)
        3 -> ComposeCoroutine(continuation, owner as MediaUploader, 3)
        4 -> ComposeCoroutine(continuation, owner as SearchScreen, 4)
        else -> ComposeCoroutine(owner as fa.p_2<Any?, Any?, Any?>, continuation, 5)
    }.also {
        it.first = collector
        it.second = obj
    }.p(v9.j_2.a)
}
