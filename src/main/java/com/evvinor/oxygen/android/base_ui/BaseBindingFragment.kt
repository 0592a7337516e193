/*
 * Subclasses supply the binding; onCreateView stores it in binding and returns its root as the
 * fragment's view.
 */
package com.evvinor.oxygen.android.base_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is its view binding's root.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    /**
     * Set anew each time the view is created. Reading it before the first onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateViewBinding(inflater, container)
        return binding.root
    }
}
