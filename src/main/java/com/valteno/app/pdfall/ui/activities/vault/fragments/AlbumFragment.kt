/*
 * Shows the vault's albums in a list and turns the user's actions on them into calls on
 * AlbumViewModel. onCreateView builds the view model and adapter, selects the two-column grid and
 * observes the album LiveData, so the list and the empty-state view change with every emitted
 * list. Create, rename and delete each go through a dialog whose confirm callback calls the view
 * model and shows a success toast at once, while the work itself runs in the background. The album
 * list never changes from these callbacks directly; it changes only when the view model emits
 * again. A static weak reference records the instance whose view exists, set in onCreateView and
 * cleared in onDestroyView.
 */
package com.valteno.app.pdfall.ui.activities.vault.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteno.app.pdfall.ActionDialog
import com.valteno.app.pdfall.Album
import com.valteno.app.pdfall.AlbumItemAdapter
import com.valteno.app.pdfall.BaseFragment
import com.valteno.app.pdfall.ConfirmDialog
import com.valteno.app.pdfall.InputTextDialogFragment
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ToastUtils2
import com.valteno.app.pdfall.VaultNavigationBarListener
import com.valteno.app.pdfall.databinding.FragmentVaultAlbumBinding
import com.valteno.app.pdfall.ui.activities.vault.activities.AlbumDetailActivity
import com.valteno.app.pdfall.ui.base.BaseActivity
import com.valteno.app.pdfall.viewBinding
import java.lang.ref.WeakReference

class AlbumFragment : BaseFragment<AlbumViewModel>(), AlbumActionListener, VaultNavigationBarListener {

    companion object {
        /**
         * Held weakly so the companion does not keep a destroyed fragment reachable.
         */
        private var currentInstance: WeakReference<AlbumFragment>? = null
    }

    private val binding: FragmentVaultAlbumBinding by viewBinding(R.layout.fragment_vault_album)

    private lateinit var itemAdapter: AlbumItemAdapter

    private fun getBaseActivity(): BaseActivity<*>? {
        return getActivity() as? BaseActivity<*>
    }

    private fun openAlbum(album: Album) {
        getContext()?.startActivity(AlbumDetailActivity.createIntent(requireContext(), album))
    }

    /**
     * The layout manager and the adapter's grid mode are set together so arrangement and item
     * layout agree; true gives two columns and false gives a single vertical list.
     */
    private fun setGridLayout(isGridLayout: Boolean) {
        val layoutManager = if (isGridLayout) {
            GridLayoutManager(requireContext(), 2)
        } else {
            LinearLayoutManager(requireContext())
        }
        binding.albumList.setLayoutManager(layoutManager)
        itemAdapter.setGridMode(isGridLayout)
    }

    /**
     * The dialog callback receives the typed name. The dialog is not cancelable, so back presses
     * and outside taps do not dismiss it.
     */
    override fun clickedAddBtn() {
        super.clickedAddBtn()

        val dialogFragment = InputTextDialogFragment(
            getString(R.string.vault_create_new_album_title),
            getString(R.string.vault_enter_album_name_hint),
            getString(R.string.dialog_button_ok)
        ) {
            viewModel.createAlbum(it)
            ToastUtils2.showToast(this@AlbumFragment, R.string.vault_msg_create_album_success)
        }
        dialogFragment.setOnCancelListener { }
        dialogFragment.isCancelable = false
        dialogFragment.show(parentFragmentManager, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        currentInstance = WeakReference(this)

        // A new view model is built on each view creation instead of being retained, and its
        // constructor starts the album query right away.
        viewModel = AlbumViewModel(requireContext())

        binding.noDataView.visibility = View.GONE

        // The adapter must exist before setGridLayout runs, because that method calls setGridMode
        // on the lateinit field.
        itemAdapter = AlbumItemAdapter().apply {
            setListener(this@AlbumFragment)
        }

        setGridLayout(true)
        binding.albumList.adapter = itemAdapter

        // Lists from AlbumViewModel always begin with the default album, so they hold at least one
        // item.
        viewModel.getAlbums().observe(viewLifecycleOwner) {
            itemAdapter.setItems(it)
            binding.noDataView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }

        // Pulling only stops the spinner; fresh data arrives only through the observer above.
        binding.refreshView.setOnRefreshListener {
            binding.refreshView.isRefreshing = false
        }

        return binding.getRoot()
    }

    override fun onDestroyView() {
        currentInstance = null

        super.onDestroyView()
    }

    /**
     * A BaseActivity host resets its inactivity timer and navigates back with goBack; any other
     * host activity is finished instead.
     */
    override fun closeScreen() {
        // close screen
        getBaseActivity()?.apply {
            resetInactivityTimer()
            goBack()
        } ?: run {
            getActivity()?.apply {
                finish()
            }
        }
    }

    /**
     * Requires a BaseActivity host, because the hard cast throws for any other activity type.
     */
    override fun confirmDeleteAlbum(album: Album) {
        activity?.also { act ->
            val baseActivity = act as BaseActivity<*>
            baseActivity.showDialog(ConfirmDialog(
                baseActivity,
                "",
                getString(R.string.vault_msg_confirm_delete_album, album.name),
                getString(R.string.vault_delete_media_btn),
                "",
                object : ActionDialog.ActionDialogListener {
                    // Confirm and cancel both reset the inactivity timer and hide the system UI;
                    // only confirm trashes the album by its id.
                    override fun onConfirm() {
                        baseActivity.resetInactivityTimer()
                        baseActivity.hideSystemUi()
                        viewModel.moveAlbumToTrash(album.id)
                        ToastUtils2.showToast(this@AlbumFragment, R.string.vault_msg_delete_album_success)
                    }

                    override fun onCancel() {
                        baseActivity.resetInactivityTimer()
                        baseActivity.hideSystemUi()
                    }

                }
            ))
        }
    }

    /**
     * The inactivity timer is reset before AlbumDetailActivity is started for the tapped album.
     */
    override fun onAlbumOpened(album: Album) {
        getBaseActivity()?.also { act ->
            act.resetInactivityTimer()
        }

        openAlbum(album)
    }

    /**
     * Follows the same dialog flow as creation, but prefills the current name and passes the album
     * id with the new name.
     */
    override fun showRenameDialog(album: Album) {
        super.showRenameDialog(album)

        val dialogFragment = InputTextDialogFragment(
            getString(R.string.vault_rename_album_title),
            getString(R.string.vault_enter_album_name_hint),
            getString(R.string.save_btn)
        ) {
            viewModel.renameAlbum(album.id, it)
            ToastUtils2.showToast(this@AlbumFragment, R.string.vault_msg_rename_album_success)
        }
        dialogFragment.setPrefilledText(album.name)
        dialogFragment.setOnCancelListener { }
        dialogFragment.isCancelable = false
        dialogFragment.show(parentFragmentManager, "")
    }
}
