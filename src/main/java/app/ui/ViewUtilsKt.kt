/*
 * Top-level helpers for the UI layer: a cost lookahead that picks one of six modes for the rest of
 * a text, window system-bar styling by API level, Glide image loading and data-binding setters,
 * and small helpers for collections, arithmetic, lazy values and compiler descriptors. The
 * lookahead is the only multi-step flow: findBreakOpportunity adds a per-character cost to each
 * mode using the character predicates below, and calls computeLineCosts to round those costs and
 * find which modes tie for cheapest. Among the bar helpers, setWhiteStatusBar ends by calling
 * setSystemBarsColor, and resetSystemBarsStyle calls setSystemBarsStyle with DARK for both bars.
 * The other functions stand alone and share no state.
 */
@file:JvmName("ViewUtilsKt")

package app.ui

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import app.click.DateFormatter
import app.click.StatusBarStyle
import com.belvelia.gongbizb2c.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.File
import java.util.Calendar
import java.util.Collections
import kotlin.math.ceil
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import org.apache.commons.lang3.time.FastDateFormat

/**
 * Builds a new ArrayList each call, keeping the argument order and dropping only null elements.
 */
fun <T> listOfNotNull(vararg elements: T): List<T> {
    val list = ArrayList<T>()
    for (element in elements) if (element != null) list.add(element)
    return list
}

// Estimates which of six encoding modes is cheapest for the text from offset on; boost is the current mode.
fun findBreakOpportunity(text: CharSequence, offset: Int, boost: Int): Int {
    // With nothing left to read, the current mode is returned unchanged.
    if (offset >= text.length) return boost
    val lineCosts = FloatArray(6)
    // Starting costs favour the current mode. From boost 0, mode 0 starts at 0, modes 1 to 4 at 1
    // and mode 5 at 1.25. From any other boost, every mode starts one higher and then the boost
    // mode is reset to 0.
    if (boost == 0) {
        lineCosts[0] = 0f
        lineCosts[1] = 1f
        lineCosts[2] = 1f
        lineCosts[3] = 1f
        lineCosts[4] = 1f
        lineCosts[5] = 1.25f
    } else {
        lineCosts[0] = 1f
        lineCosts[1] = 2f
        lineCosts[2] = 2f
        lineCosts[3] = 2f
        lineCosts[4] = 2f
        lineCosts[5] = 2.25f
        lineCosts[boost] = 0f
    }
    var breakIndex = 0
    while (offset + breakIndex != text.length) {
        val endLine = text[offset + breakIndex]
        breakIndex++
        if (isDigitChar(endLine)) {
            lineCosts[0] += 0.5f
        } else if (isLatin1Extended(endLine)) {
            lineCosts[0] = ceil(lineCosts[0].toDouble()).toFloat()
            lineCosts[0] += 2f
        } else {
            lineCosts[0] = ceil(lineCosts[0].toDouble()).toFloat()
            lineCosts[0] += 1f
        }
        lineCosts[1] += if (endLine == ' ' || endLine in '0'..'9' || endLine in 'A'..'Z') 0.6666667f else {
            if (isLatin1Extended(endLine)) 2.6666667f else 1.3333334f
        }
        lineCosts[2] += if (endLine == ' ' || endLine in '0'..'9' || endLine in 'a'..'z') 0.6666667f else {
            if (isLatin1Extended(endLine)) 2.6666667f else 1.3333334f
        }
        lineCosts[3] += if (isWordChar(endLine)) 0.6666667f else if (isLatin1Extended(endLine)) 4.3333335f else 3.3333333f
        lineCosts[4] += if (endLine in ' '..'^') 0.75f else if (isLatin1Extended(endLine)) 4.25f else 3.25f
        lineCosts[5] += 1f
        // A decision can be returned only after at least four characters. For example, four digits
        // from boost 0 give mode 0 a cost of 2, mode 1 a cost of 1 + 4 × 0.6666667 rounded up to
        // 4, and mode 5 a cost of 5.25 rounded up to 6, so 0 is returned.
        if (breakIndex >= 4) {
            val lineCostsTemp = IntArray(6)
            val mins = ByteArray(6)
            computeLineCosts(lineCosts, lineCostsTemp, Int.MAX_VALUE, mins)
            var beginTextLength = 0
            for (i in 0 until 6) beginTextLength += mins[i]
            if (lineCostsTemp[0] < lineCostsTemp[5] && lineCostsTemp[0] < lineCostsTemp[1] && lineCostsTemp[0] < lineCostsTemp[2] && lineCostsTemp[0] < lineCostsTemp[3] && lineCostsTemp[0] < lineCostsTemp[4]) return 0
            // Mode 5 is chosen when it is strictly cheaper than mode 0, or when none of modes 1 to
            // 4 is among the rounded minima.
            if (lineCostsTemp[5] < lineCostsTemp[0] || mins[1] + mins[2] + mins[3] + mins[4] == 0) return 5
            // beginTextLength counts how many modes share the minimum, so these checks fire only
            // when a single mode is cheapest.
            if (beginTextLength == 1 && mins[4] > 0) return 4
            if (beginTextLength == 1 && mins[2] > 0) return 2
            if (beginTextLength == 1 && mins[3] > 0) return 3
            // Mode 1 wins only if it beats modes 0, 2, 4 and 5 by more than one unit. An exact tie
            // with mode 3 is then settled by looking further ahead.
            if (lineCostsTemp[1] + 1 < lineCostsTemp[0] && lineCostsTemp[1] + 1 < lineCostsTemp[5] && lineCostsTemp[1] + 1 < lineCostsTemp[4] && lineCostsTemp[1] + 1 < lineCostsTemp[2]) {
                if (lineCostsTemp[1] < lineCostsTemp[3]) return 1
                if (lineCostsTemp[1] == lineCostsTemp[3]) {
                    // The scan starts one position after the next unread character. It returns 3
                    // if a character from isMandatoryBreak appears before any non-word character;
                    // otherwise mode 1 is kept.
                    var i = offset + breakIndex + 1
                    while (i < text.length) {
                        val nextChar = text[i]
                        if (isMandatoryBreak(nextChar)) return 3
                        if (!isWordChar(nextChar)) break
                        i++
                    }
                    return 1
                }
            }
            // No mode is clearly ahead yet, so another character is read.
            continue
        }
    }
    // The text ended before an early decision. A tie that includes mode 0 resolves to 0, then a
    // single cheapest mode 5, 4, 2 or 3 is taken, and anything else falls back to 1.
    val lineCostsTemp = IntArray(6)
    val mins = ByteArray(6)
    val minCost = computeLineCosts(lineCosts, lineCostsTemp, Int.MAX_VALUE, mins)
    var beginTextLength = 0
    for (i in 0 until 6) beginTextLength += mins[i]
    return when {
        lineCostsTemp[0] == minCost -> 0
        beginTextLength == 1 && mins[5] > 0 -> 5
        beginTextLength == 1 && mins[4] > 0 -> 4
        beginTextLength == 1 && mins[2] > 0 -> 2
        beginTextLength == 1 && mins[3] > 0 -> 3
        else -> 1
    }
}

// Rounds the costs up into lineCostsTemp, marks every minimum in mins and returns the minimum.
fun computeLineCosts(lineCosts: FloatArray, lineCostsTemp: IntArray, min: Int, mins: ByteArray): Int {
    // Callers pass Int.MAX_VALUE so that the first rounded cost always becomes the minimum. For
    // example, rounded costs 2, 2, 1, 1, 3, 4 return 1 with mins set to 0, 0, 1, 1, 0, 0.
    var min = min
    mins.fill(0)
    for (i in 0 until 6) {
        lineCostsTemp[i] = ceil(lineCosts[i].toDouble()).toInt()
        if (min > lineCostsTemp[i]) {
            // A strictly lower cost clears the ties marked so far before it is marked itself.
            mins.fill(0)
            min = lineCostsTemp[i]
        }
        if (min == lineCostsTemp[i]) mins[i]++
    }
    return min
}

/**
 * The code is left-padded to four hex digits, so 'é' (code 0xe9) reports as 0x00e9. A Char never
 * needs more than four digits.
 */
fun throwIllegalCharacter(c: Char) {
    val hex = Integer.toHexString(c.code)
    val paddedHex = "0000".substring(0, 4 - hex.length) + hex
    throw IllegalArgumentException("Illegal character: $c (0x$paddedHex)")
}

fun isDigitChar(c: Char): Boolean {
    return c in '0'..'9'
}

fun isLatin1Extended(c: Char): Boolean {
    return c in '\u0080'..'\u00ff'
}

fun isWordChar(c: Char): Boolean {
    // Word characters are space, digits, uppercase ASCII letters and the three characters accepted
    // by isMandatoryBreak.
    return isMandatoryBreak(c) || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
}

fun isMandatoryBreak(c: Char): Boolean {
    // True only for '\r', '*' and '>'.
    if (c != '\r' && c != '*') return c == '>'
    return true
}

/**
 * Inside with(window), this refers to the window.
 */
fun setSystemBarsColor(window: Window): Unit = with(window) {
    // On API 30 and above, both light-appearance bits are set through the insets controller.
    // Nothing happens if the controller is null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val insetsController = this.insetsController
        if (insetsController != null) {
            insetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
            insetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // This assignment replaces every other systemUiVisibility flag with just these two.
        this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    } else {
        // Below API 26 the light flags are not used, so both bars are painted black instead.
        val color = ContextCompat.getColor(this.context, R.color.black)
        this.statusBarColor = color
        this.navigationBarColor = color
    }
}

fun setSystemBarsStyle(fragment: Fragment, statusBarStyle: StatusBarStyle, navigationBarStyle: StatusBarStyle) {
    fragment.activity?.window?.apply {
        // For each bar, LIGHT clears its APPEARANCE_LIGHT bit and DARK sets it. The mask limits
        // each call to that one bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsController?.apply {
                setSystemBarsAppearance(
                    if (statusBarStyle == StatusBarStyle.LIGHT) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
                setSystemBarsAppearance(
                    if (navigationBarStyle == StatusBarStyle.LIGHT) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Between API 26 and 29 each flag is ORed in or masked out, so other
            // systemUiVisibility flags are kept. The equality check skips the write when the bit
            // is already in the wanted state.
            if (statusBarStyle == StatusBarStyle.DARK) {
                decorView.apply {
                    this.systemUiVisibility = if (systemUiVisibility == systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                        systemUiVisibility
                    } else {
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }
            if (navigationBarStyle == StatusBarStyle.DARK) {
                decorView.apply {
                    this.systemUiVisibility = if (systemUiVisibility == systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) {
                        systemUiVisibility
                    } else {
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                }
            }
            if (statusBarStyle == StatusBarStyle.LIGHT) {
                decorView.apply {
                    this.systemUiVisibility =
                        if (systemUiVisibility == systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()) {
                            systemUiVisibility
                        } else {
                            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                        }
                }
            }
            if (navigationBarStyle == StatusBarStyle.LIGHT) {
                decorView.apply {
                    this.systemUiVisibility = if (systemUiVisibility == systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()) {
                        systemUiVisibility
                    } else {
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    }
                }
            }
        } else {
            // Below API 26 the styles are ignored and both bars are painted black.
            val color = ContextCompat.getColor(this.context, R.color.black)
            statusBarColor = color
            navigationBarColor = color
        }
    }
}

/**
 * Passes DARK for both bars, which sets both light-appearance bits.
 */
fun resetSystemBarsStyle(fragment: Fragment) = setSystemBarsStyle(fragment, StatusBarStyle.DARK, StatusBarStyle.DARK)

fun Fragment.setWhiteStatusBar() {
    activity?.window?.apply {
        // Order matters here: setSystemBarsColor runs last, and below API 26 it repaints both bars
        // black over the white set here.
        val color = ContextCompat.getColor(requireContext(), R.color.white)
        statusBarColor = color
        navigationBarColor = color
        decorView.setBackgroundColor(color)
        setSystemBarsColor(this)
    }
}

fun Fragment.createImageFile(prefix: String? = null, suffix: Int = 0): File {
    // Only the Images folder is created; mkdir makes a single level under filesDir.
    val imageStorage = requireContext().filesDir.toString() + "/Images"
    val storageDir = File(imageStorage)
    if (!storageDir.exists()) storageDir.mkdir()
    // The name is built only from a timestamp to the second. A second call within the same second
    // gives the same path, createNewFile leaves the existing file in place, and the same File is
    // returned.
    return File(
        storageDir.absolutePath,
        "IMG_" + FastDateFormat.getInstance("yyyyMMdd_HHmmss", DateFormatter.locale).format(Calendar.getInstance().time)
            .toString() + ".jpg"
    )
        .also {
            it.createNewFile()
        }
}

/**
 * Returns -1 for an empty list.
 */
fun <T> List<T>.lastIndex() = this.size - 1

fun loadImage(view: ImageView, url: String?) {
    // Clipping to the outline lets a shaped background, such as rounded corners, crop the image.
    view.clipToOutline = true
    Glide.with(view)
        .load(url)
        .sizeMultiplier(0.5f)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade(100))
        .error(R.drawable.ic_thumbnail_none)
        .into(view)
}

fun loadThumbnail(view: ImageView, uri: String) {
    view.clipToOutline = true
    Glide.with(view)
        .load(uri)
        .override(200, 200)
        .sizeMultiplier(0.5f)
        .transform(CenterCrop())
        .transition(DrawableTransitionOptions.withCrossFade(100))
        .error(R.drawable.ic_thumbnail_none)
        .into(view)
}

fun FqName.childFqName(name: String): FqName = child(Name.identifier(name))

fun FqNameUnsafe.childSafeFqName(name: String): FqName = child(Name.identifier(name)).toSafe()

fun copyValueParameters(
    newValueParametersTypes: Collection<KotlinType>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    newOwner: CallableDescriptor,
): List<ValueParameterDescriptor> {
    // Parameters are paired by position, so both collections must have the same size.
    assert(newValueParametersTypes.size == oldValueParameters.size)

    // Each new parameter keeps the old one's index, name, annotations and modifiers but takes its
    // projected type. A vararg element type is recomputed from that projected type through the new
    // owner's module built-ins.
    return newValueParametersTypes.zip(oldValueParameters).map { (projectedType, oldParameter) ->
        ValueParameterDescriptorImpl(
            newOwner,
            null,
            oldParameter.index,
            oldParameter.annotations,
            oldParameter.name,
            projectedType,
            oldParameter.declaresDefaultValue(),
            oldParameter.isCrossinline,
            oldParameter.isNoinline,
            if (oldParameter.varargElementType != null) DescriptorUtilsKt.getModule(newOwner).builtIns.getArrayElementType(projectedType) else null,
            oldParameter.source,
        )
    }
}

// Walks up the non-Any superclasses until one exposes a LazyJavaStaticClassScope.
fun ClassDescriptor.findSourceSuperclass(): LazyJavaStaticClassScope? {
    // Only the first supertype that is a class or enum class is followed, so interfaces are
    // skipped. If there is none, null is returned.
    var superClassDescriptor: ClassDescriptor? = null
    for (supertype in defaultType.constructor.supertypes) {
        if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
        val classifier = supertype.constructor.declarationDescriptor
        if (DescriptorUtils.isClassOrEnumClass(classifier)) {
            superClassDescriptor = classifier as ClassDescriptor
            break
        }
    }
    if (superClassDescriptor == null) return null

    // When this superclass has no LazyJavaStaticClassScope, the search moves one level further up.
    return superClassDescriptor.staticScope as? LazyJavaStaticClassScope
        ?: superClassDescriptor.findSourceSuperclass()
}

fun TextView.setFormattedDate(date: String, time: String) {
    // Passes the date with the yyyy-MM-dd input pattern and the yyyy년 MM월 dd일 output pattern to
    // DateFormatter.format, then appends the time after a single space.
    text =
        "${DateFormatter.format(date, "yyyy-MM-dd", "yyyy년 MM월 dd일")} $time"
}

@BindingAdapter("product_list")
fun TextView.setProductList(products: List<String>?) {
    // A null list gives empty text, and each product goes on its own line.
    text = products.orEmpty().joinToString("\n")
}

@BindingAdapter("time")
fun TextView.setFormattedTime(time: String?) {
    // Passes the input pattern HH:mm and the output pattern a h:mm to DateFormatter.format.
    text = DateFormatter.format(time, "HH:mm", "a h:mm")
}

fun <T : Any> requireNotNullOfType(value: T?, marker: Class<T>) {
    // Only the class name is used, in the exception message that names the missing value.
    if (value == null) throw IllegalStateException("${marker.canonicalName} must be set")
}

/**
 * Identical references, including two nulls, compare as 0, and a null sorts before any non-null
 * value.
 */
fun <T: Comparable<*>> compareNullable(a: T?, b: T?) =
    if (a === b) 0
    else if (a == null) -1
    else if (b == null) 1
    else (a as Comparable<Any>).compareTo(b)

/**
 * If min is greater than max, the result is always min. For example, clampInt(5, 10, 0) returns
 * 10.
 */
fun clampInt(value: Int, min: Int, max: Int) = Math.max(min, Math.min(max, value))

fun clampDouble(value: Double, min: Double, max: Double): Double = Math.max(min, Math.min(max, value))

/**
 * If min equals max, min is returned directly, since a zero length would make the modulo produce
 * NaN.
 */
fun wrapToRange(d: Double, min: Double, max: Double): Double {
    if (min == max) {
        return min
    } else {
        val len = max - min
        // Adding len before the second modulo handles inputs below min. With min 0 and max 360, an
        // input of -10 gives (-10 + 360) % 360 = 350, and 370 gives 10.
        return ((d - min) % len + len) % len + min
    }
}

fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // The last element is end moved back to the nearest value reachable from start in whole steps.
    // For start 0, end 10 and step 3, floorMod(10, 3) - floorMod(0, 3) = 1, so the result is 9. An
    // empty range (start at or past end) returns end.
    step > 0 -> if (start >= end) end else end - floorMod(floorMod(end, step) - floorMod(start, step), step)
    step < 0 -> if (start <= end) end else end + floorMod(floorMod(start, -step) - floorMod(end, -step), -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * Gives a result in 0 until y for positive y. For example, floorMod(-7, 3) turns -1 into 2. Every
 * call here passes a positive divisor.
 */
fun floorMod(x: Int, y: Int): Int {
    val mod = x % y
    return if (mod < 0) mod + y else mod
}

fun <T> arrayIterator(array: Array<T>): Iterator<T> = array.iterator()

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <T> lazyDefault(initializer: () -> T): kotlin.Lazy<T> = SynchronizedLazyImpl(initializer)

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <T> createLazyByMode(
    mode: LazyThreadSafetyMode,
    initializer: () -> T,
): kotlin.Lazy<T> = when (mode) {
    LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
    LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
    LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
}

/**
 * Lists of size 0 or 1 are replaced by the shared empty list or an immutable single-element list.
 * Longer lists are returned as they are.
 */
fun <T> simplifyList(list: List<T>): List<T> =
    when (list.size) {
        0 -> emptyList()
        1 -> listOfSingle(list[0])
        else -> list
    }

fun <T> listOfSingle(element: T): List<T> = Collections.singletonList(element)

fun <T> listOfNullable(element: T?): List<T> =
    if (element != null) listOfSingle(element)
    else emptyList()

/**
 * A non-empty vararg array is wrapped by asList without copying, so the list reads from that
 * array.
 */
fun <T> listOfOrEmpty(vararg elements: T): List<T> =
    if (elements.size > 0) elements.asList()
    else emptyList()
