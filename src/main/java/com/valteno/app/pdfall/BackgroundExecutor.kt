package com.valteno.app.pdfall

import android.util.Log
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs block once on RxJava's io scheduler; a failure is logged. Disposing drops a task that has
 * not started yet.
 */
fun runInBackground(block: () -> Any?): Disposable =
    Completable.fromAction { block() }
        .subscribeOn(Schedulers.io())
        .subscribe({}, { Log.e("BackgroundExecutor", "background task failed", it) })

fun DisposableBag.addDisposable(disposable: Disposable) = add(disposable)

/**
 * Background tasks whose subscriptions go into a view model's DisposableBag.
 */
object BackgroundExecutor {
    fun add(bag: DisposableBag, disposable: Disposable) = bag.add(disposable)

    fun addDisposable(bag: DisposableBag, disposable: Disposable) = bag.add(disposable)

    fun runAsync(block: () -> Unit): Disposable = runInBackground(block)

    fun runInBackground(block: () -> Unit): Disposable = com.valteno.app.pdfall.runInBackground(block)

    fun execute(block: () -> Unit): Disposable = runInBackground(block)
}
