package com.kingkong.network.rx;

import com.kingkong.network.model.BaseResponse;

import app.network.rx.ResponseHelper;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * For Single.flatMap: a response whose status passes goes on unchanged; a failed one becomes the
 * ServiceException error that ResponseHelper.checkResponseRx builds from its msg and status.
 */
public class SingleFlatMap<T extends BaseResponse> implements Function<T, SingleSource<T>> {

    public static <T extends BaseResponse> SingleFlatMap<T> create() {
        return new SingleFlatMap<>();
    }

    @Override
    public SingleSource<T> apply(T response) throws Exception {
        SingleSource<T> error = ResponseHelper.checkResponseRx(response);
        return error != null ? error : Single.just(response);
    }
}
