/*
 * Helpers for composing RxJava Completables. They wrap a view as a one-item Observable, merge
 * completables to run together, or chain them in order through recursive andThen.
 */
package com.mikhaellopez.rxanimation

import android.view.View
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

object RxAnimation {

  fun from(view: View): Observable<View> {
    return Observable.just(view)
  }

  fun together(vararg completables: Completable): Completable {
    return Completable.mergeArray(*completables)
  }

  fun sequentially(vararg completables: Completable): Completable {
    // Throws NoSuchElementException if called with no arguments.
    val first = completables.first()
    return if (completables.size > 1) {
      // For (a, b, c), the rest (b, c) gives a.andThen(b.andThen(c)).
      MutableList(completables.size) { index -> completables[index] }
          .apply { removeAt(0) }
          .toTypedArray()
          .let { first.andThen(sequentially(*it)) }
    } else {
      first
    }
  }
}
