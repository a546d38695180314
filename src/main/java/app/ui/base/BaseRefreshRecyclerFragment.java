package app.ui.base;

import androidx.annotation.NonNull;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.mvvm.ResultStatus;
import app.base.mvvm.viewmodel.BaseViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshRecyclerFragment<VD extends ViewDataBinding, VM extends BaseViewModel>
	extends BaseVmFragment<VD, VM> implements OnRefreshListener,OnLoadMoreListener {
	public SmartRefreshLayout refreshLayout;

	public abstract RecyclerView.Adapter initViewModel();
	public abstract boolean bindViewModel();
	public abstract RecyclerView getRecyclerView();
	public abstract boolean isRefreshEnabled();
	public abstract boolean onLoadSuccess();

	@Override
	public void onRetryClick() {
		super.onRetryClick();
		// refreshLayout is only set in onViewReady, so retrying before then throws
		// NullPointerException.
		refreshLayout.e();
	}

	@Override
	public void onViewReady() {
		super.onViewReady();

		ViewGroup view = getRecyclerView();

		if(view == null){
			throw new IllegalArgumentException("plz make sure u have listView");
		}

		ViewParent parent = view.getParent();

		// Any parent other than a SmartRefreshLayout, or no parent, throws
		// IllegalArgumentException.
		if(parent != null && parent instanceof SmartRefreshLayout){
			refreshLayout = (SmartRefreshLayout)view.getParent();
		}else throw new IllegalArgumentException(
				"plz make sure u have SmartRefreshLayout widget surround the listView");

		// This runs before any listener below is registered.
		if(bindViewModel()){
			refreshLayout.e();
		}

		if(isRefreshEnabled()){
			refreshLayout.h(true);
			// The fragment implements both d_2 and b_2, so the casts pick which a(...) overload
			// receives it. a(j_2) leads to refreshData and b(j_2) to loadMoreData.
			refreshLayout.a((OnRefreshListener) BaseRefreshRecyclerFragment.this); // 设置刷新监听器;
		}else{
			refreshLayout.h(false);
		}

		if(onLoadSuccess()){
			refreshLayout.s(true);
			refreshLayout.a((OnLoadMoreListener) BaseRefreshRecyclerFragment.this);
		}else{
			refreshLayout.s(false);
		}

		RecyclerView.Adapter adapter = initViewModel();
		// The adapter is set last, after all refresh-layout setup. A null adapter throws before
		// setAdapter is reached.
		if(adapter == null){
			throw new NullPointerException("plz make sure u have BindingMultiTypeAdapter instance");
		}

		getRecyclerView().setAdapter(adapter);
	}

	@Override
	public void a(@NonNull RefreshLayout refreshLayout) {
		refreshData();
	}

	@Override
	public void b(@NonNull RefreshLayout refreshLayout) {
		loadMoreData();
	}

	public void refreshData(){

	}

	public void loadMoreData(){

	}

	@Override
	public void postEvent(ResultStatus event) {
		super.postEvent(event);

		// Both calls get true only for ResultStatus.SUCCESS; any other status, null included,
		// gives false.
		refreshLayout.e(event == ResultStatus.SUCCESS);
		refreshLayout.i(event == ResultStatus.SUCCESS);
	}
}
