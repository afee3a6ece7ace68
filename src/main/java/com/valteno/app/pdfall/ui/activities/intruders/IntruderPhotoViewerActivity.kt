/*
 * Shows one logged intruder photo along with the icon and name of the app it belongs to and when
 * it was logged. The entity arrives in the launching Intent, written by createIntent and read back
 * in onCreate under the same key. The delete button asks the view model to remove the record and
 * then closes the screen.
 */
package com.valteno.app.pdfall.ui.activities.intruders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valteno.app.pdfall.AppInfoHelper
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.viewBinding
import com.valteno.app.pdfall.data.database.intruder.IntruderEntity
import com.valteno.app.pdfall.databinding.ActivityIntruderPhotoViewerBinding
import com.valteno.app.pdfall.ui.base.BaseAdActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class IntruderPhotoViewerActivity : BaseAdActivity<IntrudersPhotosViewModel>() {

    private val binding: ActivityIntruderPhotoViewerBinding by viewBinding(R.layout.activity_intruder_photo_viewer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewModel(IntrudersPhotosViewModel(this))
        lockScreenWhenResume(false)

        @Suppress("DEPRECATION")
        val intruder: IntruderEntity? = intent.getSerializableExtra("intruder_item") as? IntruderEntity
        // With no entity the path is empty, and the app icon and name lookups get an empty package
        // too.
        val imageFilePath = intruder?.fileImage ?: ""

        binding.backBtn.setOnClickListener { backBtnClicked() }
        binding.photoView.setImageURI(Uri.fromFile(File(imageFilePath)))
        binding.appIcon.setImageDrawable(
            AppInfoHelper.getAppIcon(
                intruder?.appPackage ?: "", this
            )
        )
        binding.appName.setText(
            AppInfoHelper.getAppName(
                intruder?.appPackage ?: "", this
            )
        )
        binding.time.setText(
            SimpleDateFormat(
                "HH:mm, MMM dd, yyyy", Locale.getDefault()
            ).format(intruder?.logDate)
        )
        binding.deleteBtn.setOnClickListener { deleteBtnClick(intruder) }
    }

    private fun backBtnClicked() {
        handleUserClick()
        finishScreen()
    }

    private fun deleteBtnClick(intruder: IntruderEntity?) {
        handleUserClick()
        // With no entity nothing is deleted, but the screen still closes.
        if (intruder != null) {
            getViewModel().deleteIntruderPhoto(intruder)
        }
        finishScreen()
    }

    override fun getScreenName(): String = "sc_intruder_photo_viewer"

    companion object Launcher{
        /**
         * The key must match the one read in onCreate; this putExtra overload takes IntruderEntity
         * only because it is Serializable.
         */
        fun createIntent(context: Context, item: IntruderEntity) : Intent {
            val intent = android.content.Intent(context, IntruderPhotoViewerActivity::class.java)
            intent.putExtra("intruder_item", item)
            return intent
        }
    }


}
