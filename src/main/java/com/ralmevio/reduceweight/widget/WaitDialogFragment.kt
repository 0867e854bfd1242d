/*
 * Shows a dialog with a transparent window background and no behavior bound to its views. show
 * adds the fragment through its own transaction, committed with state loss allowed, so it can be
 * called after the host has saved its state.
 */
package com.ralmevio.reduceweight.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralmevio.reduceweight.databinding.FragmentWaitDialogBinding

class WaitDialogFragment : DialogFragment() {
    lateinit var binding: FragmentWaitDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentWaitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply { }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // always fails on the null manager; the transaction below adds the dialog instead
            val nullManager: FragmentManager? = null
            super.show(nullManager!!, tag)
        } catch (e: Exception) {
        }
        // Adding the fragment under the tag with no container is what makes a DialogFragment show
        // its dialog. Unlike commit, commitAllowingStateLoss does not throw after state save, but
        // the add may then be lost on restore.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Sets the transparent background again once the dialog is started.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
