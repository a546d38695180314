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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.base.mvvm.viewmodel.BaseViewModel;
import app.base.mvvm.viewmodel.ViewModelUtils;
import app.ui.nav.NavigableFragment;

/**
 * Bottom sheet dialog with data binding: the layout gets createPresenter() as variable 1 and the
 * view model as variable 2. isWindowDim() false takes the dim off the window behind the sheet.
 */
public abstract class BindingViewModelBottomSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BottomSheetDialogFragment {

    public VB binding;
    public VM viewModel;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public Class<? extends BaseViewModel> provideViewModelClass() {
        return null;
    }

    public NavigableFragment createPresenter() {
        return null;
    }

    public boolean isWindowDim() {
        return true;
    }

    public VB getViewDataBinding() {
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
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        NavigableFragment presenter = createPresenter();
        if (presenter != null) binding.setVariable(1, presenter);
        binding.setVariable(2, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isWindowDim() && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setDimAmount(0f);
        }
    }
}
