/*
 * Shows a vault item full screen in a dialog. Videos play in a VideoView. Other items are either
 * drawn in a zoomable PhotoView through Glide, or copied to a temp file and handed to
 * PDFViewActivity. Callers use showPreview: it calls show() and then sets the fields, and
 * onCreateView reads them later, after the fragment transaction has run. With loadAsync,
 * VaultHelper.copyToTempPreview runs on the IO dispatcher, and the copy is found at the fixed path
 * from getTempPreviewFile.
 */
package com.valteno.app.pdfall.ui.activities.vault.dialogs

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView

import androidx.core.net.toFile
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.valteno.app.pdfall.FileSpec
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity
import com.valteno.app.pdfall.ui.activities.vault.utils.DirectoryType
import com.valteno.app.pdfall.ui.activities.vault.utils.FileExtension
import com.valteno.app.pdfall.ui.activities.vault.utils.FileManager
import com.valteno.app.pdfall.ui.activities.vault.utils.VaultHelper
import com.valteno.app.pdfall.ui.base.BaseActivity
import com.valteno.app.pdfall.ui.base.BaseAdActivity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePreviewDialog : DialogFragment() {

    // Parameters for the dialog
    private var previewUri: Uri? = null
    private var isVideo: Boolean = false
    /**
     * True copies the item to the temp preview file before showing it; false loads previewUri
     * directly.
     */
    private var loadAsync: Boolean = true

    // UI Components
    private lateinit var videoView : VideoView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Back is caught on ACTION_DOWN, so the dismiss or ad starts when the key is pressed, not
        // when it is released.
        val dialog = super.onCreateDialog(savedInstanceState)

        // Dismiss on back press, showing an ad first when hosted by a BaseAdActivity
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                // Inside an ad host, dismissal waits until the ad flow calls back.
                if (activity is BaseAdActivity<*>) {
                    (activity as BaseAdActivity<*>).showAdThen {
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }
            // Returns false for every key, so the event is never consumed and the dialog's own key
            // handling still receives it.
            false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no uri there is nothing to show, so no view is built and videoView stays
        // uninitialised.
        if (previewUri == null) {
            dismiss()
            return null
        }

        val view = inflater.inflate(R.layout.fragment_image_preview, container, false)
        val photoView = view.findViewById<PhotoView>(R.id.photo_view)
        val closeButton = view.findViewById<ImageView>(R.id.close_btn)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        videoView = view.findViewById<VideoView>(R.id.videoView)

        // Set up the container to match the dialog's size
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Remove default title and set fullscreen
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The black background fills any space the media does not cover.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Set up close button
        closeButton.setOnClickListener { dismiss() }

        progressBar.visibility = View.VISIBLE

        if (isVideo) {
            videoView.visibility = View.VISIBLE
            photoView.visibility = View.GONE

            if (loadAsync) {
                // The copy runs off the main thread, and the views are only touched again after
                // switching back to Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    VaultHelper.copyToTempPreview(
                        requireContext(), previewUri!!.toFile().absolutePath)

                    withContext(Dispatchers.Main) {
                        progressBar.visibility = View.GONE
                        // Both the video and non-video paths read the same fixed temp path, named
                        // Temp_Preview with the PDF extension in the vault subfolder.
                        val tempFile = getTempPreviewFile()

                        // If the copy left no file, the spinner hides and nothing plays, with the
                        // dialog left open.
                        if (tempFile.exists()) {
                            playVideo(Uri.fromFile(tempFile))
                        }
                    }
                }
            } else {
                playVideo(previewUri!!)
            }
        } else {
            videoView.visibility = View.GONE
            photoView.visibility = View.VISIBLE

            if (loadAsync) {
                lifecycleScope.launch(Dispatchers.IO) {
                    VaultHelper.copyToTempPreview(
                        requireContext(), previewUri!!.toFile().absolutePath)

                    withContext(Dispatchers.Main) {
                        progressBar.visibility = View.GONE

                        val tempFile = getTempPreviewFile()

                        if (tempFile.exists()) {
                            // This dialog closes and the copied file opens in PDFViewActivity,
                            // passing the path and the display name "Preview" as extras.
                            dismiss()
                            val intent = Intent(activity, PDFViewActivity::class.java)
                            intent.putExtra("path", tempFile.absolutePath)
                            intent.putExtra("filename", "Preview")
                            startActivity(intent)
                        }
                    }
                }
            } else {
                // Glide draws asynchronously, so the spinner is hidden at once rather than when
                // the image arrives.
                progressBar.visibility = View.GONE

                // Load the image into the ImageView using Glide
                Glide.with(this)
                    .load(previewUri)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE) // Avoid caching
                            .skipMemoryCache(true)
                            .dontAnimate()) // Disable animations
                    .into(photoView)
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        // Sets the full-screen size again once the dialog is started, in addition to the setLayout
        // call in onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStop() {
        super.onStop()

        // Playback stops whenever the dialog stops being visible, so audio does not continue in
        // the background.
        if (isVideo) {
            if (videoView.isPlaying) {
                videoView.stopPlayback()
            }
        }
    }

    private fun getTempPreviewFile(): File {
        // Resolves the temp preview location through FileManager: external storage, vault
        // subfolder, and a fixed name and extension.
        val fileManager = FileManager(requireContext())
        val fileSpec = FileSpec("Temp_Preview", FileExtension.PDF, DirectoryType.EXTERNAL)
        return fileManager.getFile(fileSpec, FileManager.SubFolder.VAULT)
    }

    private fun playVideo(uri: Uri) {
        // Attaches a new MediaController each time, giving the user play, pause and seek controls.
        videoView.setVideoURI(uri)

        val mediaController = MediaController(requireContext())
        videoView.setMediaController(mediaController)

        videoView.start()
    }

    fun showPreview(
        fragmentManager: FragmentManager?,
        previewUri: Uri?,
        isVideo: Boolean = false,
        loadAsync: Boolean = true // false -> load the file directly, true -> copy it to a temp preview file in background first
    ) {
        // With a null manager nothing is shown and the fields keep their previous values.
        if (fragmentManager == null) return
        show(fragmentManager, "ImagePreviewDialogTag")

        this.previewUri = previewUri
        this.isVideo = isVideo
        this.loadAsync = loadAsync
    }
}
