/*
 * Runs a screen where the user sets a lock by entering the same passcode or pattern twice. The
 * view model keeps both entries and the lock type, and posts a PatternEventResult after each
 * entry. The activity observes the lock type and the event stream, redraws the step indicator,
 * prompt text and buttons, and swaps between the pin view and the pattern view. A completed event
 * turns the lock on, stores the lock type and closes the screen with RESULT_OK. Back first clears
 * any entries and only exits once nothing has been entered.
 */
package com.valteno.app.pdfall.ui.activities.newpattern

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.andrognito.patternlockview.PatternLockView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.PasscodeListener
import com.valteno.app.pdfall.PatternDrawListener
import com.valteno.app.pdfall.PatternEventResult
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.StepTracker
import com.valteno.app.pdfall.databinding.ActivityCreateNewSecurityCodeBinding
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateNewPatternActivity : BaseAdViewActivity<CreateNewPatternViewModel>(), PasscodeListener {
    private lateinit var binding: ActivityCreateNewSecurityCodeBinding
    /**
     * Replaced in onCreate from the launch intent; it decides the prompt colour and whether the
     * back button is shown.
     */
    private var purpose: CreateNewPatternType = CreateNewPatternType.FIRST_TIME_SETUP
    /**
     * When true, the first-time INITIALIZE prompt is drawn in white instead of gray900.
     */
    private var errorTinted: Boolean = false
    private val firstTimeTracker = StepTracker(this)
    private val lockTracker = StepTracker(this)

    companion object Launcher {
        // The enum travels as a Serializable under the "purpose" key, and onCreate reads it back
        // under the same key.
        fun createIntent(context: Context, purpose: CreateNewPatternType): Intent {
            val intent = Intent(context, CreateNewPatternActivity::class.java)
            intent.putExtra("purpose", purpose)
            return intent
        }
    }

    override fun onLoadAds() {
        requireAdViewLoader().showDefaultBanner()
    }

    /**
     * The showAd flag is ignored, so leaving through the ad path also clears partial input first.
     */
    override fun finishWithAd(showAd: Boolean) {
        resetOrFinish()
    }

    override fun getScreenName(): String = "sc_create_new_pattern"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = CreateNewPatternViewModel(this)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_create_new_security_code
        )
        // This needs the extra set by createIntent, because a missing value fails the non-null
        // cast.
        purpose = intent.getSerializableExtra("purpose") as CreateNewPatternType

        binding.stepRouteView.currentStep = 0
        binding.pinCodeView.callback = this
        binding.backBtn.setOnClickListener(::onBackClicked)
        // Each change of lock type re-runs applyLockType, which also throws away any entries.
        viewModel.getLockType().observe(this, Observer {
            hideKeyboard()
            applyLockType(it)
        })

        binding.switchModeBtn.setOnClickListener(::onSwitchModeClicked)
        // A null pattern counts as 0 dots. A 3-dot pattern only shows the error text, while a
        // 5-dot pattern fills the first slot, or the second slot once the first is set.
        binding.patternLockView.h(object : PatternDrawListener {
            override fun onPatternDrawn(pattern: List<PatternLockView.Dot>?) {
                if ((pattern?.size ?: 0) < 4) {
                    binding.viewState.setText(getString(R.string.correct_pattern_has_min_4_points))
                    binding.viewState.setTextColor(resources.getColor(R.color.color_error))
                } else {
                    if (viewModel.isFirstPatternEmpty()) {
                        viewModel.setFirstPattern(pattern)
                    } else {
                        viewModel.setSecondPattern(pattern)
                    }
                }
            }
        })

        viewModel.getEventState().observe(this, Observer {
            onPatternEvent(it)
        })

        // Runs once up front. A null value falls into the pattern branch of applyLockType.
        applyLockType(viewModel.getLockType().value)
    }

    /**
     * Uses the same two-slot routing as drawn patterns: the first entry, then the confirmation.
     */
    override fun onPasscodeEntered(code: String) {
        if (viewModel.isFirstPasscodeEmpty()) {
            viewModel.setFirstPasscode(code)
        } else {
            viewModel.setSecondPasscode(code)
        }
    }

    private fun toggleLockType() {
        // postValue delivers the change later on the main thread, and the observer then redraws
        // the inputs.
        if (viewModel.getLockType().value == LockType.PASSCODE) {
            viewModel.getLockType().postValue(LockType.PATTERN)
        } else {
            viewModel.getLockType().postValue(LockType.PASSCODE)
        }
    }

    private fun finishActivity(isChanged: Boolean) {
        if (isChanged) setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * If anything was entered, this returns to step 0 and stays open. It finishes with no result
     * only when both slots are empty.
     */
    private fun resetOrFinish() {
        if (!viewModel.isInputEmpty()) {
            viewModel.reset()
            binding.pinCodeView.clearPasscode()
            viewModel.reset()
            viewModel.getMutableEventState().postValue(PatternEventResult(PatternEvent.INITIALIZE))
        } else {
            finishActivity(false)
        }
    }

    private fun onBackClicked(view: View) {
        hideKeyboard()
        resetOrFinish()
    }

    private fun onSwitchModeClicked(view: View) {
        hideKeyboard()
        toggleLockType()
    }

    /**
     * The when block moves the step indicator. After it, shared code sets the texts, error styling
     * and button visibility for every event.
     */
    private fun onPatternEvent(result: PatternEventResult) {
        binding.executePendingBindings()

        when (result.event) {
            PatternEvent.INITIALIZE -> {
                binding.patternLockView.l()

                // Setting completeStep to -1 marks no step as done, so the indicator starts fresh
                // at step 0.
                binding.stepRouteView.completeStep = -1
                binding.stepRouteView.currentStep = 0
            }
            PatternEvent.FIRST_COMPLETED -> {
                binding.patternLockView.l()
                binding.pinCodeView.clearPasscode()
                binding.stepRouteView.completeStep = 0
                binding.stepRouteView.currentStep = 1
                trackStep("1")
            }

            PatternEvent.SECOND_COMPLETED -> {
                binding.stepRouteView.completeStep = 1
            }
            else -> {

            }
        }

        // An error shows the pattern view in mode 2, clears and locks the pin pad and shakes the
        // message. About a second later both inputs are cleared again and unlocked.
        if (result.event === (PatternEvent.ERROR)) {
            binding.patternLockView.setViewMode(2)
            binding.pinCodeView.clearPasscode()
            binding.pinCodeView.showError()
            binding.pinCodeView.lockInput()
            YoYo.with(Techniques.Shake)
                .duration(700)
                .playOn(binding.viewState)

            // The wait runs on Default, and the view calls go back to Main because views must be
            // touched on the UI thread.
            lifecycleScope.launch(Dispatchers.Default) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    binding.pinCodeView.clearPasscode()
                    binding.pinCodeView.unlockInput()
                    binding.patternLockView.l()
                }
            }
        }

        // This sets a base message, which the first-time INITIALIZE branch below may replace with
        // the setup prompt.
        binding.viewState.setText(viewModel.getRecreateError(this))

        // Only a first-time INITIALIZE with the tracker enabled gets the neutral prompt. Every
        // other event, for either purpose, uses the error colour.
        if (purpose == CreateNewPatternType.FIRST_TIME_SETUP) {
            if (result.event == PatternEvent.INITIALIZE) {
                if (firstTimeTracker.isEnabled()) {

                    binding.viewState.setTextColor(if (!errorTinted) {
                        resources.getColor(R.color.gray900)
                    } else {
                        Color.WHITE
                    })
                    binding.viewState.setText(getString(R.string.des_create_pass_code))
                }
            } else {
                binding.viewState.setTextColor(resources.getColor(R.color.color_error))
            }

        } else {
            binding.viewState.setTextColor(resources.getColor(R.color.color_error))
        }

        binding.titleText.setText(viewModel.getTitle(this))

        if (purpose == CreateNewPatternType.CHANGE_PASSWORD) {
            binding.backBtn.setVisibility(View.VISIBLE)
        }

        // Switching is offered only while nothing is entered, so both entries use the same lock
        // type.
        binding.switchModeBtn.setVisibility(if (viewModel.isInputEmpty())
            View.VISIBLE else View.INVISIBLE)

        // finish() inside saveAndFinish does not stop this method, so the lock type is still
        // written: 0 for passcode, 1 for pattern.
        if (result.isCompleted) {
            trackStep("2")
            saveAndFinish()
            if (viewModel.getLockType().value == LockType.PASSCODE) {
                AppSettings.getInstance().setLockType(0)
            } else {
                AppSettings.getInstance().setLockType(1)
            }
        }
    }

    /**
     * Both purposes end the same way: the lock is enabled and the caller gets RESULT_OK.
     */
    private fun saveAndFinish() {
        AppSettings.getInstance().setLockEnabled(true)
        if (purpose == CreateNewPatternType.FIRST_TIME_SETUP) {
            AppSettings.getInstance().setLockEnabled(true)
            setResult(Activity.RESULT_OK)

            finishActivity(true)
        } else {
            AppSettings.getInstance().setLockEnabled(true)
            setResult(Activity.RESULT_OK)
            finishActivity(true)
        }
    }

    /**
     * Shows one input, labels the switch button with the other mode, then clears both entries and
     * posts INITIALIZE so the screen restarts at step 0.
     */
    private fun applyLockType(type: LockType?) {
        if (type == LockType.PASSCODE) {
            binding.pinCodeView.setVisibility(View.VISIBLE)
            binding.patternLockView.setVisibility(View.GONE)
            val string = getString(R.string.switch_to_pattern_code)
            binding.switchModeBtn.setText(string)
        } else {
            binding.pinCodeView.setVisibility(View.GONE)
            binding.patternLockView.setVisibility(View.VISIBLE)
            val string = getString(R.string.switch_to_pin_code)
            binding.switchModeBtn.setText(string)
        }

        binding.pinCodeView.clearPasscode()
        viewModel.reset()
        viewModel.getMutableEventState().postValue(PatternEventResult(PatternEvent.INITIALIZE))
    }

    /**
     * Called with "1" after the first entry and with "2" on completion.
     */
    private fun trackStep(step: String) {
        // Only reads the current lock type; no event is sent.
        viewModel.getLockType().value
        val type = LockType.PASSCODE
    }

}
