/*
 * Collects a user review: the user may pick one tag chip, must type some text, can attach images
 * picked through the system content picker, and sends everything through an email chooser. Picked
 * image URIs are appended to imageUris, the same list instance ImageAdapter shows in a horizontal
 * row, and removals from the adapter come back through removeImage to edit that list. The send
 * button stays disabled until the review text is non-empty. Only the most recently picked URI is
 * attached to the email. The activity finishes once the chooser launched with request code 2
 * returns.
 */
package com.valteno.app.pdfall.ui.activities.review

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.valteno.app.pdfall.DensityUtils
import com.valteno.app.pdfall.ImageAdapter
import com.valteno.app.pdfall.ImageRemovalListener
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.databinding.ActivityReviewBinding
import com.valteno.app.pdfall.showKeyboard
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewActivity : BaseAdViewActivity<Any>(), ImageRemovalListener {
    private val imageUris = mutableListOf<String>()
    private var attachedUri: Uri? = null
    private lateinit var binding: ActivityReviewBinding
    private lateinit var imageAdapter: ImageAdapter
    private var pickingMedia = false
    private var sendingEmail = false
    private lateinit var pickMedia: ActivityResultLauncher<String>

    override fun getScreenName() = "sc_review"

    /**
     * The adapter shares this list, so the removal must happen before the notify calls. The range
     * change makes the rows after the removed one rebind with their shifted positions.
     */
    override fun removeImage(position: Int) {
        imageUris.removeAt(position)

        imageAdapter.notifyItemRemoved(position)
        imageAdapter.notifyItemRangeChanged(position, imageUris.size)

        updateNoImageVisibility()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 2 is the one sendFeedbackEmail passes. The activity finishes whatever
        // resultCode the chooser returns. The sending flag is cleared about 100 ms later on the
        // main thread.
        if (requestCode == 2) {
            GlobalScope.launch(Dispatchers.IO) {
                kotlinx.coroutines.delay(100)
                withContext(Dispatchers.Main) {
                    setSendingEmail(false)
                }
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef = WeakReference(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review)
        binding.navigationBar.apply {
            setTitle(getString(R.string.review))
            addLeftButton(R.drawable.arrow_left, {
                onBackNavigation()
                finishScreen()
            }, "back")
        }

        // With single selection, findCheckedChip can return at most one tag for the subject.
        binding.tagChipGroup.isSingleSelection = true
        val chips = resources.getStringArray(R.array.list_review_tags)
        // One checkable chip is built for each string in the list_review_tags array.
        for (chip in chips) {
            val newChip = Chip(this).apply {
                text = chip
                setChipBackgroundColor(
                    this@ReviewActivity.resources.getColorStateList(R.color.chip_background_selector)
                )

                setChipStrokeColor(this@ReviewActivity.resources.getColorStateList(R.color.chip_stroke_selector))
                // Stroke width (border)
                chipStrokeWidth = DensityUtils.dpToPx(this@ReviewActivity, 1f)// 1dp border, specify in dp and convert

                isCheckable = true
                isClickable = true
                isFocusable = true
                checkedIcon = null
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(this@ReviewActivity.resources.getColor(R.color.gray900))

                setOnClickListener {}
            }
            binding.tagChipGroup.addView(newChip)
        }

        binding.noImageView.setOnClickListener {
            launchImagePicker()
        }

        // The adapter receives this exact list, so later add and remove calls on imageUris show up
        // after the matching notify call.
        imageAdapter = ImageAdapter(imageUris)
        imageAdapter.setRemovalListener(this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageList.layoutManager = layoutManager
        binding.imageList.adapter = imageAdapter
        binding.imageList.setHasFixedSize(true)

        binding.sendBtn.setOnClickListener {
            // If no chip is checked the tag is an empty string, and wrapInBrackets drops it. For
            // example, with app name X, tag Bug and review label Y, the subject is "[X][Bug] Y";
            // with no tag it is "[X] Y".
            val chipStr = findCheckedChip(binding.tagChipGroup)?.text?.toString() ?: ""
            sendFeedbackEmail("[${getString(R.string.app_name)}]${wrapInBrackets(chipStr)} ${getString(R.string.setting_app_review)}", binding.editTextReview.text.toString())
        }
        // Starts disabled because the text field is empty; afterTextChanged turns it on once any
        // character is present.
        binding.sendBtn.setEnable(false)

        binding.editTextReview.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.sendBtn.setEnable(s.toString().isNotEmpty())
            }
        })

        setupUIForHideKeyboard(binding.root)

        // The Activity Result API requires launchers to be registered during creation, before the
        // activity is started. The callback receives null when the user cancels, and then nothing
        // is added.
        pickMedia = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            GlobalScope.launch(Dispatchers.IO) {
                kotlinx.coroutines.delay(100)
                withContext(Dispatchers.Main) {
                    setPickingMedia(false)
                }
            }

            uri?.let {
                // Each pick overwrites attachedUri, so only the latest image goes into the email,
                // while imageUris keeps every pick.
                attachedUri = uri
                uri.toString()?.let {
                    imageUris.add(uri.toString())
                    updateNoImageVisibility()
                    // The new URI was appended, so its adapter position is the last index, size
                    // minus one.
                    imageAdapter.notifyItemInserted(imageUris.size - 1)
                }
            }
        }
    }

    private fun findCheckedChip(chipGroup: ChipGroup): Chip? {
        // checkedChipId is View.NO_ID when nothing is checked, which maps to null here.
        val checkedId = chipGroup.checkedChipId
        return if (checkedId != View.NO_ID) {
            chipGroup.findViewById<Chip>(checkedId)
        } else null
    }

    private fun wrapInBrackets(string: String?): String {
        // Null and empty both yield an empty string, so the subject gets no empty pair of
        // brackets.
        return if (string.isNullOrEmpty()) ""
        else "[$string]"
    }

    private fun launchImagePicker() {
        setPickingMedia(true)
        pickMedia.launch("*/*")
    }

    private fun sendFeedbackEmail(subject: String, body: String) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "vnd.android.cursor.dir/email"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            // EXTRA_STREAM is only added when an image has been picked; otherwise the email
            // carries just the subject and body.
            attachedUri?.let {
                putExtra(Intent.EXTRA_STREAM, it)
            }
            // Lets the receiving email app open the picked content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Grants read access to the file
        }

        // Always show a chooser
        val chooser = Intent.createChooser(emailIntent, "Send Email")

        // Uses request code 2, which onActivityResult checks before finishing the activity.
        startActivityForResult(chooser, 2)
        setSendingEmail(true)
    }


    private fun updateNoImageVisibility() {
        // The placeholder, which also opens the picker, is shown only while no image is listed.
        binding.noImageView.visibility = if (imageUris.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setPickingMedia(value: Boolean) {
        pickingMedia = value
    }

    fun setSendingEmail(value: Boolean) {
        sendingEmail = value
    }

    override fun onDestroy() {
        // Clears the reference that onCreate set, so the companion does not keep pointing at a
        // destroyed activity.
        activityRef = null
        super.onDestroy()
    }

    override fun hideKeyboardIfFocused() {
        super.hideKeyboardIfFocused()
        // After the base class handles focus, the keyboard is shown again if the review field
        // still has focus.
        if (binding.editTextReview.isFocused) {
            showKeyboard(binding.editTextReview)
        }
    }

    companion object {
        /**
         * A weak reference, so holding it does not stop the activity from being garbage collected.
         */
        private var activityRef: WeakReference<ReviewActivity>? = null

        fun createIntent(context: Context): Intent {
            return Intent(context, ReviewActivity::class.java)
        }
    }


}
