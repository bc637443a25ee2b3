/*
 * Checks helpers and the abstract base class in AppUtils by calling each one on inputs built for
 * it. Robolectric supplies real Android views and resources. The field tests split BigIntegers
 * into eight 32-bit words with words, call the AppUtils routine, and rebuild the result with
 * number to compare it with BigInteger arithmetic mod p. The Rx tests make AppUtils subclasses
 * through source, whose subscribeActual runs a given lambda, and subscribe through the class's own
 * entry points. The view tests build a real parent and child view to check elevation offsets,
 * click bindings and a stored callback.
 */
package app.util

import adapter.AdapterConfig
import elevation.ElevationOverlay
import android.view.View
import android.widget.FrameLayout
import gesture.ClickAction
import gesture.LongClickAction
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schedulers.SchedulerDefaults

/** The library code that AppUtils carries: each public call on input made for it. */
@RunWith(RobolectricTestRunner::class)
class CarriedLibraryTest {
    /**
     * p is 2^256 − 2^32 − 977, the modulus the test name gives for secp256k1. Every expected value
     * is reduced by it.
     */
    private val p = BigInteger.ONE.shiftLeft(256) - BigInteger.ONE.shiftLeft(32) - BigInteger.valueOf(977)
    /**
     * Splits n into eight 32-bit words, least significant first, so word i holds bits 32i to
     * 32i+31. toInt keeps only the low 32 bits, so a word whose top bit is set comes out negative.
     */
    private fun words(n: BigInteger) = IntArray(8) { n.shiftRight(32 * it).toInt() }
    /**
     * Inverse of words. Each word is masked with 0xffffffffL before shifting, so a word of -1 adds
     * 2^32−1 instead of subtracting 1.
     */
    private fun number(w: IntArray) = w.foldIndexed(BigInteger.ZERO) { i, n, x -> n + BigInteger.valueOf(x.toLong() and 0xffffffffL).shiftLeft(32 * i) }

    /**
     * An anonymous AppUtils whose subscribeActual just runs body with the observer. The other
     * abstract members get fixed answers (false, false, the list unchanged) so that the class can
     * be instantiated.
     */
    private fun source(body: (StreamObserver) -> Unit) = object : AppUtils() {
        override fun subscribeActual(observer: StreamObserver) = body(observer)
        override fun areContentsTheSame(oldItem: Any?, newItem: Any?) = false
        override fun areItemsSame(oldItem: Any?, newItem: Any?) = false
        override fun filterTabs(name: String?, list: MutableList<Any?>?) = list
    }

    @Test
    fun curveFieldArithmeticIsModuloTheSecp256k1Prime() {
        // a lies just below p, so a·b passes 2^256 and must be reduced. b sets bit 255, so the top
        // word is filled.
        val a = p - BigInteger.valueOf(5)
        val b = BigInteger.ONE.shiftLeft(255) + BigInteger.valueOf(12345)
        val r = IntArray(8)
        AppUtils.fieldMulFull(words(a), words(b), r)
        assertEquals(a * b % p, number(r))
        // Two squarings in a row, so the expected value is a^4 mod p.
        AppUtils.fieldSquareTimes(2, words(a), r)
        assertEquals(a.pow(4) % p, number(r))
        // The minuend b − (a >> 200) is about 2^255, which is smaller than a (about 2^256). The
        // raw difference is therefore negative, and the expected value uses mod to wrap it into
        // 0..p−1.
        AppUtils.fieldSubtract(words(b - a.shiftRight(200)), words(a), r)
        assertEquals((b - a.shiftRight(200) - a).mod(p), number(r))
        val v = words(p - BigInteger.ONE)
        // Multiplying p−1 by 1 is expected to give (p−1+2^256) mod p. Since 2^256 ≡ 2^32+977 mod
        // p, that works out to 2^32+976.
        AppUtils.fieldMulSmall(v, 1)
        assertEquals((p - BigInteger.ONE + BigInteger.ONE.shiftLeft(256)) % p, number(v))
    }

    @Test
    fun colourMathsAndTheDateFormat() {
        val grey = AppUtils.labToColor(50f)
        // Kotlin's infix and binds tighter than in and ==. So this checks that the low byte lies
        // in 118..120 and that the byte above it equals the low byte.
        assertTrue(grey and 0xff in 118..120 && grey shr 8 and 0xff == grey and 0xff)
        assertEquals(18.42f, AppUtils.labEpsilonLuminance(), 0.01f)
        // 128/255 ≈ 0.502 linearises to ((0.502+0.055)/1.055)^2.4 ≈ 0.2159. The expected 21.59
        // shows that the result is on a 0–100 scale.
        assertEquals(21.59f, AppUtils.sRgbToLinear(128), 0.01f)
        assertEquals("MMM d, yyyy h:mm a", AppUtils.createDateTimeFormat(2, 3).toPattern())
        // The pair (4, 0) must be rejected with IllegalArgumentException, while (2, 3) yields the
        // pattern above.
        assertTrue(runCatching { AppUtils.createDateTimeFormat(4, 0) }.exceptionOrNull() is IllegalArgumentException)
        // With 10, 8 and 3, the sum 8 + 3 passes 10, so the check must throw
        // ArrayIndexOutOfBoundsException.
        assertTrue(runCatching { AppUtils.checkOffsetAndCount(10, 8, 3) }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
    }

    @Test
    fun rxAndAutoDisposeSubscriptions() {
        // Hands out an empty Disposable first, as onSubscribe must come before any item, then
        // emits 1, 2, 3 synchronously and completes.
        val fixed = source { it.onSubscribe(Disposable.empty()); listOf(1, 2, 3).forEach(it::onNext); it.onComplete() }
        val got = mutableListOf<Any>()
        fixed.subscribeConsumer { got.add(it) }
        assertEquals(listOf(1, 2, 3), got)
        // observeOn moves delivery onto SchedulerDefaults.DEFAULT, and blockingGet waits there for
        // the completed list.
        assertEquals(listOf(1, 2, 3), fixed.observeOn(SchedulerDefaults.DEFAULT).toList().blockingGet())
        // The ticks count up from 0. take(2) completes the stream after two ticks, which lets
        // blockingGet return.
        assertEquals(listOf(0L, 1L), AppUtils.intervalObservable(TimeUnit.MILLISECONDS).take(2).toList().blockingGet())

        val subject = PublishSubject.create<Any>()
        val scope = CompletableSubject.create()
        val scoped = mutableListOf<Any>()
        // The AdapterConfig around scope passes items only until scope completes. Item 1 arrives
        // before onComplete, and item 2 comes after it and is dropped.
        source { subject.subscribe(it) }.liftOperator(AdapterConfig(scope)).subscribe { scoped.add(it) }
        subject.onNext(1)
        scope.onComplete()
        subject.onNext(2)
        assertEquals(listOf<Any>(1), scoped)

        // A no-op error handler keeps errors routed to RxJavaPlugins.onError away from the
        // thread's uncaught-exception handler. reset restores the default for later tests.
        RxJavaPlugins.setErrorHandler { }
        val error = runCatching { source { throw IllegalStateException("broken") }.subscribe(StreamObserver.of(PublishSubject.create())) }
        RxJavaPlugins.reset()
        // The exception that escapes subscribe is not the thrown one. It carries the
        // IllegalStateException from subscribeActual as its cause.
        assertTrue(error.exceptionOrNull()!!.cause is IllegalStateException)
    }

    @Test
    fun materialShapeAndClickHookHelpers() {
        // createStrategy is expected to map 1 to AlternateCornerStyle and 3 to DefaultCornerStyle.
        assertTrue(AppUtils.createStrategy(1) is shape.AlternateCornerStyle)
        assertTrue(AppUtils.createStrategy(3) is shape.DefaultCornerStyle)
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context).apply { elevation = 4f }
        val child = View(context).also { parent.addView(it) }
        val drawable = shape.ShapeDrawable().apply { state.elevationOverlay = ElevationOverlay(true) }
        // The child's parent has elevation 4 and the drawable has an ElevationOverlay.
        // accumulateParentOffset should therefore store that 4 as parentElevation.
        AppUtils.accumulateParentOffset(child, drawable)
        assertEquals(4f, drawable.state.parentElevation)

        val holder = object : owner.ActionOwner(child) {}
        // A ClickAction is expected to install a click listener and a LongClickAction to make the
        // view long-clickable. The handler bodies are never run here.
        AppUtils.bindClickAction(child, holder, object : ClickAction() {
            override fun onClick(v: View, position: Int, fastAdapter: com.mikepenz.fastadapter.FastAdapter<*>, item: com.mikepenz.fastadapter.IItem<*>) {}
        })
        assertTrue(child.hasOnClickListeners())
        AppUtils.bindClickAction(parent, holder, object : LongClickAction() {
            override fun onLongClick(v: View, position: Int, fastAdapter: com.mikepenz.fastadapter.FastAdapter<*>, item: com.mikepenz.fastadapter.IItem<*>) = true
        })
        assertTrue(parent.isLongClickable)

        val calls = mutableListOf<Any?>()
        val holderOfCallback = widget.CallbackHolder()
        // setCallback stores the lambda in CallbackHolder.callback. Invoking that with 5 must
        // reach the lambda exactly once.
        AppUtils.setCallback(holderOfCallback) { calls.add(it) }
        holderOfCallback.callback.invoke(5)
        assertEquals(listOf<Any?>(5), calls)
    }
}
