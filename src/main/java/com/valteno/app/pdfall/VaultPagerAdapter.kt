package com.valteno.app.pdfall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valteno.app.pdfall.ui.activities.vault.fragments.AlbumFragment
import com.valteno.app.pdfall.ui.activities.vault.fragments.MediaFragment
import com.valteno.app.pdfall.ui.activities.vault.fragments.TrashFragment

class VaultPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * The fragments are built once with the adapter and createFragment returns these same
     * instances. After recreation the fragment manager restores its own pages, so getFragment(i)
     * looks up the page at position i there first.
     */
    private val fragments = listOf<Fragment>(
        MediaFragment(),
        AlbumFragment(),
        TrashFragment()
    )

    fun getFragment(index: Int): Fragment =
        activity.supportFragmentManager.findFragmentByTag("f${getItemId(index)}") ?: fragments.get(index)

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }
}
