package com.galrovio.canboss.utils

import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.IdRes
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrovio.canboss.CanBossAppContext
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 应用级的小工具函数（Java 中为 AllUtilsKt）
 */

/** The application instance. */
fun appContext(): CanBossAppContext = CanBossAppContext.getInstance()

fun res2Color(@ColorRes id: Int): Int = ContextCompat.getColor(appContext(), id)

fun res2Drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext(), id)

fun res2String(@StringRes id: Int): String = appContext().getString(id)

/** Inflates [layoutId] with the parent's context, like LayoutInflater.inflate(layoutId, parent, attachToRoot). */
fun inflate(@LayoutRes layoutId: Int, parent: ViewGroup, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, attachToRoot)

/** Inflates [layoutId] into this parent's context: container.inflate(R.layout.x) */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/** Today as yyyy-MM-dd. */
fun getCurrentData(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

/**
 * Adds [fragment] to [containerId] and hides the fragments already shown there, so the new one is the
 * only visible page; the hidden ones keep their state.
 */
fun addFragment(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int) {
    val manager = activity.supportFragmentManager
    val transaction = manager.beginTransaction()
    manager.fragments
            .filter { it != null && it.isAdded && it.id == containerId && it !== fragment }
            .forEach { transaction.hide(it) }
    transaction.add(containerId, fragment).commit()
}

/**
 * A quantity for display: at most two decimals, trailing zeros dropped, no grouping, so the text parses
 * back with toDouble(). E.g. 2.50 -> "2.5", 3.0 -> "3", 1.236 -> "1.24".
 */
fun Double.mapShow(): String {
    val value = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros()
    return if (value.signum() == 0) "0" else value.toPlainString()
}

@JvmName("mapShowValue")
fun mapShow(value: Double): String = value.mapShow()

private val NUMBER = Regex("\\d+(\\.\\d+)?")

/** The first number in the text (digits with an optional decimal part), or "" if none: "土豆2.5斤" -> "2.5". */
fun String.getNumbers(): String = NUMBER.find(this)?.value ?: ""

/** The text with its numbers taken out, trimmed: "土豆2.5斤" -> "土豆斤", "土豆5" -> "土豆". */
fun String.splitNotNumber(): String = replace(NUMBER, "").trim()
