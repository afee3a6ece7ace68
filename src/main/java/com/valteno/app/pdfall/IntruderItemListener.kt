package com.valteno.app.pdfall

import com.valteno.app.pdfall.data.database.intruder.IntruderEntity

/**
 * A row of the intruder list: a tap opens the photo, its delete button removes it.
 */
interface IntruderItemListener {
    fun openPhotoViewer(intruderPhotoItemViewState: IntruderEntity)

    fun onIntruderItemClicked(item: IntruderEntity, position: Int)

    fun onItemClick(item: IntruderEntity) = openPhotoViewer(item)

    fun onDeleteClick(item: IntruderEntity, position: Int) = onIntruderItemClicked(item, position)
}
