/*
 * Holds the vault album list for AlbumFragment and sends album edits to VaultMediaDao as
 * background work. The init block subscribes to the DAO's album query on the io scheduler, builds
 * the list on the main thread and publishes it through the LiveData. Create, rename and trash only
 * write through the DAO. The list changes only when that init subscription emits again. Every
 * subscription is added to the inherited disposables.
 */
package com.valteno.app.pdfall.ui.activities.vault.fragments

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valteno.app.pdfall.Album
import com.valteno.app.pdfall.AlbumEntity
import com.valteno.app.pdfall.BackgroundExecutor
import com.valteno.app.pdfall.Logger2
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.VaultMediaDao
import com.valteno.app.pdfall.ViewModelWithDisposables
import com.valteno.app.pdfall.data.database.HistoryDataBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date

/**
 * The DAO defaults to the one from HistoryDataBase, and a different one can be passed in. The
 * context is used only to look up the default album's name.
 */
class AlbumViewModel(
    context: Context,
    private val vaultMediaDao: VaultMediaDao = HistoryDataBase.getDb().vaultMediaDao
) : ViewModelWithDisposables() {

    private val albums = MutableLiveData<List<Album>>()

    /**
     * The query starts at construction, so each new instance runs its own subscription.
     */
    init {
        BackgroundExecutor.addDisposable(
            disposables,
            vaultMediaDao.getVaultAlbums()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list: List<AlbumEntity> ->
                        val data: MutableList<Album> = ArrayList<Album>()

                        // the default album always comes first, followed by the stored albums
                        data.add(Album(0, context.getString(R.string.vault_default_album_name)))
                        // Example: two stored albums give three items, with the default album (id
                        // 0) at index 0.
                        data.addAll(list.map { albumEntity ->
                            Album.fromEntity(albumEntity)
                        })

                        // setValue needs the main thread, which observeOn above guarantees.
                        albums.setValue(data)
                    },
                    { error: Throwable -> Logger2.error(error) })
        )
    }

    fun getAlbums(): MutableLiveData<List<Album>> {
        return albums
    }

    fun createAlbum(name: String) {
        BackgroundExecutor.addDisposable(
            disposables,
            BackgroundExecutor.runAsync {
                vaultMediaDao.insertAlbum(AlbumEntity(name = name))
            }
        )
    }

    /**
     * The album is trashed first and its media second, and each call takes its own Date().
     */
    fun moveAlbumToTrash(albumId: Long) {
        BackgroundExecutor.addDisposable(
            disposables,
            BackgroundExecutor.runAsync {
                vaultMediaDao.trashAlbum(albumId, Date())
                vaultMediaDao.trashAlbumMedia(albumId, Date())
            }
        )
    }

    fun renameAlbum(albumId: Long, name: String) {
        BackgroundExecutor.addDisposable(
            disposables,
            BackgroundExecutor.runAsync {
                vaultMediaDao.renameAlbum(albumId, name)
            }
        )
    }
}
