/*
 * Keeps the vault's album list and current media list as LiveData, and writes vault changes
 * through VaultMediaDao. The album stream is subscribed once at construction and shaped by
 * DefaultAlbumsConsumer, which puts a default album first. Media are subscribed per album through
 * loadMediaItems, and each call replaces the previous subscription. Album creation and media
 * inserts, deletes, moves and trashing each run in runInBackground. Every subscription or task
 * goes into the inherited disposables, and creating an album also posts its id to selectedAlbumId.
 */
package com.valteno.app.pdfall.ui.activities.vault.fragments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.valteno.app.pdfall.AddFileToVaultResult
import com.valteno.app.pdfall.AlbumEntity
import com.valteno.app.pdfall.AlbumItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import com.valteno.app.pdfall.FileItem2
import io.reactivex.rxjava3.schedulers.Schedulers
import com.valteno.app.pdfall.Logger2
import com.valteno.app.pdfall.MediaEntity
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.Album
import com.valteno.app.pdfall.VaultMediaDao
import com.valteno.app.pdfall.ViewModelWithDisposables
import com.valteno.app.pdfall.addDisposable
import com.valteno.app.pdfall.runInBackground
import com.valteno.app.pdfall.data.database.HistoryDataBase

import java.util.Date

import javax.inject.Inject

class MediaViewModel @Inject constructor(
    context: Context,
    private val vaultMediaDao: VaultMediaDao = HistoryDataBase.getDb().vaultMediaDao
) : ViewModelWithDisposables() {

    /**
     * Holds the mapped media of whichever query loadMediaItems last started, and has no value
     * until that method is first called.
     */
    val mediaItems = MutableLiveData<List<FileItem2>>()
    /**
     * Starts as an empty list, so observers get a list before the album query first emits.
     */
    val albums = MutableLiveData<List<AlbumItem>>(listOf())

    /**
     * Starts at -1, and createAlbum posts the id of each new album here.
     */
    val selectedAlbumId = MutableLiveData<Long>(-1L)

    /**
     * Kept so that the next loadMediaItems call can dispose of the subscription that currently
     * feeds mediaItems.
     */
    private var mediaDisposable: Disposable? = null

    init {
        disposables.addDisposable(
            vaultMediaDao.getVaultAlbums()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DefaultAlbumsConsumer(context, this), ErrorLogConsumer)
        )
    }

    fun createAlbum(name: String) {
        disposables.addDisposable(
            runInBackground {
                // The value that insertAlbum returns goes to selectedAlbumId through postValue,
                // which may be called from any thread.
                vaultMediaDao.insertAlbum(AlbumEntity(name = name)).also {
                    selectedAlbumId.postValue(it)
                }
            }
        )
    }


    fun deleteFileEntityInDB(fileItem: FileItem2) {
        disposables.addDisposable(
            runInBackground {
                vaultMediaDao.deleteMedia(fileItem.id)
            }
        )
    }

    fun insertVaultFileDB(result: AddFileToVaultResult, albumId: Long) {
        disposables.addDisposable(
            runInBackground {
                vaultMediaDao.insertMedia(
                    MediaEntity(
                        path = result.originalPath,
                        fileName = result.fileName,
                        size = result.fileSize,
                        copiedPath = result.copiedPath,
                        previewPath = result.previewPath,
                        type = if (result.isVideo) "video" else "image",
                        duration = result.duration,
                        albumId = albumId,
                    )
                )
            }
        )
    }

    fun moveFilesToAlbum(listSelectedIds: List<Long>, selectedAlbumId: Long) {
        disposables.addDisposable(
            runInBackground {
                vaultMediaDao.moveToAlbum(listSelectedIds, selectedAlbumId)
            }
        )
    }

    fun moveFilesToTrash(listSelectedIds: List<Long>) {
        disposables.addDisposable(
            runInBackground {
                // Date() stamps the items with the time of this call.
                vaultMediaDao.moveToTrash(listSelectedIds, Date())
            }
        )
    }

    // Publishes the stored albums, preceded by the default album, as album items.
    private class DefaultAlbumsConsumer(
        private val context: Context,
        private val model: MediaViewModel
    ) : Consumer<List<AlbumEntity>> {
        /**
         * Runs on the main thread, because the album stream is observed on
         * AndroidSchedulers.mainThread().
         */
        override fun accept(o: List<AlbumEntity>) {
            buildAlbumList(o)

        }

        private fun buildAlbumList(list: List<AlbumEntity>) {
            val albumList = mutableListOf<Album>()
            // The default album is added first with id 0 and a name from resources. With two
            // stored albums the list then holds three items, and the default one is at index 0.
            albumList.add(
                Album(
                    0,
                    context.getString(R.string.vault_default_album_name)
                )
            )
            albumList.addAll(list.map {
                Album.fromEntity(it)
            })
            // postValue is used even on the main thread, so the new list reaches observers on a
            // later main-thread pass rather than at once.
            model.albums.postValue(
                albumList.map {
                    AlbumItem(
                        it.id,
                        it.name
                    )
                }
            )
        }
    }

    /**
     * Logs any error from the album stream, and albums then keeps its last value.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(o: Throwable) {
            Logger2.error(o)
        }
    }

    fun loadMediaItems(album: Album?) {
        // Disposing of the previous query first stops an earlier album's stream from overwriting
        // mediaItems after a switch, for example from album 3 to all media.
        mediaDisposable?.dispose()
        // A null album selects every media item, and otherwise only the media of album.id are
        // selected.
        val disposable = if (album == null) {
            vaultMediaDao
                .getAllMedia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Setting value directly is allowed here because this callback runs on the
                    // main thread.
                    mediaItems.value = it.map {
                        FileItem2.fromEntity(it)
                    }
                }
        } else {
            vaultMediaDao
                .getMediaByAlbum(album.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mediaItems.value = it.map { FileItem2.fromEntity(it) }
                }
        }
        mediaDisposable = disposable
        // Also registered in disposables, so it is released with the view model even if
        // loadMediaItems is never called again.
        disposables.addDisposable(disposable)
    }
}
