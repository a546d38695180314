package app.notify;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.base.mvvm.LoadingSingleObserver;
import app.base.mvvm.ResultStatus;
import app.base.mvvm.viewmodel.BaseViewModel;
import app.data.cache.AppPrefs;

import com.jalderio.sports.data.model.NotifyListInfo;
import com.jalderio.sports.data.model.UnReadInfo;
import com.jalderio.sports.service.notify.NotifyService;
import com.jalderio.sports.service.notify.NotifyServiceImpl;
import com.kingkong.network.model.BaseResponse;

/**
 * The message centre (unread count and latest notice, ignore all) and the system notice list,
 * paged by the reviewId of the last notice loaded.
 */
public class NotifyViewModel extends BaseViewModel {

    public static final int PAGING_SIZE = 20;

    public NotifyService notifyService = new NotifyServiceImpl();
    public MutableLiveData<UnReadInfo> newUnreadContent = new MutableLiveData<>();
    public MutableLiveData<Object> ignoreUnRead = new MutableLiveData<>();
    public MutableLiveData<List<NotifyListInfo>> notifyInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<UnReadInfo> getNewUnreadContent() {
        return newUnreadContent;
    }

    public MutableLiveData<Object> getIgnoreUnRead() {
        return ignoreUnRead;
    }

    public MutableLiveData<List<NotifyListInfo>> getNotifyInfoLiveData() {
        return notifyInfoLiveData;
    }

    public void requestNotifyUnReadInfo() {
        notifyService.getNotifyUnReadnum().subscribe(new LoadingSingleObserver<BaseResponse<UnReadInfo>>(this, false) {
            @Override
            public void onSuccess(BaseResponse<UnReadInfo> result) {
                super.onSuccess(result);
                if (result.data != null) {
                    AppPrefs.setNotifyUnreadCount(result.data.count);
                    if (result.data.gcUserNotice != null) newUnreadContent.setValue(result.data);
                }
            }
        });
    }

    /** Marks every notice read and clears the saved unread counts. */
    public void ignoreUnReadInfo() {
        notifyService.requestNotifyUnReadInfo("", PAGING_SIZE).subscribe(new LoadingSingleObserver<BaseResponse<Object>>(this, true) {
            @Override
            public void onSuccess(BaseResponse<Object> result) {
                super.onSuccess(result);
                AppPrefs.setNotifyUnreadCount(0);
                AppPrefs.setChatUnreadCount(0);
                ignoreUnRead.setValue(result);
            }
        });
    }

    public void refreshNotifyListInfo() {
        loadNotifyList("", true);
    }

    public void requestNotifyListInfo() {
        List<NotifyListInfo> list = notifyInfoLiveData.getValue();
        String cursor = list == null || list.isEmpty() ? "" : String.valueOf(list.get(list.size() - 1).reviewId);
        loadNotifyList(cursor, false);
    }

    private void loadNotifyList(String cursor, boolean refresh) {
        notifyService.requestNotifyListInfo(cursor, PAGING_SIZE).subscribe(new LoadingSingleObserver<BaseResponse<List<NotifyListInfo>>>(this, false) {
            @Override
            public void onSuccess(BaseResponse<List<NotifyListInfo>> result) {
                super.onSuccess(result);
                List<NotifyListInfo> all = new ArrayList<>();
                if (!refresh && notifyInfoLiveData.getValue() != null) all.addAll(notifyInfoLiveData.getValue());
                if (result.data != null) all.addAll(result.data);
                notifyInfoLiveData.setValue(all);
                // A short page means the list is complete.
                postEvent(result.data == null || result.data.size() < PAGING_SIZE ? ResultStatus.SPLASH_FINISH : ResultStatus.SUCCESS);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postEvent(ResultStatus.ERROR);
            }
        });
    }
}
