/*
 * Runs the vault trash screen. It watches the database for soft-deleted media and albums, copies
 * each into its own list in memory, and publishes one combined list through LiveData. Each
 * emission from either stream replaces its list and rebuilds the published list, with albums
 * first. Screens fill the shared selection map. Recovery sends the selected entries through the
 * DAO's restore calls in the background, while deletion removes the database rows and then the
 * files and thumbnails on disk.
 */
package com.valteno.app.pdfall.ui.activities.vault.fragments

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.valteno.app.pdfall.Album
import com.valteno.app.pdfall.BackgroundExecutor
import io.reactivex.rxjava3.functions.Consumer
import com.valteno.app.pdfall.FileItem2
import com.valteno.app.pdfall.IoScheduler
import com.valteno.app.pdfall.Logger2
import com.valteno.app.pdfall.VaultItem
import com.valteno.app.pdfall.VaultMediaDao
import com.valteno.app.pdfall.ViewModelWithDisposables
import com.valteno.app.pdfall.data.database.HistoryDataBase
import java.io.File
import javax.inject.Inject

class TrashViewModel @Inject constructor(
    private val vaultMediaDao: VaultMediaDao = HistoryDataBase.getDb().vaultMediaDao
) : ViewModelWithDisposables() {
    /**
     * Only the subscribers in init write these lists, and they run on the main thread.
     */
    private val files = mutableListOf<FileItem2>()
    private val albums = mutableListOf<Album>()
    private val itemsLiveData = MutableLiveData<List<VaultItem>>()
    /**
     * Handed out directly by getSelection, so callers add and remove entries in this map.
     */
    private val selection = mutableMapOf<String, VaultItem>()

    init {
        disposables.add(vaultMediaDao.getDeletedMedia()
            .subscribeOn(IoScheduler.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pics ->
                files.clear()
                // The list is replaced, not merged, so rows that have left the trash drop out here
                // too.
                files.addAll(pics.map { FileItem2.fromEntity(it) })
                refreshItems()
            }, DeletedFilesErrorLogger))

        disposables.add(vaultMediaDao.getDeletedAlbums()
            .subscribeOn(IoScheduler.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pics ->
                albums.clear()
                albums.addAll(pics.map { Album.fromEntity(it) })
                refreshItems()
            }, DeletedAlbumsErrorLogger))
    }

    fun recoverSelectedFiles() {
        // A snapshot is taken so the background loop never iterates a map the UI may still be
        // changing.
        val selection = selection.toMap()
        disposables.add(BackgroundExecutor.runInBackground {
            for (item in selection) {
                if (item.value.isAlbum) {
                    // An album's media are restored before the album row itself.
                    vaultMediaDao.restoreAlbumMedia(item.value.album.id)
                    vaultMediaDao.restoreAlbum(item.value.album.id)
                } else {
                    vaultMediaDao.restoreFile(item.value.file.id)
                }
            }
        })
    }

    private fun deleteItems(items: List<VaultItem>) {
        // Keyed by id, so a file reached twice is deleted from disk only once.
        val files = mutableMapOf<Long, FileItem2>()

        for (item in items) {
            if (item.isAlbum) {
                // The album's media are read while their rows still exist, so their paths are
                // known for the disk cleanup below.
                for (albumItem in vaultMediaDao.getMediaByAlbumId(item.album.id)) {
                    files[albumItem.id] = FileItem2.fromEntity(albumItem)
                }

                vaultMediaDao.deleteMediaByAlbum(item.album.id)
                vaultMediaDao.deleteAlbum(item.album.id)
            } else {
                files[item.file.id] = item.file

                vaultMediaDao.deleteFile(item.file.id)
            }
        }

        // All database rows are gone before any disk work starts. One exception here ends the
        // loop, and later files stay on disk.
        try {
            for (item in files) {
                val file = File(item.value.path)
                val thumbnailFile = File(item.value.thumbnailPath)

                if (file.exists()) {
                    file.delete()
                }

                if (thumbnailFile.exists()) {
                    thumbnailFile.delete()
                }
            }
        } catch (e: Exception) {
            Logger2.error(e)
        }
    }

    /**
     * Delete all items currently listed
     */
    fun deleteAll() {
        // Uses the last published list, so if nothing has been published yet, nothing is deleted.
        // This runs on the calling thread, as deleteSelected does.
        itemsLiveData.value?.run {
            this@TrashViewModel.deleteItems(this)
        }
    }

    /**
     * Delete all items in selection
     */
    fun deleteSelected() {
        // The selection is left as it is and is not cleared here.
        deleteItems(selection.values.toList())
    }

    fun getCurrentItems(): List<VaultItem> = itemsLiveData.value ?: listOf()

    fun getFileItems(): List<VaultItem> = files.map {
        VaultItem.fromFile(it)
    }

    fun getAlbumItems(): List<VaultItem> = albums.map {
        VaultItem.fromAlbum(it)
    }

    fun getSelection(): MutableMap<String, VaultItem> = selection

    fun getItemsLiveData(): MutableLiveData<List<VaultItem>> {
        return itemsLiveData
    }

    fun refreshItems() {
        // Albums come before files. For example, 2 albums and 3 files give 5 items, with the
        // albums at indexes 0 and 1.
        itemsLiveData.value = mutableListOf<VaultItem>().also {
            it.addAll(albums.map {
                VaultItem.fromAlbum(it)
            })
            it.addAll(files.map {
                VaultItem.fromFile(it)
            })
        }
    }

    /**
     * The handlers for both streams only log the error, so the lists keep their last contents.
     */
    private object DeletedFilesErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger2.error(t)
        }

    }

    private object DeletedAlbumsErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger2.error(t)
        }

    }
}
