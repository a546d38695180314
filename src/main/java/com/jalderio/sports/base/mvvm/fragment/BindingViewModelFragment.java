package com.jalderio.sports.base.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.mvvm.ResultStatus;
import app.base.mvvm.viewmodel.BaseViewModel;
import app.base.mvvm.viewmodel.ViewModelUtils;
import app.ui.error.DefaultErrorHandler;
import app.ui.error.ErrorHandler;
import app.ui.nav.NavigableFragment;

/**
 * Fragment counterpart of BindingViewModelActivity: inflates getLayoutId() with data binding,
 * binds createPresenter() as variable 1 and the view model as variable 2, and follows the view
 * model's loading, event and error LiveData.
 */
public abstract class BindingViewModelFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public VB binding;
    public VM viewModel;
    public ErrorHandler errorHandler = new DefaultErrorHandler();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    /** The class the view model is kept under; null keeps the created instance. */
    public Class<? extends BaseViewModel> provideViewModelClass() {
        return null;
    }

    public NavigableFragment createPresenter() {
        return null;
    }

    public abstract void onBackPressed();

    public abstract void onRetryClick();

    public boolean isTitleContentMode() {
        return false;
    }

    /** Called once the binding and the view model are set up. */
    public void initView() {
    }

    public void onEvent(ResultStatus status) {
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public VB getViewDataBinding() {
        return binding;
    }

    public VB getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (VM) createViewModel();
        if (viewModel != null && provideViewModelClass() != null) {
            viewModel = (VM) ViewModelUtils.provideFor(this, viewModel).get(provideViewModelClass());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once per fragment: pages register in initView and unregister in onDestroy.
        if (binding != null) return binding.getRoot();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        NavigableFragment presenter = createPresenter();
        if (presenter != null) binding.setVariable(1, presenter);
        binding.setVariable(2, viewModel);
        if (viewModel != null) {
            viewModel.getEventLiveData().observe(this, new Observer<ResultStatus>() {
                @Override
                public void onChanged(ResultStatus status) {
                    onEvent(status);
                }
            });
            viewModel.getNetworkLiveData().observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object object) {
                    if (object instanceof Throwable) {
                        errorHandler.handleError(getContext(), (Throwable) object);
                    }
                }
            });
        }
        initView();
        return binding.getRoot();
    }
}
