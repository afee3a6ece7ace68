/*
 * Shows the albums from an AlbumListener in a bottom sheet list and reports the user's choice back
 * to it. The listener supplies the album LiveData, the dialog for creating an album and the
 * callback for a chosen album. With no listener, the sheet lists nothing and its actions only
 * dismiss it.
 */
package com.valteno.app.pdfall.ui.activities.vault.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valteno.app.pdfall.AlbumAdapter
import com.valteno.app.pdfall.AlbumClickListener
import com.valteno.app.pdfall.AlbumItem
import com.valteno.app.pdfall.AlbumListener
import com.valteno.app.pdfall.R

class SelectAlbumFragment(
    private val listener: AlbumListener? = null
) : BottomSheetDialogFragment(),
    AlbumClickListener {

    /**
     * Created at construction, before any view exists, so it can be read at any time.
     */
    val adapter: AlbumAdapter
    private lateinit var addNewAlbumButton: View

    init {
        adapter = AlbumAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        addNewAlbumButton = view.findViewById(R.id.add_new_album)

        // The create dialog is shown through parentFragmentManager, not this sheet's own manager,
        // before the sheet dismisses itself.
        addNewAlbumButton.setOnClickListener {
            listener?.createAlbumDialog()?.show(parentFragmentManager, "")
            dismiss()
        }

        recyclerView.adapter = adapter
        adapter.setOnAlbumClickListener(this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Observed with viewLifecycleOwner, so updates stop when the sheet's view is destroyed and
        // resume on a new view.
        listener?.getAlbums()?.observe(viewLifecycleOwner, {
            adapter.submitAlbums(it)
        })
    }

    override fun onAlbumSelected(albumItem: AlbumItem) {
        // The sheet is dismissed before the listener hears of the choice.
        dismiss()
        listener?.onAlbumChosen(albumItem)
    }
}
