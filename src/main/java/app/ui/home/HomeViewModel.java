package app.ui.home;

import androidx.lifecycle.MutableLiveData;

import app.base.mvvm.LoadingSingleObserver;
import app.base.mvvm.viewmodel.BaseViewModel;

import com.jalderio.sports.data.model.ScoreRed;
import com.jalderio.sports.service.mine.MineService;
import com.jalderio.sports.service.mine.MineServiceImpl;
import com.kingkong.network.model.BaseResponse;

/**
 * View model of the Me tab: the user's points and red-packet balance (scoreRed), shown by
 * fragment_main_mine.
 */
public class HomeViewModel extends BaseViewModel {

    public MutableLiveData<ScoreRed> scoreRed = new MutableLiveData<>();

    public MineService mineService = new MineServiceImpl();

    public void loadScoreRed() {
        mineService.getSelectScoreRed().subscribe(new LoadingSingleObserver<BaseResponse<ScoreRed>>(this, false) {
            @Override
            public void onSuccess(BaseResponse<ScoreRed> response) {
                super.onSuccess(response);
                scoreRed.setValue(response.data);
            }
        });
    }
}
