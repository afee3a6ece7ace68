/*
 * Provides property delegates that create a data binding from a layout resource the first time the
 * property is read.
 */
package com.valteno.app.pdfall

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding delegates: an activity's binding becomes its content view on first use; a fragment's is
 * inflated on first use and dropped when the fragment's view is destroyed.
 */
object ViewBindingFactory {
    /**
     * F only fixes the receiver type at the use site; the work is done by create.
     */
    fun <F : Any, B : ViewDataBinding> viewBinding(@LayoutRes layoutRes: Int): ReadOnlyProperty<F, B> = create(layoutRes)

    fun <B : ViewDataBinding> create(@LayoutRes layoutRes: Int): ReadOnlyProperty<Any, B> = object : ReadOnlyProperty<Any, B> {
        // Caches the result, so later reads return the same binding until it is cleared.
        private var binding: B? = null
        // Makes sure the view lifecycle observer is registered only once per delegate.
        private var watching = false

        // Any receiver that is not an Activity is cast to Fragment, so other types fail with
        // ClassCastException. An activity's binding is never cleared.
        override fun getValue(thisRef: Any, property: KProperty<*>): B = binding ?: when (thisRef) {
            is Activity -> DataBindingUtil.setContentView<B>(thisRef, layoutRes)
            else -> {
                val fragment = thisRef as Fragment
                if (!watching) {
                    watching = true
                    // A null view lifecycle owner means the fragment's view is gone, so the cache
                    // is dropped and the next read inflates a new binding.
                    fragment.viewLifecycleOwnerLiveData.observeForever { if (it == null) binding = null }
                }
                // Inflated with no parent and not attached, so its root still has to be placed in
                // the view hierarchy.
                DataBindingUtil.inflate<B>(fragment.layoutInflater, layoutRes, null, false)
            }
        }.also { binding = it }
    }
}

/**
 * Top-level shortcut for create.
 */
fun <B : ViewDataBinding> viewBinding(@LayoutRes layoutRes: Int): ReadOnlyProperty<Any, B> = ViewBindingFactory.create(layoutRes)
