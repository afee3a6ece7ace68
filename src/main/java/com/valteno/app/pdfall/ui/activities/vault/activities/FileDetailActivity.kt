/*
 * Shows one vault file as an image. onCreate reads a FileItem2 that was serialized as JSON under
 * the "file" key, loads its path into the image view with Glide, and wires the back button to
 * close the screen.
 */
package com.valteno.app.pdfall.ui.activities.vault.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valteno.app.pdfall.FileViewModel
import com.valteno.app.pdfall.FileItem2
import com.valteno.app.pdfall.R
import com.google.gson.reflect.TypeToken
import com.valteno.app.pdfall.databinding.ActivityVaultFileDetailBinding
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity

class FileDetailActivity : BaseAdViewActivity<FileViewModel>() {
    private lateinit var binding : ActivityVaultFileDetailBinding

    override fun getScreenName(): String {
        return "sc_file_detail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the Glide load and the click listener below use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vault_file_detail)
        this.setViewModel(FileViewModel())

        val fileStr = intent.getStringExtra("file")
        val fileObj = Gson().fromJson<FileItem2>(fileStr, FileTypeToken().type)

        // Glide is bound to this activity's lifecycle, so the load follows the screen.
        val t = Glide.with(this).load(fileObj.getPath())
        t.into(binding.imageView)
        // prepareToClose runs before closeScreen on every back tap.
        binding.backBtn.setOnClickListener{
            this.prepareToClose()
            this.closeScreen()
        }
    }

    companion object

    /**
     * Keeps FileItem2 as the runtime type Gson deserializes into.
     */
    private class FileTypeToken : TypeToken<FileItem2>(){}
}
