/*
 * Runs a two-request slider check. Showing the dialog, or tapping tvRefresh, fetches a puzzle
 * whose token is kept, and releasing the slider sends that token with the slid x. Both requests
 * send their map as a JSON body, with a sign header computed from the same map and a fresh
 * signTime each time.
 */
package com.evvinor.oxygen.android.sms_code_dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.databinding.DialogBlockPuzzleBinding
import com.evvinor.oxygen.android.util.ParameterJointUtil

/**
 * The slider check asked before an SMS code is sent: a puzzle from /captcha/get, the slid x checked
 * by /captcha/check; a right slide hands the verification string to the listener and closes.
 */
class BlockPuzzleDialog(context: Context) : Dialog(context, R.style.dialog) {

    interface OnResultsListener {
        fun onResultsClick(result: String)
    }

    class Puzzle(val token: String, val originalImageBase64: String, val jigsawImageBase64: String)

    class Check(val result: Boolean, val captchaVerification: String?)

    private val binding = DialogBlockPuzzleBinding.inflate(layoutInflater)
    private var listener: OnResultsListener? = null
    /**
     * Empty until the first puzzle reply arrives. Each loadPuzzle reply replaces it, so a check
     * carries the token of the latest puzzle received.
     */
    private var token = ""

    init {
        setContentView(binding.root)
        binding.tvDelete.setOnClickListener { dismiss() }
        binding.tvRefresh.setOnClickListener { loadPuzzle() }
        binding.dragView.onDragListener = { x -> checkPuzzle(x) }
        // Fires on every show, so showing the dialog again fetches a fresh puzzle.
        setOnShowListener { loadPuzzle() }
    }

    fun setOnResultsListener(listener: OnResultsListener) {
        this.listener = listener
    }

    private fun loadPuzzle() {
        val map = HashMap<String, String>()
        map["captchaType"] = "blockPuzzle"
        map["signTime"] = System.currentTimeMillis().toString()
        binding.rlPb.visibility = View.VISIBLE
        scopeNetLife {
            val puzzle = Post<Puzzle>("/api/core/captcha/get") {
                json(map)
                // Computed from the same map that is sent as the body, after every key is already
                // in it.
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            token = puzzle.token
            binding.rlPb.visibility = View.GONE
            binding.dragView.setUp(decode(puzzle.originalImageBase64), decode(puzzle.jigsawImageBase64))
        }
    }

    private fun checkPuzzle(x: Int) {
        val map = HashMap<String, String>()
        map["captchaType"] = "blockPuzzle"
        map["token"] = token
        // y is fixed at 5 and only x varies: a slide to 120 sends {"x":120,"y":5}.
        map["pointJson"] = "{\"x\":$x,\"y\":5}"
        map["signTime"] = System.currentTimeMillis().toString()
        scopeNetLife {
            val check = Post<Check>("/api/core/captcha/check") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            if (check.result) {
                dismiss()
                listener?.onResultsClick(check.captchaVerification!!)
            } else {
                // fail shows the retry tip. Then loadPuzzle's setUp puts the slider and piece back
                // to zero on the new images.
                binding.dragView.fail()
                loadPuzzle()
            }
        }
    }

    private fun decode(base64: String): Bitmap {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
