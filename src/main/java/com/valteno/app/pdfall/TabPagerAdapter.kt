/*
 * Supplies onboarding pages to a ViewPager2: three by default, or four once setExtendedTabs(true)
 * is called. createFragment builds the page for a position and hands it the position listener. It
 * marks the page selected if it is the current one, then records it so getFragmentAt can return it
 * later.
 */
package com.valteno.app.pdfall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    companion object {
        private const val DEFAULT_TAB_COUNT = 3
        private const val EXTENDED_TAB_COUNT = 4
    }

    private var pageCount = DEFAULT_TAB_COUNT
    private var positionListener: OnboardingPage.PositionListener? = null
    private val fragments = mutableMapOf<Int, OnboardingPage<*>>()


    fun setExtendedTabs(extended: Boolean) {
        // Only the count changes here; pages already created are not rebuilt.
        pageCount = if (extended) EXTENDED_TAB_COUNT else DEFAULT_TAB_COUNT
    }

    fun isExtendedTabs(): Boolean {
        return pageCount > DEFAULT_TAB_COUNT
    }


    /**
     * Pages are kept by position, and a page that has not been created yet gives null.
     */
    fun getFragmentAt(position: Int): OnboardingPage<*>? {
        return fragments[position]
    }

    fun setPositionListener(positionAdapter: OnboardingPage.PositionListener) {
        this.positionListener = positionAdapter
    }

    override fun getItemCount(): Int {
        return pageCount
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> OnboardingPageFragment.newInstance(position)
            1 -> OnboardingPageFragment.newInstance(position)
            // The third page is the extended kind only when four pages are shown.
            2 -> if (pageCount > DEFAULT_TAB_COUNT) {
                ExtendedOnboardingPage.newInstance(position)
            } else {
                OnboardingPageFragment.newInstance(position)
            }

            3 -> OnboardingPageFragment.newInstance(position)
            else -> throw IllegalArgumentException("Invalid tab position: $position")
        }

        fragment.attachPositionListener(positionListener)
        // The elvis operator binds before ==, so with no listener the position is compared with -1
        // and no page is marked selected.
        if (position == positionListener?.getCurrentPosition() ?: -1) {
            fragment.onPageSelected()
        }

        // A page created again for the same position replaces the earlier one.
        fragments[position] = fragment
        return fragment
    }
}
