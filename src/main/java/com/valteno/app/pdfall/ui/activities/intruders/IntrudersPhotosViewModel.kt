/*
 * Holds the intruder photo records shown on one screen, loading them once at construction and
 * letting single records be removed. Loading runs the DAO query on the IO scheduler and writes
 * each result into the LiveData on the main thread. Deleting removes the image file, queues the
 * database delete in the background, then filters the in-memory list at once, so the screen
 * updates without waiting for a new query. Both background jobs are added to the inherited
 * disposables container.
 */
package com.valteno.app.pdfall.ui.activities.intruders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.BackgroundExecutor
import com.valteno.app.pdfall.IntruderDao
import com.valteno.app.pdfall.Logger2
import com.valteno.app.pdfall.ViewModelWithDisposables
import com.valteno.app.pdfall.data.database.HistoryDataBase
import com.valteno.app.pdfall.data.database.intruder.IntruderEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.valteno.app.pdfall.ui.activities.vault.utils.FileManager
import java.io.File
import javax.inject.Inject

class IntrudersPhotosViewModel @Inject constructor(
    private val appContext: Context,
    private val fileManager: FileManager = FileManager(appContext),
    private val intruderDao: IntruderDao = HistoryDataBase.getDb().intruderDao,
    val appPreferences: AppSettings = AppSettings.getInstance()
) : ViewModelWithDisposables() {

    private val _photos = MutableLiveData<List<IntruderEntity>>()
    val photos: LiveData<List<IntruderEntity>> = _photos

    init {
        // Starting the load here means observers of photos get data without having to call
        // anything first.
        loadIntruderPhotos()
    }

    fun deleteIntruderPhoto(item: IntruderEntity) {
        val f = File(item.fileImage);
        if (f.exists()) {
            try {
                f.delete()
            } catch (ex: Exception) {
                Logger2.error(ex)
            }
        }

        BackgroundExecutor.add(
            disposables,
            BackgroundExecutor.execute {
                intruderDao.deleteById(item.logId)
            })

        // Every entry whose logId matches is dropped; if no list was loaded yet, the result is an
        // empty list.
        val new = _photos.value?.filterIndexed { _, itemInList -> itemInList.logId != item.logId }
            ?: listOf()
        _photos.value = new
    }

    fun isIntruderEnabled(): Boolean {
        return appPreferences.isIntruderEnabled()
    }

    fun loadIntruderPhotos() {
        BackgroundExecutor.add(
            disposables,
            intruderDao.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _photos.value = it
                    },
                    { error -> Logger2.error(error) }
                )
        )
    }
}
