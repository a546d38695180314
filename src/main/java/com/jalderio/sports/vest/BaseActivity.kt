package com.jalderio.sports.vest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.mvvm.viewmodel.BaseViewModel
import app.ui.error.DefaultErrorHandler
import app.ui.error.ErrorHandler
import java.lang.reflect.ParameterizedType

/**
 * The vest screens' base: the layout [layoutRes] set with data binding ([binding], also
 * [viewDataBinding]), and the view model of the screen's second type argument, kept by the
 * activity's ViewModelProvider. A failed request of the view model goes to the error handler.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    abstract val layoutRes: Int

    lateinit var binding: B

    val viewDataBinding: B
        get() = binding

    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass()) }

    var errorHandler: ErrorHandler = DefaultErrorHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutRes)
        binding.lifecycleOwner = this
        viewModel.errorLiveData.observe(this, Observer<Any?> {
            if (it is Throwable) errorHandler.handleError(this, it)
        })
    }

    fun startActivity2(cls: Class<out Activity>) {
        startActivity(Intent(this, cls))
    }

    /** The class of VM, read from the subclass's declaration `BaseActivity<B, VM>`. */
    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type: Class<*> = javaClass
        while (type.superclass != BaseActivity::class.java) {
            type = type.superclass
        }
        val arg = (type.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        return (if (arg is ParameterizedType) arg.rawType else arg) as Class<VM>
    }
}
