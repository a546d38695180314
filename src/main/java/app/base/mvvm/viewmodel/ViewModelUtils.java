package app.base.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Both overloads wrap the given instance in a ViewModelFactory. The requested class must be
 * assignable from the instance's class, or the factory throws IllegalArgumentException.
 */
public class ViewModelUtils {
    /**
     * 주어진 ViewModel 객체를 그대로 돌려주는 팩토리로 ViewModelProvider 를 만듭니다.
     *
     * @param activity ViewModel 의 범위가 되는 Activity
     * @param viewModel 돌려줄 ViewModel 객체
     * @return activity 범위의 ViewModelProvider
     */
    public static <T extends ViewModel> ViewModelProvider provideFor(@NonNull FragmentActivity activity, @NonNull T viewModel) {
        return ViewModelProviders.of(activity, new ViewModelFactory<T>(viewModel));
    }

    /**
     * 주어진 ViewModel 객체를 그대로 돌려주는 팩토리로 ViewModelProvider 를 만듭니다.
     *
     * @param fragment ViewModel 의 범위가 되는 Fragment
     * @param viewModel 돌려줄 ViewModel 객체
     * @return fragment 범위의 ViewModelProvider
     */
    public static <T extends ViewModel> ViewModelProvider provideFor(@NonNull Fragment fragment, @NonNull T viewModel) {
        return ViewModelProviders.of(fragment, new ViewModelFactory<T>(viewModel));
    }
}
