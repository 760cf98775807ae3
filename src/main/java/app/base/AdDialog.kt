package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's dialogs: on first show it inflates [layoutId] into [binding], then calls
 * initView() and bindData().
 */
abstract class AdDialog<B : ViewDataBinding>(private val owner: Context) : Dialog(owner) {
    abstract val layoutId: Int
    lateinit var binding: B

    abstract fun initView()

    abstract fun bindData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        initView()
        bindData()
    }

    /** The context the dialog was made with (an Activity for the dialogs that need one). */
    fun ownerContext(): Context = owner

    fun logTag(): String = javaClass.simpleName
}
