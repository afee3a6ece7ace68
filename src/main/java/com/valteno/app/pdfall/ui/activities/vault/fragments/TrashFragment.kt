/*
 * Runs the vault's trash screen, which lists deleted items under an All, Media or Folder filter
 * and lets the user select entries to recover or delete for good. Each emission of the view
 * model's items LiveData triggers updateList, which reads the list for the current filter back
 * from the view model and hands it to the FileFormatter adapter. Selection lives in the view
 * model's map, keyed by "Album_" or "File_" plus the id; the adapter callbacks write and query it,
 * and the action bar is shown only while the map is non-empty. Deletions run on the IO dispatcher
 * behind a loading dialog, then return to the main thread to clear the selection and show a toast.
 * A static weak reference points at the instance whose view is alive.
 */
package com.valteno.app.pdfall.ui.activities.vault.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteno.app.pdfall.ActionDialog
import com.valteno.app.pdfall.AlbumActionListener
import com.valteno.app.pdfall.BaseFragment
import com.valteno.app.pdfall.ConfirmDialog
import com.valteno.app.pdfall.FileFormatter
import com.valteno.app.pdfall.FileItem2
import com.valteno.app.pdfall.LoadingDialog
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ToastUtils2
import com.valteno.app.pdfall.UriUtils
import com.valteno.app.pdfall.VaultAdapter
import com.valteno.app.pdfall.VaultItem
import com.valteno.app.pdfall.VaultItemCallback
import com.valteno.app.pdfall.VaultNavigationListener
import com.valteno.app.pdfall.ViewBindingFactory
import com.valteno.app.pdfall.databinding.FragmentVaultTrashBinding
import com.valteno.app.pdfall.ui.activities.vault.components.VaultNavigationBar
import com.valteno.app.pdfall.ui.activities.vault.components.VaultSortMode
import com.valteno.app.pdfall.ui.activities.vault.dialogs.ImagePreviewDialog
import com.valteno.app.pdfall.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Implements four listener interfaces, so the adapters, album actions and navigation all call back
 * into this one fragment.
 */
class TrashFragment : BaseFragment<TrashViewModel>(),
    VaultItemCallback, AlbumActionListener, VaultFileListener, VaultNavigationListener {

    private val binding by ViewBindingFactory.create<FragmentVaultTrashBinding>(R.layout.fragment_vault_trash)

    private lateinit var mediaAdapter:VaultAdapter
    /**
     * The only adapter that updateList attaches to trashList; it is set again on every update.
     */
    private lateinit var itemAdapter: FileFormatter

    /**
     * The chip views and their texts are parallel lists in the order All, Media, Folder, and
     * selectChip pairs them by index, so both lists must keep the same order.
     */
    private lateinit var chipViews: List<View>
    private lateinit var chipTexts: List<TextView>

    /**
     * Built on the first file click and reused for every later preview.
     */
    private val imagePreviewDialog: ImagePreviewDialog by lazy { ImagePreviewDialog() }

    /**
     * Kept on the fragment rather than in the view, so it outlives a view rebuild, and
     * onViewCreated reads it to highlight the matching chip.
     */
    private var filter = TrashFilter.FILTER_ALL

    /**
     * Null when the host activity is not a BaseActivity, which is why callers use safe calls.
     */
    private val baseActivity: BaseActivity<*>?
        get() = activity as? BaseActivity<*>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Published here and cleared in onDestroyView, so getInstance returns this fragment only
        // while its view exists.
        instance = WeakReference(this)
        return binding.root
    }

    override fun onDestroyView() {
        instance = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observer below, since that observer and every later viewModel call
        // read the model set here.
        setViewModel(TrashViewModel())
        mediaAdapter = VaultAdapter().apply { setListener(this@TrashFragment) }
        itemAdapter = FileFormatter().apply { setListener(this@TrashFragment) }

        chipViews = listOf(binding.filterAll, binding.filterMedia, binding.filterFolder)
        chipTexts = listOf(binding.filterAllText, binding.filterMediaText, binding.filterFolderText)

        binding.filterAll.setOnClickListener { onFilterAllClicked(it) }
        binding.filterMedia.setOnClickListener { onFilterMediaClicked(it) }
        binding.filterFolder.setOnClickListener { onFilterFolderClicked(it) }

        selectChip(
            when (filter) {
                TrashFilter.FILTER_MEDIA -> 1
                TrashFilter.FILTER_FOLDER -> 2
                else -> 0
            }
        ) // Follows the retained filter, "All" by default

        binding.deleteBtn.setOnClickListener { onDeleteClicked(it) }
        binding.recoverBtn.setOnClickListener { onRecoverClicked(it) }
        binding.refreshView.setOnRefreshListener { onRefreshRequested() }

        // The emitted value is ignored; updateList reads its data back through the view model's
        // getters.
        viewModel.getItemsLiveData().observe(viewLifecycleOwner) { updateList() }
    }

    override fun onBackPressed() {
        // Dismisses any dialog and closes through the BaseActivity; without one, the activity is
        // simply finished.
        baseActivity?.let {
            it.dismissDialog()
            it.closeScreen()
        } ?: run {
            activity?.finish()
        }
    }

    override fun onDeleteAllRequested() {
        // Runs the interface's default behaviour first, then asks for confirmation.
        super<AlbumActionListener>.onDeleteAllRequested()
        showDeleteAllDialog()
    }

    private fun showDeleteAllDialog() {
        // With an empty trash no dialog is shown and the request is silently dropped.
        if (viewModel.getCurrentItems().isNotEmpty()) {
            (activity as BaseActivity<*>?)?.let { baseActivity ->
                val dialog = ConfirmDialog(
                    ctx = baseActivity,
                    theme = getString(R.string.vault_delete_permanently_dialog_title),
                    content = getString(R.string.vault_delete_permanently_dialog_msg),
                    confirmText = getString(R.string.dialog_confirm_title),
                    cancelText = "",
                    listener = object : ActionDialog.ActionDialogListener {
                        // The confirm dialog is dismissed and hidden before the loading dialog of
                        // startDeleteAllFiles appears.
                        override fun onConfirm() {
                            baseActivity.dismissDialog()
                            baseActivity.hideDialog()
                            startDeleteAllFiles()
                        }

                        override fun onCancel() {
                            baseActivity.dismissDialog()
                            baseActivity.hideDialog()
                        }
                    }
                )
                baseActivity.showDialog(dialog)
            }
        }
    }

    private fun showDeleteSelectedDialog() {
        // The guard checks the whole trash list, not the selection.
        if (viewModel.getCurrentItems().isNotEmpty()) {
            (activity as BaseActivity<*>?)?.let { baseActivity ->
                val dialog = ConfirmDialog(
                    ctx = baseActivity,
                    theme = getString(R.string.vault_delete_permanently_dialog_title),
                    content = getString(R.string.vault_delete_permanently_dialog_msg),
                    confirmText = getString(R.string.dialog_confirm_title),
                    cancelText = "",
                    listener = object : ActionDialog.ActionDialogListener {
                        override fun onConfirm() {
                            baseActivity.dismissDialog()
                            baseActivity.hideDialog()
                            startDeleteSelectedFiles()
                        }

                        override fun onCancel() {
                            baseActivity.dismissDialog()
                            baseActivity.hideDialog()
                        }
                    }
                )
                baseActivity.showDialog(dialog)
            }
        }
    }

    /**
     * Each filter handler sets the filter and chip, then rebuilds the list at once instead of
     * waiting for a LiveData emission.
     */
    private fun onFilterAllClicked(view: View) {
        baseActivity?.dismissDialog()
        filter = TrashFilter.FILTER_ALL
        selectChip(0)
        updateList()
    }

    private fun onFilterMediaClicked(view: View) {
        baseActivity?.dismissDialog()
        filter = TrashFilter.FILTER_MEDIA
        selectChip(1)
        updateList()
    }

    private fun onFilterFolderClicked(view: View) {
        baseActivity?.dismissDialog()
        filter = TrashFilter.FILTER_FOLDER
        selectChip(2)
        updateList()
    }

    private fun onDeleteClicked(view: View) {
        baseActivity?.dismissDialog()
        showDeleteSelectedDialog()
    }

    private fun onRecoverClicked(view: View) {
        baseActivity?.dismissDialog()
        // clearSelection then empties the map, redraws both adapters and hides the action bar.
        viewModel.recoverSelectedFiles()
        clearSelection()
        ToastUtils2.showToast(this, R.string.vault_msg_recover_file_success)
    }

    private fun onRefreshRequested() {
        // Only stops the spinner; no data is reloaded.
        binding.refreshView.isRefreshing = false
    }

    private fun selectChip(index: Int) {
        baseActivity?.dismissDialog()

        // For index 1, Media gets the selected background and hard-coded colour, while All and
        // Folder get the normal look.
        chipViews.forEachIndexed { i, view ->
            if (i == index) {
                // Selected state
                view.setBackgroundResource(R.drawable.bg_chip_selected)
                chipTexts[i].setTextColor(Color.parseColor("#163997"))
            } else {
                // Normal state
                view.setBackgroundResource(R.drawable.bg_chip_normal)
                chipTexts[i].setTextColor(resources.getColor(R.color.gray900, null))
            }
        }
    }

    private fun startDeleteAllFiles() {
        // Shown on the main thread before the coroutine starts, and closed by dismissAll when the
        // work returns.
        LoadingDialog(requireContext()).show()

        // lifecycleScope is cancelled when the fragment is destroyed, so the delete can stop
        // before reaching the main-thread block.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.deleteAll()
            withContext(Dispatchers.Main) {
                LoadingDialog.dismissAll()
                // The view can be destroyed while the delete runs. The dialog is closed first,
                // then touching the binding is skipped.
                if (view == null) return@withContext
                clearSelection()
                ToastUtils2.showToast(this@TrashFragment, R.string.vault_msg_delete_file_success)
            }
        }
    }

    private fun startDeleteSelectedFiles() {
        LoadingDialog(requireContext()).show()

        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.deleteSelected()
            withContext(Dispatchers.Main) {
                LoadingDialog.dismissAll()
                if (view == null) return@withContext
                clearSelection()
                ToastUtils2.showToast(this@TrashFragment, R.string.vault_msg_delete_file_success)
            }
        }
    }

    private fun updateList() {
        // MEDIA shows the view model's file items, FOLDER its album items, and any other value all
        // current items.
        val list = when (filter) {
            TrashFilter.FILTER_MEDIA -> viewModel.getFileItems()
            TrashFilter.FILTER_FOLDER -> viewModel.getAlbumItems()
            else -> viewModel.getCurrentItems()
        }
        // The adapter and a linear layout manager are reattached on every update, so the list
        // always ends up in list mode.
        binding.trashList.adapter = itemAdapter
        setGridMode(false)
        itemAdapter.setItems(list)

        // The empty view follows the filtered list, but the chip bar follows the whole trash. With
        // only albums trashed and Media selected, "no data" shows and the chips stay, so the user
        // can switch filters.
        val shouldDisplayEmpty = list.isEmpty()
        binding.trashList.smoothScrollToPosition(0)

        binding.noDataView.visibility =
            if (shouldDisplayEmpty) View.VISIBLE else View.GONE

        binding.chipBar.visibility =
            if (viewModel.getCurrentItems().isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setGridMode(gridMode: Boolean) {
        // Three columns in grid mode; updateList always passes false.
        binding.trashList.layoutManager = if (gridMode) {
            GridLayoutManager(requireContext(), 3)
        } else {
            LinearLayoutManager(requireContext())
        }

        itemAdapter.setGridMode(gridMode)
    }

    // Vault item selection, keyed by "Album_" or "File_" plus the id

    override fun setItemSelected(item: VaultItem, selected: Boolean) {
        // Keys are prefixed so equal ids do not collide: an album with id 5 becomes "Album_5" and
        // a file with id 5 becomes "File_5".
        if (item.isAlbum) {
            if (selected) {
                viewModel.getSelection()["Album_" + item.album.id] = item
            } else {
                viewModel.getSelection().remove("Album_" + item.album.id)
            }
        } else {
            if (selected) {
                viewModel.getSelection()["File_" + item.file.id] = item
            } else {
                viewModel.getSelection().remove("File_" + item.file.id)
            }
        }

        // The action bar tracks whether any entry, album or file, remains selected.
        if (viewModel.getSelection().isNotEmpty()) {
            binding.actionBar.visibility = View.VISIBLE
        } else {
            binding.actionBar.visibility = View.GONE
        }
    }

    override fun isItemSelected(item: VaultItem): Boolean {
        return if (item.isAlbum) {
            viewModel.getSelection().containsKey("Album_" + item.album.id)
        } else {
            viewModel.getSelection().containsKey("File_" + item.file.id)
        }
    }

    /**
     * Both adapters are notified so every row redraws its selection state after the map is
     * emptied.
     */
    fun clearSelection() {
        viewModel.getSelection().clear()
        mediaAdapter.notifyDataSetChanged()
        itemAdapter.notifyDataSetChanged()
        binding.actionBar.visibility = View.GONE
    }

    // File actions

    override fun onFileClick(file: FileItem2) {
        // The interface default runs first, then the file's path is previewed as an image or a
        // video.
        super<VaultFileListener>.onFileClick(file)
        imagePreviewDialog.showPreview(parentFragmentManager, UriUtils.toUri(file.path), file.isVideo)
    }

    override fun setFileSelected(file: FileItem2, selected: Boolean) {
        if (selected) {
            // Wrapped in a VaultItem and stored under the same "File_" key as setItemSelected, so
            // both callbacks read and write one shared entry.
            viewModel.getSelection()["File_" + file.id] = VaultItem.create(file)
        } else {
            viewModel.getSelection().remove("File_" + file.id)
        }

        if (viewModel.getSelection().isNotEmpty()) {
            binding.actionBar.visibility = View.VISIBLE
        } else {
            binding.actionBar.visibility = View.GONE
        }
    }

    override fun isFileSelected(file: FileItem2): Boolean {
        return viewModel.getSelection().containsKey("File_" + file.id)
    }

    companion object {

        /**
         * A weak reference, so holding it does not keep a destroyed fragment in memory.
         */
        private var instance: WeakReference<TrashFragment>? = null

        fun getInstance(): WeakReference<TrashFragment>? {
            return instance
        }
    }
}
