/*
 * Lists the media stored in the vault, either for one album or, when no album is given, as the
 * root screen, and handles the add, delete, move and unhide actions on them. MediaViewModel
 * supplies the items as LiveData, and VaultAdapter shows them and tracks the selection. Long
 * press, enterSelectionMode and toggleSelectAll switch the action bar and the navigation bar into
 * selection mode, and onSelectionCleared2 switches them back. The companion object holds state
 * that outlives a single instance: a weak handle to the root fragment, and a queue of paths that
 * is imported on the next onResume. Adding a file may first show an ad, then checks file
 * permission, then opens ChoosePDFActivity.
 */
package com.valteno.app.pdfall.ui.activities.vault.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteno.app.pdfall.ActionDialog
import com.valteno.app.pdfall.AddFileToVaultResult
import com.valteno.app.pdfall.AlbumActionListener
import com.valteno.app.pdfall.AlbumItem
import com.valteno.app.pdfall.AlbumListener
import com.valteno.app.pdfall.Album
import com.valteno.app.pdfall.ConfirmDialog
import com.valteno.app.pdfall.FileItem2
import com.valteno.app.pdfall.InputTextDialogFragment
import com.valteno.app.pdfall.LoadingDialog
import com.valteno.app.pdfall.PdfScanTask
import com.valteno.app.pdfall.PermissionUtils
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ToastUtils2
import com.valteno.app.pdfall.VaultAdapter
import com.valteno.app.pdfall.VaultNavigationListener
import com.valteno.app.pdfall.BaseFragment
import com.valteno.app.pdfall.viewBinding
import com.valteno.app.pdfall.databinding.FragmentVaultMediaBinding
import com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder
import com.valteno.app.pdfall.ui.activities.vault.components.VaultNavigationBar
import com.valteno.app.pdfall.ui.activities.vault.components.VaultNavigationBarMode
import com.valteno.app.pdfall.ui.activities.vault.components.VaultSortMode
import com.valteno.app.pdfall.ui.activities.vault.dialogs.ImagePreviewDialog
import com.valteno.app.pdfall.ui.activities.vault.utils.UwMediaPickerMediaModel
import com.valteno.app.pdfall.ui.activities.vault.utils.UwMediaPickerMediaType
import com.valteno.app.pdfall.ui.activities.vault.utils.VaultHelper
import com.valteno.app.pdfall.ui.base.BaseActivity
import com.valteno.app.pdfall.ui.base.BaseAdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

/**
 * The root fragment, the one built without an album, is the only one that registers itself in the
 * companion's instance field.
 */
class MediaFragment(
    val album: Album? = null
) : BaseFragment<MediaViewModel>(), VaultFileListener, AlbumActionListener, AlbumListener, VaultNavigationListener {

    private val binding: FragmentVaultMediaBinding by viewBinding(R.layout.fragment_vault_media)

    /**
     * Starts at 0L when there is no album. A positive selectedAlbumId or an album chosen in
     * onAlbumChosen replaces it. It is the target album for the imports in onResume and for moves.
     */
    private var albumId = album?.id ?: 0L

    private lateinit var itemAdapter: VaultAdapter
    /**
     * Held weakly. Once it is unset or collected, every navBarRef?.get() call does nothing.
     */
    private var navBarRef: WeakReference<VaultNavigationBar>? = null
    /**
     * Set only by onMoveClick, so onAlbumChosen moves files only when the move button opened the
     * album chooser. It is reset after the move.
     */
    private var awaitingAlbumMove = false

    // Set when the user is sent to grant file access; the picker reopens on resume.
    var pendingPermission = false

    companion object {
        /**
         * Set in onCreateView and cleared in onDestroyView, both only for the album-less fragment.
         */
        var instance: WeakReference<MediaFragment>? = null

        // File paths waiting to be added to the vault on the next resume.
        var pendingPaths: MutableList<String> = ArrayList()
    }

    /**
     * Created on the first file click and reused for every preview after that.
     */
    private val imagePreviewDialog: ImagePreviewDialog by lazy { ImagePreviewDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created again each time the view is created, and before the observers and loadMediaItems
        // below, which all use it.
        viewModel = MediaViewModel(requireContext())
        if (album == null) {
            instance = WeakReference(this)
        }
        binding.noDataView.visibility = View.GONE
        itemAdapter = VaultAdapter()
        itemAdapter.setListener(this)
        // Must run after itemAdapter is assigned, because setGridMode calls into it. The default
        // is the linear list without thumbnails.
        setGridMode(false)
        binding.mediaList.adapter = itemAdapter
        viewModel.loadMediaItems(album)

        // A null or empty list shows noDataView. For example, zero items makes it VISIBLE, and
        // three items hide it.
        viewModel.mediaItems.observe(viewLifecycleOwner) { items ->
            binding.noDataView.visibility =
                if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
            itemAdapter.setItems(items)
        }

        // Only ids above zero are taken. A value of 0 or below leaves the current albumId as it
        // is.
        viewModel.selectedAlbumId.observe(viewLifecycleOwner) { selectedAlbumId ->
            if (selectedAlbumId > 0L) {
                this.albumId = selectedAlbumId
            }
        }

        binding.addBtn.setOnClickListener { onAddClick(it) }
        binding.deleteBtn.setOnClickListener { onDeleteClick(it) }
        binding.moveBtn.setOnClickListener { onMoveClick(it) }
        binding.unhideBtn.setOnClickListener { onUnhideClick(it) }

        // Pulling to refresh only stops the spinner. The list itself is updated by the mediaItems
        // observer.
        binding.refreshView.setOnRefreshListener { onRefreshStop() }

        return binding.root
    }

    private fun onAddClick(v: View) {
        requireBaseActivity()?.hideLoading()

        // A host that is not a BaseAdActivity skips the ad and opens the picker straight away.
        if (activity is BaseAdActivity<*>) {
            (activity as BaseAdActivity<*>).showAdThen { onAddAfterAd() }
        } else {
            onAddAfterAd()
        }
    }

    private fun onAddAfterAd() {
        openFilePicker()
    }

    private fun onDeleteClick(v: View) {
        requireBaseActivity()?.hideLoading()

        // If there is no host activity, nothing happens. The host is cast to BaseActivity, so this
        // path expects that host type.
        activity?.let {
            val activity = it as BaseActivity<*>
            activity.showDialog(ConfirmDialog(activity, "",
                getString(R.string.vault_msg_confirm_delete_selected_media), getString(R.string.vault_delete_media_btn), "",
                object : ActionDialog.ActionDialogListener{
                    override fun onConfirm() {
                        activity.hideLoading()
                        activity.hideDialog()
                        // The selected ids are read before onSelectionCleared2 leaves selection
                        // mode.
                        viewModel.moveFilesToTrash(itemAdapter.getSelectedIds())
                        ToastUtils2.showToast(this@MediaFragment, R.string.vault_msg_delete_file_success)
                        onSelectionCleared2()
                    }

                    override fun onCancel() {
                        activity.hideLoading()
                        activity.hideDialog()
                    }
                }
            ))
        }
    }

    private fun onMoveClick(v: View) {
        // Set before the chooser opens, so the later onAlbumChosen call knows it is a move.
        awaitingAlbumMove = true
        // This fragment is passed to the chooser. Its onAlbumChosen acts on the choice only while
        // awaitingAlbumMove is true.
        val selectAlbumFragment = SelectAlbumFragment(this)
        selectAlbumFragment.show(parentFragmentManager, selectAlbumFragment.tag)
    }

    private fun onUnhideClick(v: View) {
        unHideSelectedFiles()
    }

    private fun onRefreshStop() {
        binding.refreshView.isRefreshing = false
    }

    private fun openFilePicker() {
        // With permission, the picker opens right away. Without it, a confirm dialog sets
        // pendingPermission and requests access, and onResume opens the picker once access is
        // granted.
        if (PermissionUtils.hasPermission(requireContext())) {
            val intent = Intent(requireActivity(), ChoosePDFActivity::class.java)
            val bundle = Bundle()
            // The folder model goes into the bundle under the key "array", next to the title and
            // mode extras.
            bundle.putSerializable("array", ModelFolder("Pdf", "KING007", 0))

            intent.putExtra("title", "pdf")
            intent.putExtras(bundle)
            intent.putExtra("toolbar_title", R.string.add_to_vault)
            intent.putExtra("bundle_data", "add_to_vault")
            startActivity(intent)
        } else {
            activity?.let {
                val activity = it as BaseActivity<*>
                activity.showDialog(ConfirmDialog(activity, getString(R.string.dialog_confirm_title),
                    getString(R.string.vault_msg_request_access_file_permission),
                    getString(R.string.dialog_button_ok), "",
                    object : ActionDialog.ActionDialogListener {
                        override fun onConfirm() {
                            activity.hideLoading()
                            activity.hideDialog()
                            // Set before the request, so the onResume that runs when the user
                            // comes back can reopen the picker.
                            pendingPermission = true

                            PermissionUtils.requestPermission(requireActivity())
                        }

                        override fun onCancel() {
                            activity.hideLoading()
                            activity.hideDialog()
                        }
                    }))
            }
        }
    }

    private fun unHideSelectedFiles() {
        // Shown on the main thread and closed by LoadingDialog.dismissAll after the loop.
        LoadingDialog(requireContext()).show()

        lifecycleScope.launch(Dispatchers.IO) {
            // Reads the selection on the IO thread before any item is removed.
            val selectedItems = itemAdapter.getSelectedItems()
            for (item in selectedItems) {
                // For each item: restore the vault copy to originalPath, delete filePath if it
                // exists, then drop the database row.
                VaultHelper.restoreFile(requireContext(), item.vaultPath, item.originalPath)
                val file = File(item.filePath)
                if (file.exists()) file.delete()

                viewModel.deleteFileEntityInDB(item)
            }

            withContext(Dispatchers.Main) {
                LoadingDialog.dismissAll()
                // If the view was destroyed during the work, the dialog is still dismissed but the
                // UI updates are skipped.
                if (view == null) return@withContext
                this@MediaFragment.onSelectionCleared2()

                ToastUtils2.showToast(this@MediaFragment, R.string.vault_msg_unhide_success)
            }
        }
    }

    private fun setGridMode(isGrid: Boolean) {
        itemAdapter.setShowThumbnails(isGrid)

        binding.mediaList.layoutManager = if (isGrid) {
            // Grid mode shows thumbnails in 3 columns. List mode shows one item per row.
            GridLayoutManager(requireContext(), 3)
        } else {
            LinearLayoutManager(requireContext())
        }
    }

    private fun requireBaseActivity(): BaseActivity<*>? {
        // Returns null instead of throwing when the host is another activity type, so callers can
        // use ?. on it.
        return if (activity is BaseActivity<*>) activity as BaseActivity<*> else null
    }

    override fun onFileClick(item: FileItem2) {
        (requireActivity() as BaseActivity<*>).hideLoading()
        // Previews the file at vaultPath. isVideo tells the dialog whether to treat it as a video.
        imagePreviewDialog.showPreview(
            parentFragmentManager,
            File(item.vaultPath).toUri(),
            item.isVideo
        )
    }

    override fun createAlbumDialog(): DialogFragment {
        val dialog = InputTextDialogFragment(
            getString(R.string.vault_create_new_album_title),
            getString(R.string.vault_enter_album_name_hint),
            getString(R.string.dialog_button_ok)
        ) { albumName ->
            viewModel.createAlbum(albumName)
            ToastUtils2.showToast(this@MediaFragment, R.string.vault_msg_create_album_success)
        }

        dialog.setOnCancelListener { }
        // The user cannot dismiss the dialog by tapping outside it or pressing back. The empty
        // cancel listener does nothing.
        dialog.isCancelable = false

        return dialog
    }

    /**
     * Only leaves selection mode. It does not ask the view model for new data.
     */
    fun reloadList() {
        onSelectionCleared2()
    }

    /**
     * Saves the imported file under the given album id.
     */
    private fun addMediaItemFor(item: AddFileToVaultResult, albumId: Long) {
        viewModel.insertVaultFileDB(item, albumId)
    }

    /**
     * Acts only when the adapter holds no items. Confirming runs openFilePicker, including its
     * permission check.
     */
    fun confirmHideIfEmpty() {
        if (itemAdapter.getItemCount() == 0) {
            val dialog = ConfirmDialog(requireContext(), getString(R.string.dialog_confirm_title),
                getString(R.string.vault_do_you_want_hide_file), getString(R.string.ok), "",
                object : ActionDialog.ActionDialogListener {
                    override fun onConfirm() {
                        requireBaseActivity()?.hideLoading()
                        requireBaseActivity()?.hideDialog()
                        openFilePicker()
                    }

                    override fun onCancel() {
                        requireBaseActivity()?.hideLoading()
                        requireBaseActivity()?.hideDialog()
                    }

                })

            requireBaseActivity()?.showDialog(dialog)
        }
    }

    override fun onSortChanged(option: VaultSortMode) {
        // The super<AlbumActionListener> qualifier selects which inherited default to call,
        // because Kotlin requires it when more than one supertype provides the member.
        super<AlbumActionListener>.onSortChanged(option)
        requireBaseActivity()?.hideLoading()
        itemAdapter.setSortMode(option)
    }

    override fun getAlbums(): LiveData<List<AlbumItem>> {
        return viewModel.albums
    }

    override fun setNavigationBar(navBar: VaultNavigationBar) {
        this.navBarRef = WeakReference(navBar)
    }

    override fun enterSelectionMode() {
        super<AlbumActionListener>.enterSelectionMode()
        requireBaseActivity()?.hideLoading()

        this.binding.actionBar.visibility = View.VISIBLE
        this.binding.addBtn.visibility = View.GONE
        itemAdapter.setSelectionMode(true)
        navBarRef?.get()?.setMode(VaultNavigationBarMode.MODE_MEDIA_SELECTION, this)
        // Syncs the select-all state and the action bar with the current selection.
        onSelectionCleared()
    }

    override fun closeScreen() {
        val activity = requireBaseActivity()
        if (activity != null) {
            activity.hideLoading()
            activity.finishScreen()
        } else {
            getActivity()?.finish()
        }
    }

    override fun toggleSelectAll() {
        super<AlbumActionListener>.toggleSelectAll()
        requireBaseActivity()?.hideLoading()

        // A partial selection counts as not all selected. For example, 2 of 5 selected leads to
        // selectAll, and 5 of 5 leads to deselectAll.
        if (itemAdapter.isAllSelected()) {
            itemAdapter.deselectAll()
        } else {
            itemAdapter.selectAll()
        }

        onSelectionCleared()
    }

    override fun onFileLongClick(fileItem: FileItem2) {
        super<VaultFileListener>.onFileLongClick(fileItem)

        this.binding.actionBar.visibility = View.VISIBLE
        this.binding.addBtn.visibility = View.GONE
        // Enters selection mode from a long press, passing the pressed item to the adapter.
        itemAdapter.setSelectionMode(true, fileItem)
        navBarRef?.get()?.setMode(VaultNavigationBarMode.MODE_MEDIA_SELECTION, this)
        onSelectionCleared()
    }

    override fun onSelectionCleared() {
        super<VaultFileListener>.onSelectionCleared()
        // Despite its name, this refreshes the UI for the current selection. The action bar stays
        // visible only while at least one item is selected.
        navBarRef?.get()?.setSelectAllStatus(itemAdapter.isAllSelected())

        if (itemAdapter.hasSelectedItems()) {
            this.binding.actionBar.visibility = View.VISIBLE
        } else {
            this.binding.actionBar.visibility = View.GONE
        }
    }

    /**
     * Fully leaves selection mode: hides the action bar, shows the add button, turns off adapter
     * selection and puts the navigation bar back in list mode.
     */
    override fun onSelectionCleared2() {
        super<AlbumActionListener>.onSelectionCleared2()
        requireBaseActivity()?.hideLoading()

        this.binding.actionBar.visibility = View.GONE
        this.binding.addBtn.visibility = View.VISIBLE

        itemAdapter.setSelectionMode(false)
        navBarRef?.get()?.setMode(VaultNavigationBarMode.MODE_MEDIA_LIST, this)
    }

    override fun onAlbumChosen(album: AlbumItem) {
        // Updated on every choice, even when no move is pending, so later imports in onResume go
        // to this album.
        albumId = album.id

        if (awaitingAlbumMove) {
            viewModel.moveFilesToAlbum(itemAdapter.getSelectedIds(), albumId)
            awaitingAlbumMove = false

            ToastUtils2.showToast(this, R.string.vault_msg_move_file_success)
            onSelectionCleared2()
        }
    }

    override fun onDestroyView() {
        // Clears the shared handle only when this fragment is the one that set it.
        if (album == null) {
            instance = null
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the check so the retry runs only once. If access is still denied, nothing
        // opens.
        if (pendingPermission) {
            pendingPermission = false
            if (PermissionUtils.hasPermission(requireContext())) {
                openFilePicker()
            }
        }

        if (pendingPaths.isNotEmpty()) {
            LoadingDialog(requireContext()).show()
            // The queue is copied and then cleared on the main thread. Paths queued while the
            // import runs stay in the queue for the next resume, and are neither lost nor imported
            // twice.
            val paths = ArrayList(pendingPaths)
            pendingPaths.clear()

            lifecycleScope.launch(Dispatchers.IO) {
                paths.forEach { path ->
                    val item = VaultHelper.createVaultItem(
                        requireContext(), UwMediaPickerMediaModel(path, UwMediaPickerMediaType.FILE)
                    )

                    // A failed item is skipped without a message. albumId is read when each item
                    // is added, not when the loop starts.
                    if (item.isSuccess) addMediaItemFor(item, albumId)
                }

                // The shared list was emptied before the add started. A later resume only sees
                // paths queued since then.

                withContext(Dispatchers.Main) {
                    LoadingDialog.dismissAll()
                    // Runs after every queued path has been tried.
                    PdfScanTask.startScan()
                }
            }
        }
    }
}
