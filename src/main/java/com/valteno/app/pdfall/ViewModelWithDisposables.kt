/*
 * Base ViewModel that owns a DisposableBag and calls its dispose in onCleared; subclasses can read
 * it but not replace it.
 */
package com.valteno.app.pdfall

import androidx.lifecycle.ViewModel

open class ViewModelWithDisposables : ViewModel() {
    var disposables: DisposableBag = DisposableBag()
        private set

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
