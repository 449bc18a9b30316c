// Stand-in for RxAnimation's extension functions (com.mikhaellopez.rxanimation, RxJava 3): animate a view's scale,
// rotation, translationY or size, as a Completable on View or as a step of an Observable<View> chain (which passes the
// view on when the step ends). The project's own RxAnimation object (src/main/java) starts such chains.
package com.mikhaellopez.rxanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

private const val DEFAULT_DURATION = 300L

private fun Animator.complete(duration: Long?): Completable = Completable.create { emitter ->
    this.duration = duration ?: DEFAULT_DURATION
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            emitter.onComplete()
        }
    })
    start()
}

private fun View.animateTo(duration: Long?, vararg values: PropertyValuesHolder): Completable =
    Completable.defer { ObjectAnimator.ofPropertyValuesHolder(this, *values).complete(duration) }

fun View.scale(scale: Float, duration: Long? = null): Completable =
    animateTo(duration, PropertyValuesHolder.ofFloat(View.SCALE_X, scale), PropertyValuesHolder.ofFloat(View.SCALE_Y, scale))

fun View.rotation(rotation: Float, duration: Long? = null): Completable =
    animateTo(duration, PropertyValuesHolder.ofFloat(View.ROTATION, rotation))

fun View.translationY(translationY: Float, duration: Long? = null): Completable =
    animateTo(duration, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationY))

/** Resizes the view's layout to [width] x [height] dp. */
fun View.resize(width: Int, height: Int, duration: Long? = null): Completable = Completable.defer {
    val density = resources.displayMetrics.density
    val fromWidth = this.width
    val fromHeight = this.height
    val toWidth = (width * density).toInt()
    val toHeight = (height * density).toInt()
    ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener {
            val f = it.animatedFraction
            layoutParams = layoutParams.apply {
                this.width = (fromWidth + (toWidth - fromWidth) * f).toInt()
                this.height = (fromHeight + (toHeight - fromHeight) * f).toInt()
            }
        }
    }.complete(duration)
}

private fun Observable<View>.step(animation: (View) -> Completable): Observable<View> =
    concatMap { view -> animation(view).andThen(Observable.just(view)) }

fun Observable<View>.scale(scale: Float, duration: Long? = null): Observable<View> = step { it.scale(scale, duration) }

fun Observable<View>.rotation(rotation: Float, duration: Long? = null): Observable<View> =
    step { it.rotation(rotation, duration) }

fun Observable<View>.translationY(translationY: Float, duration: Long? = null): Observable<View> =
    step { it.translationY(translationY, duration) }

fun Observable<View>.resize(width: Int, height: Int, duration: Long? = null): Observable<View> =
    step { it.resize(width, height, duration) }
