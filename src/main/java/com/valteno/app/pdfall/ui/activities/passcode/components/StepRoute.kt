/*
 * Draws a two-step progress route: two step icons joined by one line. Assigning currentStep or
 * completeStep redraws every icon and the line from scratch. Icons up to currentStep show as
 * complete if their index is at or below completeStep, and as active otherwise. Later icons show
 * as inactive. Nothing is drawn by code until one of the two properties is first assigned, so the
 * layout's own images show until then.
 */
package com.valteno.app.pdfall.ui.activities.passcode.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.valteno.app.pdfall.R

class StepRoute @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    private val stepIcons: List<ImageView>
    private val lines: List<View>

    /**
     * Property initializers do not call the setter, so init never triggers refreshSteps.
     */
    var currentStep = 0
        set(value) {
            field = value
            refreshSteps()
        }

    /**
     * The value -1 means no step is complete yet.
     */
    var completeStep = -1
        set(value) {
            field = value
            refreshSteps()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val rootView: View = LayoutInflater.from(context).inflate(R.layout.step_route, this)
        stepIcons = listOf(
            rootView.findViewById(R.id.step_route_step1),
            rootView.findViewById(R.id.step_route_step2)
        )

        lines = listOf(
            rootView.findViewById(R.id.step_route_line0),
        )
    }

    private fun refreshSteps() {
        lines.forEachIndexed { index, view ->
            if (index + 1 <= currentStep) {
                view.setBackgroundColor(Color.BLUE)
            } else {
                view.setBackgroundColor(Color.GRAY)
            }
        }

        stepIcons.forEachIndexed { index, imageView ->
            if (index <= currentStep) {
                if (index <= completeStep) {
                    imageView.setImageResource(R.drawable.step_complete)
                } else {
                    imageView.setImageResource(R.drawable.step_active)
                }
            } else {
                imageView.setImageResource(R.drawable.step_inactive)
            }
        }
    }
}
