/*
 * Packs many unrelated helper roles into one class: the TYPE code set by each constructor picks
 * the role, and the first and second slots hold that role's objects. Roles include tracking
 * RecyclerView holder layout info, testing child bounds against flag masks, gradient color stops,
 * fragment lifecycle forwarding, NFC exchanges with a hex log, billing event logging, action mode
 * callbacks and window inset handling. Most methods cast first and second straight to the types
 * their role expects, so calling a method on a holder built for another role throws
 * ClassCastException. Only toString and onApplyWindowInsets read TYPE to choose a branch.
 */
package app.holder

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.nfc.tech.IsoDep
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.appcompat.app.v0_2
import androidx.appcompat.view.ActionMode
import androidx.cardview.widget.CardView
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.t0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.o0_2
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.q1_2
import androidx.recyclerview.widget.r1_2
import androidx.recyclerview.widget.s1_2
import androidx.viewpager.widget.ViewPager

import com.github.brivoro.emvnfccard.exception.CommunicationException
import com.github.brivoro.emvnfccard.parser.IProvider
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.play_billing.c2_2
import com.google.android.gms.internal.play_billing.j2_2
import com.google.android.gms.internal.play_billing.n2_2
import com.google.android.gms.internal.play_billing.z1
import com.google.android.material.internal.ViewUtils

import java.io.IOException
import java.io.PrintWriter
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holder with two object slots whose meaning depends on [TYPE].
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeHolder : androidx.core.widget.l_2, ActionMode.Callback, androidx.emoji2.text.s_2, CancellationSignal.OnCancelListener,
    Preference.OnPreferenceClickListener, a6.e, com.android.billingclient.api.q_2, OnApplyWindowInsetsListener, IProvider,
    h3.b_2 {

    /**
     * Role code fixed at construction. The same code can come from different constructors, for
     * example 5 from both the Animator and the Animation constructor, and 17 from every gradient
     * constructor.
     */
    @JvmField
    val TYPE: Int

    /**
     * Role-specific slot. It is public and mutable, so other code may fill it after construction;
     * a type 22 holder gets only second, and transceive and getAt then need an IsoDep placed here.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second role-specific slot, with the same public and mutable access as first.
     */
    @JvmField
    var second: Any? = null

    /**
     * Type 10 gets an o.j_2 keyed by view holder plus an o.e, used by the RecyclerView methods
     * below. Type 21 gets two Rects, type 22 a log list, and type 24 two weak maps. Any other
     * code, including unlisted ones, gets two SparseIntArrays.
     */
    constructor(type: Int) {
        TYPE = type
        when (type) {
            10 -> {
                first = o.j_2<Any?, Any?>()
                second = o.e<Any?>()
            }
            21 -> {
                first = Rect()
                second = Rect()
            }
            22 -> second = ArrayList<Any?>()
            24 -> {
                // Keys are held weakly, so an entry disappears once its key is no longer reachable
                // elsewhere. The synchronized wrapper gives the lock that notifyResultListeners
                // takes while copying each map.
                first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
        }
    }

    /**
     * Two stops: color1 at position 0 and color2 at position 1.
     */
    constructor(color1: Int, color2: Int) {
        TYPE = 17
        first = intArrayOf(color1, color2)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three stops, with color2 at the midpoint 0.5.
     */
    constructor(color1: Int, color2: Int, color3: Int) {
        TYPE = 17
        first = intArrayOf(color1, color2, color3)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Leaves both slots null for the caller to fill; the Boolean is not read.
     */
    constructor(type: Int, unused: Boolean) {
        TYPE = type
    }

    /**
     * The Animator goes in second and first stays null, which is the opposite of the Animation
     * constructor, where the object goes in first.
     */
    constructor(animator: Animator) {
        TYPE = 5
        first = null
        second = animator
    }

    /**
     * Builds the transport that reportBillingEvent and reportPurchaseEvent send through.
     * Construction succeeds even if setup fails, because any failure only sets the transport's h
     * flag and leaves its i unset.
     */
    constructor(context: Context, initParams: j2_2) {
        TYPE = 14
        val transport = v0_2()
        try {
            v1.o_2.b(context)
            val factory = v1.o_2.a().c(t1.a_2.e)
            val encoding = s1.b_2("proto")
            val transformer = h4.f_2(8)
            val supported = factory.h as Set<*>
            // The "proto" encoding must be in the factory's supported set; otherwise this throws,
            // and the catch below turns that into a failed transport.
            if (!supported.contains(encoding)) {
                throw IllegalArgumentException(
                    String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supported
                    )
                )
            }
            transport.i = j0.d_2(factory.i as v1.i_2, encoding, transformer, factory.j as v1.o_2)
        } catch (e: Throwable) {
            // Catching Throwable means no setup failure, including this IllegalArgumentException,
            // escapes the constructor.
            transport.h = true
        }
        second = transport
        first = initParams
    }

    constructor(animation: Animation) {
        TYPE = 5
        first = animation
        second = null
    }

    constructor(cardView: CardView) {
        TYPE = 27
        second = cardView
    }

    /**
     * Lifecycle dispatch methods iterate first. A copy-on-write list's iterator walks a snapshot,
     * so changes to the list during a dispatch do not raise ConcurrentModificationException.
     */
    constructor(fragmentManager: androidx.fragment.app.j0_2) {
        TYPE = 6
        first = CopyOnWriteArrayList<Any?>()
        second = fragmentManager
    }

    /**
     * Looks up the f1.a_2 instance in the store under a key derived from its class name. A new
     * instance is created and stored only when the lookup finds nothing or an object of another
     * type.
     */
    constructor(owner: androidx.lifecycle.r_2, store: n0_2) {
        TYPE = 18
        first = owner
        val defaultExtras = e1.a_2.b
        // canonicalName is null for local and anonymous classes, so such a class cannot form a
        // key.
        val canonicalName = f1.a_2::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        val viewModels = store.a
        var viewModel = viewModels[key] as androidx.lifecycle.l0_2?
        if (!f1.a_2::class.java.isInstance(viewModel)) {
            val extras: e1.b_2 = e1.c_2(defaultExtras)
            extras.a.put(m0_2.b, key)
            viewModel = try {
                f1.a_2()
            } catch (e: AbstractMethodError) {
                f1.a_2()
            }
            // put returns the entry it replaced; that old instance gets a() called on it, and the
            // new one is kept in second.
            val previous = viewModels.put(key, viewModel) as androidx.lifecycle.l0_2?
            previous?.a()
        }
        second = viewModel as f1.a_2
    }

    /**
     * Type 9 keeps one q1_2 as scratch. findViewWithinBounds and isViewVisibleY overwrite all of
     * its fields on each test, so it carries nothing from one call to the next.
     */
    constructor(callback: r1_2) {
        TYPE = 9
        first = callback
        val boundFlags = q1_2()
        boundFlags.a = 0
        second = boundFlags
    }

    /**
     * The Rect in first is reused as the running minimum in onApplyWindowInsets.
     */
    constructor(pager: ViewPager) {
        TYPE = 28
        second = pager
        first = Rect()
    }

    /**
     * The h4.f_2 argument is not read; second always holds the fixed string.
     */
    constructor(client: f3.b_2, unused: h4.f_2) {
        TYPE = 20
        second = "ClientTelemetry.API"
        first = client
    }

    /**
     * Generic form that stores both values as given.
     */
    constructor(firstValue: Any?, type: Int, secondValue: Any?) {
        TYPE = type
        first = firstValue
        second = secondValue
    }

    /**
     * Same as the generic form, but with the arguments in second-then-first order; the Boolean is
     * not read.
     */
    constructor(secondValue: Any?, firstValue: Any?, type: Int, unused: Boolean) {
        TYPE = type
        second = secondValue
        first = firstValue
    }

    /**
     * Size comes from colors, so positions needs at least that many entries or indexing throws.
     * Each element must be an Int or a Float, or the cast throws. For example, colors [red, blue]
     * with positions [0.0, 1.0] gives two stops.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        TYPE = 17
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i1 in 0 until size) {
            (first as IntArray)[i1] = colors[i1] as Int
            (second as FloatArray)[i1] = positions[i1] as Float
        }
    }

    companion object {
        @JvmStatic
        fun forOwner(owner: androidx.lifecycle.r_2): MultiTypeHolder {
            return MultiTypeHolder(owner, (owner as o0_2).d())
        }

        @JvmStatic
        fun countRows(count: Int, num: Int): Int {
            var column = 0
            var rows = 0
            for (i in 0 until count) {
                column++
                if (column == num) {
                    rows++
                    column = 0
                } else if (column > num) {
                    rows++
                    column = 1
                }
            }
            if (column + 1 > num) {
                rows++
            }
            return rows
        }
    }

    /**
     * When the manager has a parent in v, forwards the event to the holder reached through
     * parent.l().l with true, before walking this holder's own list in first.
     */
    fun dispatchDestroy(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchDestroy(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Prints the "Loaders:" header only when loaders.j is positive.
     */
    fun dump(prefix: String, writer: PrintWriter) {
        val loaders = (second as f1.a_2).c
        if (loaders.j > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            if (loaders.j > 0) {
                androidx.activity.g_2.s(loaders.i[0])
                writer.print(prefix)
                writer.print("  #")
                writer.print(loaders.h[0])
                writer.print(": ")
                throw NullPointerException()
            }
        }
    }

    /**
     * Visits indices from `from` toward `to`, excluding `to`, stepping by +1 or -1; from 0 to 3
     * visits 0, 1, 2, and from 3 to 0 visits 3, 2, 1. The first child passing the fitsBoxFlags
     * test is returned at once. Otherwise the last child passing the acceptableBorderFlags test is
     * returned, or null if none passes or from equals to. A flag value of 0 skips that test.
     */
    fun findViewWithinBounds(
        from: Int,
        to: Int,
        fitsBoxFlags: Int,
        acceptableBorderFlags: Int
    ): View? {
        val callback = first as r1_2
        val parentStart: Int = callback.c()
        val boxEnd: Int = callback.b()
        val next = if (to > from) 1 else -1
        var acceptableMatch: View? = null
        var i = from
        while (i != to) {
            val child = callback.a(i)
            val childStart: Int = callback.e(child)
            val childEnd: Int = callback.d(child)
            // Loads the parent's start and end and the child's start and end into the scratch
            // object; a then receives the mask to test before each a() call.
            val boundFlags = second as q1_2
            boundFlags.b = parentStart
            boundFlags.c = boxEnd
            boundFlags.d = childStart
            boundFlags.e = childEnd
            if (fitsBoxFlags != 0) {
                boundFlags.a = fitsBoxFlags
                if (boundFlags.a()) {
                    return child
                }
            }
            if (acceptableBorderFlags != 0) {
                boundFlags.a = acceptableBorderFlags
                if (boundFlags.a()) {
                    acceptableMatch = child
                }
            }
            i += next
        }
        return acceptableMatch
    }

    fun clearOldPositions() {
        (first as SparseIntArray).clear()
    }

    /**
     * Does the same bounds test as findViewWithinBounds for a single child, with a fixed mask and
     * no index walk.
     */
    fun isViewVisibleY(child: View): Boolean {
        val callback = first as r1_2
        val parentStart = callback.c()
        val parentEnd = callback.b()
        val childStart = callback.e(child)
        val childEnd = callback.d(child)
        val boundFlags = second as q1_2
        boundFlags.b = parentStart
        boundFlags.c = parentEnd
        boundFlags.d = childStart
        boundFlags.e = childEnd
        // Fixed combination of bound flags the child has to satisfy.
        boundFlags.a = 24579
        return boundFlags.a()
    }

    /**
     * Both outcomes are posted to the handler in second, so the callback runs on that handler's
     * thread. Result code 0 passes r.a; any other code passes the code itself.
     */
    fun postLoadResult(r: j0.g_2) {
        val code = r.b
        val handler = second as Handler
        val callback = first as a6.i_2
        if (code == 0) {
            handler.post(a0.f_2(callback, 6, r.a))
        } else {
            handler.post(androidx.emoji2.text.k_2(code, 3, callback))
        }
    }

    /**
     * flag must be 4 (pre-layout info, returned from b) or 8 (post-layout info, returned from c).
     * The bit is cleared before the info is returned. For example, a record with flags 12 popped
     * with 4 keeps flags 8 and stays mapped. A later pop with 8 leaves 0, so the record is
     * removed. A flag other than 4 or 8 throws only when it shares bits with the record; otherwise
     * the method returns null.
     */
    fun popViewInfo(viewHolder: RecyclerView.ViewHolder, flag: Int): RecyclerView.ItemAnimator.ItemHolderInfo? {
        val layoutHolderMap = first as o.j_2<Any?, Any?>
        val indexOfKey: Int = layoutHolderMap.e(viewHolder)
        if (indexOfKey < 0) {
            return null
        }
        val record = layoutHolderMap.j(indexOfKey) as s1_2?
        if (record != null) {
            val flags = record.a
            if ((flags and flag) != 0) {
                val remaining = flags and flag.inv()
                record.a = remaining
                val info: RecyclerView.ItemAnimator.ItemHolderInfo?
                if (flag == 4) {
                    info = record.b
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.c
                }

                // If no pre/post bits are present, we do not need to track this anymore.
                if ((remaining and 0xc) == 0) {
                    // Removes the entry by index and clears the record's fields before handing it
                    // to s1_2.d.c, so the record keeps no view holder or info objects.
                    layoutHolderMap.i(indexOfKey)
                    record.a = 0
                    record.b = null
                    record.c = null
                    s1_2.d.c(record)
                }
                return info
            }
        }
        return null
    }

    /**
     * Clears only bit 1. The record stays in the map even when its flags reach 0.
     */
    fun removeFromDisappearingList(viewHolder: RecyclerView.ViewHolder) {
        val record = (first as o.j_2<Any?, Any?>).getOrDefault(viewHolder, null) as s1_2?
        if (record == null) {
            return
        }
        record.a = record.a and 1.inv()
    }

    /**
     * Scans o.e from its end for the same holder instance and marks at most one slot with the
     * shared o.e.l marker, setting h instead of shifting entries. It then drops the holder's
     * record from first, clearing it as popViewInfo does.
     */
    fun removeViewInfo(viewHolder: RecyclerView.ViewHolder) {
        val oldChangedHolders = second as o.e<Any?>
        var i2 = oldChangedHolders.g() - 1
        while (i2 >= 0) {
            if (viewHolder !== oldChangedHolders.h(i2)) {
                i2--
                continue
            }
            val values = oldChangedHolders.j
            val deleted = o.e.l
            if (values[i2] !== deleted) {
                values[i2] = deleted
                oldChangedHolders.h = true
            }
            break
        }
        val info = (first as o.j_2<Any?, Any?>).remove(viewHolder) as s1_2?
        if (info != null) {
            info.a = 0
            info.b = null
            info.c = null
            s1_2.d.c(info)
        }
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = second as CardView
        // The shadow padding is added to the content padding, so content padding 8 with shadow 4
        // gives an inset of 12 on that side; CardView's public call applies it.
        cardView.setContentPadding(
            left + cardView.contentPaddingLeft,
            top + cardView.contentPaddingTop,
            right + cardView.contentPaddingRight,
            bottom + cardView.contentPaddingBottom
        )
    }

    /**
     * Each map is copied under its own lock, and the copies are iterated after the locks are
     * released, so callbacks run without holding a lock and map changes made during them do not
     * affect this pass. An entry is handled when all is true or its stored value is true.
     */
    fun notifyResultListeners(all: Boolean, status: Status) {
        val resultMap = first as Map<Any?, Boolean>
        val pendingResults = synchronized(resultMap) {
            HashMap(resultMap)
        }
        val taskMap = second as Map<h3.c_2, Boolean>
        val pendingTasks = synchronized(taskMap) {
            HashMap(taskMap)
        }
        for ((key, value) in pendingResults) {
            if (all || value) {
                androidx.activity.g_2.s(key)
                throw NullPointerException()
            }
        }
        for ((listener, value) in pendingTasks) {
            if (!all && !value) {
                continue
            }
            // Each selected task listener receives the given status wrapped in a k2.c_2.
            listener.a(k2.c_2(status))
        }
    }

    /**
     * A null event returns without sending anything. The message carries the init params from
     * first and then the event, and goes out through the transport in second. Any Throwable,
     * including a cast failure, is caught and the call simply returns.
     */
    fun reportBillingEvent(event: z1?) {
        if (event == null) {
            return
        }
        try {
            val builder = n2_2.q()
            val initParams = first as j2_2
            builder.c()
            n2_2.n(builder.i as n2_2, initParams)
            builder.c()
            n2_2.o(builder.i as n2_2, event)
            (second as v0_2).e(builder.a() as n2_2)
        } catch (t: Throwable) {
            Log.isLoggable("BillingLogger", Log.WARN)
        }
    }

    /**
     * Same path as reportBillingEvent, but the event is set through n2_2.p instead of n2_2.o.
     */
    fun reportPurchaseEvent(event: c2_2?) {
        if (event == null) {
            return
        }
        try {
            val builder = n2_2.q()
            val initParams = first as j2_2
            builder.c()
            n2_2.n(builder.i as n2_2, initParams)
            builder.c()
            n2_2.p(builder.i as n2_2, event)
            (second as v0_2).e(builder.a() as n2_2)
        } catch (t: Throwable) {
            Log.isLoggable("BillingLogger", Log.WARN)
        }
    }

    /**
     * Delegates to the ActionMode.Callback held in first.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(mode, item)
    }

    /**
     * Returns the span holder that e creates lazily, or null if e has not yet added a span.
     */
    override fun b(): Any? {
        return first as androidx.emoji2.text.e0_2?
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return (first as ActionMode.Callback).onCreateActionMode(mode, menu)
    }

    /**
     * Setting the count to Int.MAX_VALUE lets every child of the group show. Removing the
     * adapter's runnable before posting it keeps at most one copy queued.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        (first as PreferenceGroup).initialExpandedChildrenCount = Int.MAX_VALUE
        val adapter = second as androidx.preference.u_2
        val handler = adapter.h
        val runnable = adapter.i
        handler.removeCallbacks(runnable)
        handler.post(runnable)
        return true
    }

    /**
     * When bit 4 of b0.c is set, returns true without adding a span. Otherwise the text is wrapped
     * once, copied into a SpannableString when it is not already Spannable, and later calls add
     * spans to the same wrapper.
     */
    override fun e(
        charSequence: CharSequence,
        i: Int,
        i2: Int,
        b0: androidx.emoji2.text.b0_2
    ): Boolean {
        if ((b0.c and 4) > 0) {
            return true
        }
        if ((first as androidx.emoji2.text.e0_2?) == null) {
            first = androidx.emoji2.text.e0_2(
                if (charSequence is Spannable) charSequence else SpannableString(charSequence)
            )
        }
        val span = androidx.emoji2.text.c0_2(b0)
        (first as androidx.emoji2.text.e0_2).setSpan(span, i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Requests new insets for the delegate's H view before the wrapped callback prepares the
        // mode.
        val subDecor: ViewGroup = (second as androidx.appcompat.app.o0_2).H
        ViewCompat.requestApplyInsets(subDecor)
        return (first as ActionMode.Callback).onPrepareActionMode(mode, menu)
    }

    /**
     * second is expected to be another MultiTypeHolder whose second is a map, such as the
     * h3.c_2-keyed task map of a type 24 holder. Removing first there stops notifyResultListeners
     * from reaching it.
     */
    override fun g(result: h3.g_2) {
        ((second as MultiTypeHolder).second as MutableMap<Any?, Any?>).remove(first as h3.c_2)
    }

    /**
     * Uses the historical bytes, which are null for NfcB tags, and falls back to the higher-layer
     * response; returns null when the tag is not connected.
     */
    override fun getAt(): ByteArray? {
        val isoDep = first as IsoDep
        var historicalBytes: ByteArray?
        if (isoDep.isConnected) {
            historicalBytes = isoDep.historicalBytes
            if (historicalBytes == null) {
                historicalBytes = isoDep.hiLayerResponse
            }
        } else {
            historicalBytes = null
        }
        return historicalBytes
    }

    /**
     * Ends the Animator in first, which jumps it to its final state.
     */
    override fun onCancel() {
        (first as Animator).end()
        // The string is only built when verbose logging is on for that tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Objects.toString(second as t0_2?)
        }
    }

    /**
     * After the wrapped callback, drops the pending E callback when D is set. When C is set,
     * cancels any running F animation and starts an alpha fade to 0 on C, stored as the new F. It
     * then clears B, requests insets and calls J().
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        (first as ActionMode.Callback).onDestroyActionMode(mode)
        val delegate = second as androidx.appcompat.app.o0_2
        if (delegate.D != null) {
            delegate.s.decorView.removeCallbacks(delegate.E)
        }
        if (delegate.C != null) {
            delegate.F?.cancel()
            val animator: ViewPropertyAnimatorCompat = ViewCompat.animate(delegate.C)
            animator.alpha(0.0f)
            delegate.F = animator
            animator.setListener(androidx.appcompat.app.c0_2(2, this))
        }
        delegate.B = null
        val subDecor: ViewGroup = delegate.H
        ViewCompat.requestApplyInsets(subDecor)
        delegate.J()
    }

    /**
     * Passes the two views in first and second, either of which may be null, to the n_2 helper
     * together with the scroll view.
     */
    override fun j(scrollView: NestedScrollView) {
        androidx.appcompat.app.n_2.b(scrollView, first as View?, second as View?)
    }

    /**
     * Collects from the a6.e in first, wrapping the collector together with second so that each
     * value passes through the wrapper.
     */
    override suspend fun k(collector: a6.f_2) {
        (first as a6.e).k(
            androidx.slidingpanelayout.widget.c_2(collector, second as androidx.slidingpanelayout.widget.e)
        )
    }

    /**
     * Creates the record on first use, then stores the info in c and sets bit 8, so that
     * popViewInfo(holder, 8) later returns it. A second call replaces c.
     */
    fun addToPostLayout(viewHolder: RecyclerView.ViewHolder, info: RecyclerView.ItemAnimator.ItemHolderInfo?) {
        val layoutHolderMap = first as o.j_2<Any?, Any?>
        var record = layoutHolderMap.getOrDefault(viewHolder, null) as s1_2?
        if (record == null) {
            record = s1_2.a()
            layoutHolderMap.put(viewHolder, record)
        }
        record.c = info
        record.a = record.a or 8
    }

    /**
     * Same forwarding as dispatchDestroy, for the create event.
     */
    fun dispatchCreate(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchCreate(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the activity-created event.
     */
    fun dispatchActivityCreated(isForSpecificPage: Boolean) {
        val fragmentManager = second as androidx.fragment.app.j0_2
        val parent: androidx.fragment.app.t_2? = fragmentManager.v
        if (parent != null) {
            parent.l().l.dispatchActivityCreated(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the start event.
     */
    fun dispatchStart(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchStart(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the resume event.
     */
    fun dispatchResume(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchResume(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the pause event.
     */
    fun dispatchPause(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchPause(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the stop event.
     */
    fun dispatchStop(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchStop(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the destroy-view event.
     */
    fun dispatchDestroyView(isForSpecificPage: Boolean) {
        val fragmentManager = second as androidx.fragment.app.j0_2
        val parent: androidx.fragment.app.t_2? = fragmentManager.v
        if (parent != null) {
            parent.l().l.dispatchDestroyView(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the multi-window event.
     */
    fun dispatchMultiWindowMode(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchMultiWindowMode(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Type 18 prints the identity hash in hex plus the owner's text, type 26 prints the two bounds
     * in first and second, and every other type falls back to the default Object form.
     */
    override fun toString(): String {
        when (TYPE) {
            18 -> {
                val sb = StringBuilder(128)
                sb.append("LoaderManager{")
                sb.append(Integer.toHexString(System.identityHashCode(this)))
                sb.append(" in ")
                l0.e.a(sb, first as androidx.lifecycle.r_2?)
                return sb.append("}}").toString()
            }
            26 -> {
                return "Bounds{lower=" + (first as e0.c_2?) + " upper=" + (second as e0.c_2?) + "}"
            }
            else -> return super.toString()
        }
    }

    /**
     * The command is logged before sending and the response only after it arrives. A failed
     * exchange therefore leaves a command entry with no response, and the IOException comes back
     * as a CommunicationException carrying its message.
     */
    @Throws(CommunicationException::class)
    override fun transceive(command: ByteArray): ByteArray {
        val log = second as ArrayList<Any?>
        log.add(hex.HexUtils.toHexString(command, true))
        val response: ByteArray
        try {
            response = (first as IsoDep).transceive(command)
        } catch (e: IOException) {
            throw CommunicationException(e.message)
        }
        log.add(hex.HexUtils.toHexString(response, true))
        return response
    }

    /**
     * Type 16 copies the stored padding into a fresh object, so the listener can change it without
     * touching the padding kept in second. Every other type takes the pager path and needs a Rect
     * in first and a ViewPager in second.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (TYPE) {
            16 -> {
                val initialPadding = ViewUtils.RelativePadding(0, 0, 0, 0)
                val padding = second as ViewUtils.RelativePadding
                initialPadding.start = padding.start
                initialPadding.top = padding.top
                initialPadding.end = padding.end
                initialPadding.bottom = padding.bottom
                return (first as ViewUtils.OnApplyWindowInsetsListener).onApplyWindowInsets(view, insets, initialPadding)
            }
            else -> {
                // The pager handles the insets first, and children are visited only when the
                // insets are not yet consumed.
                var applied: WindowInsetsCompat = ViewCompat.onApplyWindowInsets(view, insets)
                if (!applied.isConsumed) {
                    val left = applied.systemWindowInsetLeft
                    val r = first as Rect
                    r.left = left
                    r.top = applied.systemWindowInsetTop
                    r.right = applied.systemWindowInsetRight
                    r.bottom = applied.systemWindowInsetBottom
                    val pager: ViewGroup = second as ViewPager
                    val childCount = pager.childCount
                    for (i1 in 0 until childCount) {
                        // Every child gets the same insets, and the smallest value per side is
                        // kept. For example, a top inset of 24 with children returning 0 and 24
                        // yields 0, so the pager reports 0 on top.
                        val childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i1), applied)
                        r.left = Math.min(childInsets.systemWindowInsetLeft, r.left)
                        r.top = Math.min(childInsets.systemWindowInsetTop, r.top)
                        r.right = Math.min(childInsets.systemWindowInsetRight, r.right)
                        r.bottom = Math.min(childInsets.systemWindowInsetBottom, r.bottom)
                    }
                    applied = applied.replaceSystemWindowInsets(
                        r.left,
                        r.top,
                        r.right,
                        r.bottom
                    )
                }
                return applied
            }
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the picture-in-picture event.
     */
    fun dispatchPictureInPictureMode(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchPictureInPictureMode(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the options-menu-closed event.
     */
    fun dispatchOptionsMenuClosed(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchOptionsMenuClosed(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the context-item event.
     */
    fun dispatchContextItemSelected(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchContextItemSelected(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the options-menu-opened event.
     */
    fun dispatchOptionsMenuOpened(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchOptionsMenuOpened(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }

    /**
     * Same forwarding as dispatchDestroy, for the configuration-change event.
     */
    fun dispatchConfigurationChanged(isForSpecificPage: Boolean) {
        val parent: androidx.fragment.app.t_2? = (second as androidx.fragment.app.j0_2).v
        if (parent != null) {
            parent.l().l.dispatchConfigurationChanged(true)
        }
        val it: Iterator<*> = (first as CopyOnWriteArrayList<*>).iterator()
        if (it.hasNext()) {
            androidx.activity.g_2.s(it.next())
            throw NullPointerException()
        }
    }
}
