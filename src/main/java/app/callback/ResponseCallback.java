package app.callback;

import com.belvelia.gongbizb2c.repository.model.ResponseBase;

/**
 * Implementations read data when isSuccess is true and the error response otherwise.
 */
public interface ResponseCallback<T> {
    /**
     * 통신 결과를 전달하는 callback
     *
     * @param isSuccess    성공 여부.
     * @param responseBase 응답 결과의 기본 구조를 담고 있는 모델 클래스.
     */
    void onResponse(boolean isSuccess, ResponseBase<T> responseBase);
}
